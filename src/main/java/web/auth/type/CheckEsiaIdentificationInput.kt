package web.auth.type

/**
 * Input of checkEsiaIdentification: the code ESIA hands back on the redirect that
 * StartEsiaIdentificationInput.redirectURL names.
 */
data class CheckEsiaIdentificationInput(
  val code: String
)
