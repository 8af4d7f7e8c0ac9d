/*
 * Immutable summary that pairs a completion flag with the list of verification attempts.
 */
package bet.data.model.kyc

data class KycaidVerification(
    val hasCompletedVerification: Boolean,
    val verifications: List<KycaidVerificationTry>
)
