/*
 * Maps each backend transaction status to the label, icon, icon-frame and text-colour resources
 * used to display it. PaymentTransactionData holds one of these, resolved from the status name by
 * fromBoStatusName.
 */
package bet.data.model.transactions

import bet.R

enum class EStatusType(
    val statusNameBo: String,
    val displayNameResId: Int,
    val iconResId: Int,
    val iconBackgroundResId: Int,
    val statusTextColorResId: Int
) {
    NEW("new", R.string.profile__transaction_new, R.drawable.ic_clock_hollow, R.drawable.bg_transaction_icon_frame_grey, R.color.surface_white_middle),
    REMOTE_PROCESSING("remote_processing", R.string.profile__transaction_status_in_progress, R.drawable.ic_clock_hollow, R.drawable.bg_transaction_icon_frame_grey, R.color.surface_white_middle),
    /**
     * QUEUED shares REMOTE_PROCESSING's in-progress label and grey clock, so the two look
     * identical on screen.
     */
    QUEUED("queued", R.string.profile__transaction_status_in_progress, R.drawable.ic_clock_hollow, R.drawable.bg_transaction_icon_frame_grey, R.color.surface_white_middle),
    FINISHED("finished", R.string.profile__transaction_success, R.drawable.ic_check,  R.drawable.bg_transaction_icon_frame_green,R.color.green_500),
    REJECTED("rejected", R.string.profile__transaction_rejected, R.drawable.ic_transaction_rejected, R.drawable.bg_transaction_icon_frame_red, R.color.red_300),
    /**
     * A project cancellation is displayed exactly like a rejection.
     */
    PROJECT_CANCELED("project_canceled", R.string.profile__transaction_rejected, R.drawable.ic_transaction_rejected, R.drawable.bg_transaction_icon_frame_red, R.color.red_300),
    ERROR("", R.string.error_unknown, R.drawable.ic_clock_hollow, R.drawable.bg_transaction_icon_frame_grey, R.color.surface_white_middle);

    companion object {
        // Case-insensitive lookup; unknown names map to ERROR
        fun fromBoStatusName(name: String): EStatusType {
            // Because the comparison ignores case, "Finished" and "FINISHED" both resolve to
            // FINISHED.
            return values().firstOrNull { it.statusNameBo.equals(name, true) } ?: ERROR
        }
    }
}
