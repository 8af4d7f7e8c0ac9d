package web.cms.type

/**
 * Input for `CREDENTIALS_COLLECTION`
 */
data class CredentialsCollectionInterfaceInput(
  /**
   * A user password
   */
  val password: String,
  /**
   * The list of credentials to be updated
   */
  val credentials: List<CredentialInterfaceInput>,
)
