/*
 * KYC screen sections by tab position; fromInt throws for positions other than 0 and 1.
 */
package bet.data.enums.profile.kyc

enum class EKycSection(val position: Int) {
    KYC_VERIFICATION(0),
    KYC_HISTORY(1);

    companion object {
        fun fromInt(value: Int): EKycSection {
            return EKycSection.values().first { it.position == value }
        }
    }
}
