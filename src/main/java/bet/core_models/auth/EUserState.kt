/*
 * Three user states: FULL_VERIFICATION, NO_VERIFICATION and NO_AUTH.
 */
package bet.core_models.auth

enum class EUserState {
  FULL_VERIFICATION,
  NO_VERIFICATION,
  NO_AUTH
}
