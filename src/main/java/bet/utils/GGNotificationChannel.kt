package bet.utils

import bet.R

/**
 * Both fields are string resource ids, so callers must resolve them through a Context to get the
 * actual id and name.
 */
enum class GGNotificationChannel(val channelId: Int, val channelName: Int) {
    GENERAL(
        channelId = R.string.notification_channel_general_id,
        channelName = R.string.notification_channel_general_name
    )
}
