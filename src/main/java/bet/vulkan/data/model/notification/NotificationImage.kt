/*
 * Pairs a required default image string with an optional Android-specific one.
 */
package bet.vulkan.data.model.notification

data class NotificationImage(
    val default: String,
    val mobileAndroid: String?,
)
