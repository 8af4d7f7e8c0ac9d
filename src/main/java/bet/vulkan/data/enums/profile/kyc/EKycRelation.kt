/*
 * Three scope values, UA, WORLD and BOTH, with no attached data.
 */
package bet.vulkan.data.enums.profile.kyc

enum class EKycRelation {
    UA,
    WORLD,
    BOTH,
}
