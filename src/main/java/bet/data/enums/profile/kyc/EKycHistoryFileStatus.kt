/*
 * Review states of an uploaded KYC document, each with a color, a label resource and the raw
 * status string it is parsed from.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import bet.R

enum class EKycHistoryFileStatus(
    @ColorRes val colorRes: Int,
    @StringRes val statusStringRes: Int,
    val statusString: String
) {
    APPROVED(R.color.green_700, R.string.profile__kyc_document_status_approved, "approved"),
    /**
     * Its raw string is "undefined", and fromString also returns it for any string that matches no
     * constant, e.g. "pending".
     */
    WAITING_FOR_APPROVAL(
        R.color.yellow_700,
        R.string.profile__kyc_document_status_waiting,
        "undefined"
    ),
    DECLINED(R.color.red_200, R.string.betslip__declined, "declined");

    companion object {
        fun fromString(string: String): EKycHistoryFileStatus {
            return values().find { it.statusString == string } ?: WAITING_FOR_APPROVAL
        }
    }
}
