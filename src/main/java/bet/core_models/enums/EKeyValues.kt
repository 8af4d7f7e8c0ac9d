/*
 * Keys for feature switches and default player limits, each holding the exact string key it stands
 * for.
 */
package bet.core_models.enums

enum class EKeyValues(val key: String) {
    DepositAfterVerificationEnable("enable_redirect_to_verification"),
    ResponsibleGameEnable("isResponsibleGamingEnabled"),
    DefaultUserLimits("default_player_limits"),
    ManualKycaidEnable("is_kycaid_manual_enabled")
}
