/*
 * Carries the phone number used to start SMS verification.
 */
package web.auth.type

data class StartPhoneSMSVerificationInput(
  val phone: String
)
