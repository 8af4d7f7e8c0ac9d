/*
 * Immutable record of one notification: its text fields, type, read flag, creation time held as a
 * string, and media.
 */
package bet.vulkan.data.model.notification

import bet.vulkan.data.enums.ENotificationType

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
