package web.cms.type

/**
 * One credential of a CredentialsCollectionInterfaceInput: its type ("email" or "phone") and the
 * login value.
 */
data class CredentialInterfaceInput(
  val type: String,
  val `value`: String,
)
