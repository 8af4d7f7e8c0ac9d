/*
 * One verification attempt, with its id, verified flag, parsed status and type.
 */
package bet.data.model.kyc

data class KycaidVerificationTry(
    val verificationId: String,
    val verified: Boolean,
    val status: EKycaidVerificationStatus,
    val type: EKycaidVerificationType
)
