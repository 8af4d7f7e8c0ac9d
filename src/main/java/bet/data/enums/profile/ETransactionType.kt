/*
 * Transaction direction, deposit or payout, with its title string resource.
 */
package bet.data.enums.profile

import androidx.annotation.StringRes
import bet.R

enum class ETransactionType(@StringRes val titleResId: Int) {
    DEPOSIT(R.string.profile__deposit),
    PAYOUT(R.string.profile__withdraws)
}
