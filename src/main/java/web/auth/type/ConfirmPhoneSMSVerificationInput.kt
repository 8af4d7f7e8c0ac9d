/*
 * Input object pairing a phone string with its confirmation code; both required.
 */
package web.auth.type

data class ConfirmPhoneSMSVerificationInput(
  val phone: String,
  val confirmationCode: String,
)
