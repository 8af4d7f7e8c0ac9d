/*
 * KYC history file kinds with their MIME type string; fromMimeType maps a MIME string to a kind.
 */
package bet.data.enums.profile.kyc

enum class EKycHistoryFileMimeType(val mimeType: String) {
    PDF("application/pdf"), JPG("image/jpeg"), OTHER("");

    companion object {
        /**
         * Exact, case-sensitive match; an unlisted type such as image/png falls back to OTHER.
         */
        fun fromMimeType(mimeType: String): EKycHistoryFileMimeType {
            return values().find { it.mimeType == mimeType } ?: OTHER
        }
    }
}
