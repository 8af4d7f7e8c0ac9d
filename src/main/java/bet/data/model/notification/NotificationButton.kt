package bet.data.model.notification

/**
 * A button of a notification: its caption and the link it opens.
 */
data class NotificationButton(
    val text: String,
    val url: String
)
