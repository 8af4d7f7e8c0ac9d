/*
 * Sign-up result: token, paseto, login, its type and a currency id.
 */
package bet.core_models.auth

data class SignUpResponse(
  val token: String,
  val paseto: String,
  val login: String,
  val type: ELoginType,
  val currencyId: Int
)
