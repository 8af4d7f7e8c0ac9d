/*
 * Extension helpers read a click-tracking URL from a bundle and build a message route from an
 * intent.
 */
package bet.ui.route

import android.content.Intent
import android.os.Bundle

import bet.core.navigation.MessageRoute

/**
 * An empty string is returned as null.
 */
fun Bundle?.getTrackUrl(): String? = this?.getString("track_click")?.takeIf { it.isNotEmpty() }

/**
 * Intent data wins over extras; a null intent passes null extras on.
 */
fun Intent?.createRouteFromDeepLink(): MessageRoute? = if (this?.data != null) {
    data.createRouteFromData()
} else {
    this?.extras.createRouteFromExtras()
}
