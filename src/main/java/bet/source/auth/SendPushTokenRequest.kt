/*
 * Registers this device's push token with the server, sending the Android ID, the app user agent
 * and a fixed app name.
 */
package bet.source.auth

import android.provider.Settings

import bet.core.utils.getAppUserAgent

import kotlinx.coroutines.CoroutineScope

internal class SendPushTokenRequest(
    private val source: AuthDataSource,
    private val pushToken: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // ANDROID_ID is read on every call through the data source's content resolver.
        source.webCmsService.sendFirebaseTokenToServer(
            deviceID = Settings.Secure.getString(source.contentResolver, Settings.Secure.ANDROID_ID),
            registrationToken = pushToken,
            userAgent = getAppUserAgent(),
            appName = "app.gg.bet",
        )
    }
}
