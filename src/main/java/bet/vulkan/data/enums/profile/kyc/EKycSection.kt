/*
 * KYC screen sections by position; fromInt throws for positions other than 0 or 1.
 */
package bet.vulkan.data.enums.profile.kyc

enum class EKycSection(val position: Int) {
    KYC_VERIFICATION(0),
    KYC_HISTORY(1);

    companion object {
        fun fromInt(value: Int) = values().first { it.position == value }
    }
}
