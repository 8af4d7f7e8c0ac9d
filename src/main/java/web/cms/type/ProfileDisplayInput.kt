package web.cms.type

/**
 * Holds only the display name (nickname), which is required and non-null.
 */
data class ProfileDisplayInput(
  val displayName: String,
)
