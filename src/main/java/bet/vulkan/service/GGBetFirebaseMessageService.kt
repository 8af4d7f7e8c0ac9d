/*
 * Receives Firebase Cloud Messaging callbacks from the messaging framework. A new registration
 * token is sent to the server together with the device's ANDROID_ID and the app user agent, but
 * only while a user token is present. Each incoming message becomes a system notification that
 * opens MainActivity, with the message data copied into the launch intent. The upload runs in a
 * coroutine on the service-owned SupervisorJob, and onDestroy cancels that job, so an upload still
 * running at that point is abandoned.
 */
package bet.vulkan.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.R
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.utils.getAppUserAgent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import org.koin.java.KoinJavaComponent.inject

class GGBetFirebaseMessageService : FirebaseMessagingService() {

    companion object {
        val TAG = GGBetFirebaseMessageService::class.java.simpleName
        private const val CHANNEL_ID = "Sportsbook"
        private const val CHANNEL_DESCRIPTION = "Sportsbook notification"
    }

    private val tokensRepo: TokensRepo by inject(TokensRepo::class.java)
    /**
     * Reading tokensRepo here resolves the lazy Koin injection while the service is being
     * constructed, so TokensRepo must already be registered when the framework creates the
     * service.
     */
    private val userToken: LiveData<String?> = tokensRepo.userTokenLiveData
    private val authRequest: PlatformService by inject(PlatformService::class.java)
    /**
     * A SupervisorJob lets one failed upload coroutine fail without cancelling the parent, so
     * later launches on the same job still run.
     */
    val job: CompletableJob = SupervisorJob()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, token)
        sendPushToken(token)
    }

    // The push token is only sent once the user is logged in
    private fun sendPushToken(token: String) {
        // This reads only the LiveData's current snapshot, so a token that arrives while the value
        // is null or empty is not sent by this call.
        if (userToken.value.isNullOrEmpty()) return
        // The scope has no dispatcher, so the coroutine runs on Dispatchers.Default rather than
        // the main thread.
        CoroutineScope(job).launch {
            val deviceID = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
            authRequest.sendFirebaseTokenToServer(
                deviceID,
                token,
                getAppUserAgent(),
                "app.sportsbook.example"
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A data-only message has no notification part, so the title and body fall back to empty
        // strings.
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""
        val intentMain = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Each data key/value pair becomes a String extra, so MainActivity can read the payload
        // when it is opened from the notification.
        remoteMessage.data.forEach { (t, u) -> intentMain.putExtra(t, u) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every message, and registering an existing channel id again does not
            // create a second channel.
            checkNotificationChannel(CHANNEL_ID)
        }
        // The notification is posted below with the fixed id 1, so each new message replaces the
        // one currently shown.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_gg_mini_logo)
            .setColor(ContextCompat.getColor(applicationContext, R.color.primary_orange))
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(createPendingIntent(intentMain))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(
            1,
            notificationBuilder.build()
        )
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT makes the reused
        // PendingIntent carry the newest extras.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is always 0 and the target is always MainActivity, so every
        // notification shares one PendingIntent, whose extras are replaced each time.
        return PendingIntent.getActivity(applicationContext, 0, intent, flag)
    }

    private fun checkNotificationChannel(channelId: String) {
        val name = getString(R.string.app_name)
        // Channel importance takes effect only when the channel is first created; on API 26 and
        // later it replaces the builder's PRIORITY_DEFAULT.
        val importance = NotificationManager.IMPORTANCE_HIGH
        NotificationChannel(channelId, name, importance).apply {
            description = CHANNEL_DESCRIPTION
            enableLights(true)
            enableVibration(true)
            (getSystemService(NotificationManager::class.java)).createNotificationChannel(this)
        }
    }
}
