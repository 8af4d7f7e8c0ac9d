/*
 * Review status of a KYC history file, pairing a color, a label resource and the status string it
 * is parsed from.
 */
package bet.vulkan.data.enums.profile.kyc

import androidx.annotation.ColorRes
import bet.vulkan.R

enum class EKycHistoryFileStatus(
    @ColorRes val colorRes: Int,
    val statusStringRes: Int,
    val statusString: String,
) {
    APPROVED(
        R.color.green_700,
        R.string.profile__kyc_document_status_approved,
        "approved",
    ),
    WAITING_FOR_APPROVAL(
        R.color.yellow_700,
        R.string.profile__kyc_document_status_waiting,
        "undefined",
    ),
    DECLINED(
        R.color.red_200,
        R.string.betslip__declined,
        "declined",
    );

    companion object {
        /**
         * A string that matches no statusString falls back to WAITING_FOR_APPROVAL, the same
         * result as "undefined".
         */
        fun fromString(string: String): EKycHistoryFileStatus =
            values().find { it.statusString == string } ?: WAITING_FOR_APPROVAL
    }
}
