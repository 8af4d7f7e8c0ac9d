/*
 * Converts a possibly null BankID verification status result into a KycaidVerification holding a
 * completion flag and one record per verification attempt.
 */
package bet.domains.mappers.kyc

import bet.data.model.kyc.EKycaidVerificationStatus
import bet.data.model.kyc.EKycaidVerificationType
import bet.data.model.kyc.KycaidVerification
import bet.data.model.kyc.KycaidVerificationTry
import web.cms.BankIdVerificationStatusQuery

fun BankIdVerificationStatusQuery.Data?.mapToData(): KycaidVerification {
    // A null result or missing fields yield false and an empty attempt list.
    return KycaidVerification(
        this?.kycaidVerifications?.hasCompletedVerification ?: false,
        this?.kycaidVerifications?.verifications?.map {
            KycaidVerificationTry(
                verificationId = it.verificationId,
                verified = it.verified,
                EKycaidVerificationStatus.fromName(it.status.name),
                EKycaidVerificationType.values().firstOrNull {
                    code -> code.code == it.type.rawValue
                } ?: EKycaidVerificationType.UNKNOWN
            )
        } ?: listOf()
    )
}
