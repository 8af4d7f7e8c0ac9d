/*
 * Flags for the enabled verification methods; verificationsDisable is true only when all three are
 * off.
 */
package bet.core_models.verification

data class VerificationEnableTypes(
    val diia: Boolean,
    val bankId: Boolean,
    val alternative: Boolean
) {
    val verificationsDisable = !diia && !bankId && !alternative
}
