/*
 * Verification types, each carrying a string code.
 */
package bet.data.model.kyc

enum class EKycaidVerificationType(val code: String) {
    BANK_ID(code = "BANK_ID"),
    /**
     * Unlike the other constants, this code differs from the constant's name.
     */
    KYCAID(code = "FORM_URL"),
    UNKNOWN(code = "UNKNOWN"),
}
