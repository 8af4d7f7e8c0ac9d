/*
 * Verification statuses that can be parsed from text by exact name.
 */
package bet.data.model.kyc

enum class EKycaidVerificationStatus {
    COMPLETED,
    PENDING,
    UNUSED,
    ;

    companion object {
        /**
         * Matches names case-sensitively; any unmatched name falls back to UNUSED instead of
         * throwing.
         */
        fun fromName(name: String): EKycaidVerificationStatus {
            return entries.firstOrNull { it.name == name } ?: UNUSED
        }
    }
}
