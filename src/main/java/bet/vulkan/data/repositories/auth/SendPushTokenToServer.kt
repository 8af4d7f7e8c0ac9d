package bet.vulkan.data.repositories.auth

import android.provider.Settings

import bet.utils.getAppUserAgent

// Registers the Firebase push token for this device on the platform.
private suspend fun sendPushTokenToServer(service: AuthService, pushToken: String) {
    // ANDROID_ID identifies the device to the platform; it can differ per app signing key and
    // user.
    val deviceId = Settings.Secure.getString(
        service.context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    val userAgent = getAppUserAgent()
    // Argument order must match the request's parameters: device, token, user agent, then host.
    service.platformRequest.sendFirebaseTokenToServer(
        deviceId,
        pushToken,
        userAgent,
        "platform.example"
    )
}
