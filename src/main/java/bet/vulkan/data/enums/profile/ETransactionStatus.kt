/*
 * Display states of a transaction, each pairing a label string resource with a colour resource.
 * PROCESSING and CONFIRMED share the same blue, and NEW uses the secondary button colour.
 */
package bet.vulkan.data.enums.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import bet.R

enum class ETransactionStatus(
        @StringRes val titleResId: Int,
        @ColorRes val colorResId: Int
) {
    NEW(R.string.profile__transaction_status_new, R.color.color_secondary_button),
    PROCESSING(R.string.profile__transaction_status_processing, R.color.color_transaction_status_blue),
    CONFIRMED(R.string.profile__transaction_status_confirmed, R.color.color_transaction_status_blue),
    SUCCESS(R.string.profile__transaction_status_success, R.color.color_transaction_status_green),
    CANCELED(R.string.profile__transaction_status_canceled, R.color.color_transaction_status_cancel)
}
