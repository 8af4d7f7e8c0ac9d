/*
 * Pairs a user's previous state, if any, with the current one.
 */
package bet.core_models.auth

data class AuthStateData(
  val previousState: EUserState?,
  val currentState: EUserState
)
