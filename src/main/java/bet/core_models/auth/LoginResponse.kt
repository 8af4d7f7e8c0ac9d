/*
 * Result of a login: a token and a paseto string.
 */
package bet.core_models.auth

data class LoginResponse(
  val token: String,
  val paseto: String
)
