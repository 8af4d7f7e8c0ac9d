package web.cms.type

/**
 * Input model
 */
data class RequiredDocumentUploadedInput(
  val id: String,
  val group: String,
  val documentType: String,
)
