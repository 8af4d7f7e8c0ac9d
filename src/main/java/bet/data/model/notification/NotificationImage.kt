/*
 * Holds a required default image string and a nullable Android-specific alternative.
 */
package bet.data.model.notification

data class NotificationImage(
    val default: String,
    val mobileAndroid: String?
)
