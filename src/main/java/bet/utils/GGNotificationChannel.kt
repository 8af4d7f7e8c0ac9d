package bet.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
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

/**
 * Registers every GGNotificationChannel with the system (Android 8+; earlier versions have no
 * channels). Creating a channel that exists again only updates its name.
 */
fun initNotificationChannels(context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    GGNotificationChannel.values().forEach {
        manager.createNotificationChannel(
            NotificationChannel(
                context.getString(it.channelId),
                context.getString(it.channelName),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}
