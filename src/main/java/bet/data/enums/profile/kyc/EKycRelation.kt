/*
 * Three scopes for KYC: UA, WORLD, or BOTH.
 */
package bet.data.enums.profile.kyc

enum class EKycRelation {
    UA, WORLD, BOTH
}
