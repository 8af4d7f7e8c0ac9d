/*
 * Bundles a notification's button list with its single main image.
 */
package bet.vulkan.data.model.notification

data class NotificationMedia(
    val buttons: List<NotificationButton>,
    val mainImage: NotificationImage
)
