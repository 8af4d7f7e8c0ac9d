/*
 * Drives GGBetFirebaseMessageService built by Robolectric. A received push must post notification
 * id 1 with its title and body. Its content intent must open MainActivity carrying every data
 * entry as a string extra. After sign-up, a new FCM token must reach the server together with the
 * device id from Settings.Secure and the app name.
 */
package bet.service

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import bet.ProfileApp
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    /**
     * Gives the token half a signed-up player on the local server; stopped after the test.
     */
    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    /**
     * create() runs the service's onCreate as Android would; every call builds a new service.
     */
    private fun service() = Robolectric.buildService(GGBetFirebaseMessageService::class.java).create().get()

    @Test
    fun `a push is shown with its text and opens the main screen with its data, and a new token is sent to the server`() {
        // RemoteMessage is subclassed so data and notification are supplied directly.
        val push = object : RemoteMessage() {
            override fun getData() = mapOf("url" to "https://gg.bet/open?campaign_type=deposit", "ref_code" to "r1")
            override fun getNotification() = object : Notification() {
                override fun getTitle() = "Bonus"
                override fun getBody() = "Your bonus is ready"
            }
        }
        service().onMessageReceived(push)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The push must be posted under notification id 1.
        val shown = shadowOf(manager).getNotification(1)
        assertEquals("Bonus" to "Your bonus is ready", shadowOf(shown).contentTitle to shadowOf(shown).contentText)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        // Every data key must come back from the intent extras with the same value.
        assertEquals(push.data, push.data.keys.associateWith { opens.getStringExtra(it) })

        // The device id sent with the token is read from android_id, so it is set before the token
        // arrives.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "device-1")
        app.signUp()
        // The server account behind the session token; its pushTokens records each registration.
        val account = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!
        app.until({ Unit }) // the session token reaches the service's LiveData through the main looper
        service().onNewToken("player-token")
        // Polls until the server has recorded a token, then takes the last one.
        val sent = app.until({ account.pushTokens.lastOrNull() })
        assertEquals(listOf("player-token", "device-1", "app.gg.bet"), listOf("registrationToken", "deviceId", "appName").map { sent[it] })
    }
}
