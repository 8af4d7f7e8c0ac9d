/*
 * Handles Firebase Cloud Messaging callbacks by registering new push tokens with the server and
 * turning incoming messages into system notifications. A new token is sent only while the stored
 * user token is non-empty, on a coroutine under a supervisor job that onDestroy cancels. Each
 * received message becomes a notification that opens MainActivity with the message's data pairs as
 * extras.
 */
package bet.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import bet.R
import bet.core.utils.getAppUserAgent
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.ui.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class GGBetFirebaseMessageService : FirebaseMessagingService() {

    private val tokensRepo : TokensRepo by inject(TokensRepo::class.java)
    /**
     * Only .value is read and no observer is attached, so the check sees whatever user token is
     * current when a push token arrives.
     */
    private val userToken: LiveData<String> = tokensRepo.userTokenLiveData
    private val authRequest by inject(GGWebCmsService::class.java)


    /**
     * SupervisorJob keeps one failed send from cancelling later launches; onDestroy cancels it to
     * stop pending sends.
     */
    val job: CompletableJob = SupervisorJob()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, token)
        sendPushToken(token)
    }

    private fun sendPushToken(token: String) {
        // Without a user token the push token is dropped, not queued; this class sends it again
        // only on a later onNewToken call.
        if (userToken.value.isNullOrEmpty()) return
        CoroutineScope(job).launch {
            val deviceID = Settings.Secure.getString(contentResolver, "android_id")
            authRequest.sendFirebaseTokenToServer(
                deviceID = deviceID,
                registrationToken = token,
                userAgent = getAppUserAgent(),
                appName = "app.gg.bet"
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages have no notification payload, so title and body fall back to empty
        // strings.
        val title = remoteMessage.notification?.title.orEmpty()
        val message = remoteMessage.notification?.body.orEmpty()

        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance, which then receives
        // this intent through onNewIntent.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        for (key in remoteMessage.data.keys) {
            intent.putExtra(key, remoteMessage.data[key])
        }

        // Channels exist only from API 26; re-creating an existing channel does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkNotificationChannel(CHANNEL_ID)
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_gg_mini_logo)
            .setColor(ContextCompat.getColor(applicationContext, R.color.primary_orange))
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(createPendingIntent(intent))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notificationBuilder.build())
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        // FLAG_IMMUTABLE needs API 23. Intent matching ignores extras, so with request code 0 the
        // old PendingIntent would match; CANCEL_CURRENT drops it so the new extras apply.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE or FLAG_CANCEL_CURRENT else FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(applicationContext, 0, intent, flags)
    }

    private fun checkNotificationChannel(CHANNEL_ID: String) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel =
            NotificationChannel(
                CHANNEL_ID,
                getString(R.string.app_name),
                importance
            )
        notificationChannel.description = CHANNEL_DESCRIPTION
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        getSystemService(NotificationManager::class.java).createNotificationChannel(notificationChannel)
    }

    companion object {
        val TAG: String = GGBetFirebaseMessageService::class.java.simpleName
        private const val CHANNEL_ID = "GGBet"
        private const val CHANNEL_DESCRIPTION = "GGBet notification"
    }
}
