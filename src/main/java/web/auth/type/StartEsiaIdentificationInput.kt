/*
 * Carries the redirect URL needed to start ESIA identification.
 */
package web.auth.type

data class StartEsiaIdentificationInput(
  val redirectURL: String
)
