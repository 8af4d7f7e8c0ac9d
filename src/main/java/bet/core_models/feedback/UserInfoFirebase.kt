/*
 * Holds one feedback submission: text, platform id and attachment strings.
 */
package bet.core_models.feedback

data class UserInfoFirebase(
    val platform_id: String,
    val feedbackText: String,
    val hasAttachments: Boolean,
    val attachments: List<String>
)
