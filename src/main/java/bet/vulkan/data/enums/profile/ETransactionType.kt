/*
 * Transaction directions, deposit or payout, each tied to a title string resource.
 */
package bet.vulkan.data.enums.profile

import androidx.annotation.StringRes
import bet.vulkan.R

enum class ETransactionType(
        @StringRes val titleResId: Int
) {
    DEPOSIT(R.string.profile__deposit),
    PAYOUT(R.string.profile__withdraw)
}
