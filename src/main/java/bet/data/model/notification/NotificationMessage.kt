/*
 * Describes one notification: its text fields, type, read flag, creation time as a string, and
 * attached media.
 */
package bet.data.model.notification

import bet.data.enums.ENotificationType

data class NotificationMessage(
    val id: String,
    val title: String,
    val preview: String,
    val content: String,
    val type: ENotificationType,
    val isRead: Boolean,
    val createdAt: String,
    val media: NotificationMedia
)
