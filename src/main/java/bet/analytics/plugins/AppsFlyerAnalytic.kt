/*
 * Wraps the AppsFlyer SDK singleton. initAnalytic initializes the SDK, starts it and writes the
 * launch result to Logcat. sendLog forwards a named event with its params. It does nothing when
 * the context is null, which happens when the handler was never initialized. Outcomes of both
 * calls are only logged; they are not retried or reported back to callers.
 */
package bet.analytics.plugins

import android.content.Context
import android.util.Log

import bet.analytics.IAnalyticBuilder

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerAnalytic : IAnalyticBuilder<AppsFlyerLib> {

    override val tag: String
        get() = "APPS_FLYER_TAG"

    override fun initAnalytic(context: Context) {
        // init has to come before start on the same singleton; the null argument registers no
        // conversion listener.
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            null,
            context
        )

        AppsFlyerLib.getInstance().start(
            context,
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(tag, "Launch sent successfully")
                }
                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(tag, "Launch failed to be sent:\n" + "Error code: " + errorCode + "\n"
                            + "Error description: " + errorDesc)
                }
            }
        )
    }

    override fun getAnalyticInstance() = AppsFlyerLib.getInstance()

    override fun sendLog(
        context: Context?,
        name: String,
        params: Map<String, Any>
    ) {
        // A null context skips the event entirely, without a log line.
        context?.let {
            getAnalyticInstance().logEvent(
                context,
                name,
                params,
                object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Log.d(tag, "$name sent successfully")
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {
                        Log.d(tag, "$name failed to be sent:\n" + "Error code: " + errorCode + "\n"
                                + "Error description: " + errorDesc)
                    }
                })
        }
    }
}
