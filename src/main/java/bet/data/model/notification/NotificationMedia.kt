/*
 * Groups a notification's list of buttons with its single main image.
 */
package bet.data.model.notification

data class NotificationMedia(
    val buttons: List<NotificationButton>,
    val mainImage: NotificationImage
)
