/*
 * Notification channels, each holding string resource ids for its id and name.
 */
package bet.vulkan.utils

import bet.R

enum class VulkanNotificationChannel(val channelId: Int, val channelName: Int) {
    GENERAL(R.string.notification_channel_general_id, R.string.notification_channel_general_name)
}
