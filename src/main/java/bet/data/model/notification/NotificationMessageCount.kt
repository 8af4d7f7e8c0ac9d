/*
 * Pairs the counts of unread and read notifications as two plain integers.
 */
package bet.data.model.notification

data class NotificationMessageCount(
    val unread: Int,
    val read: Int
)
