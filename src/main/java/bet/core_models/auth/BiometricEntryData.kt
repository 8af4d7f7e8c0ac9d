/*
 * Bundles an email, a password and a login type.
 */
package bet.core_models.auth

data class BiometricEntryData(
  val email: String,
  val password: String,
  val type: ELoginType
)
