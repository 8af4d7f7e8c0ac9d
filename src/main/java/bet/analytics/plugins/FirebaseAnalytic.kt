/*
 * Turns a generic param map into Firebase's typed event params and logs the event through the
 * Firebase analytics singleton. initAnalytic does no setup here. Only String, Double, Long and Int
 * values are kept, and Int values are widened to Long. Values of any other type, such as Boolean
 * or Float, are silently left out of the event.
 */
package bet.analytics.plugins

import android.content.Context

import bet.analytics.IAnalyticBuilder

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalytic : IAnalyticBuilder<FirebaseAnalytics> {
    override val tag: String
        get() = "FIREBASE_TAG"

    override fun initAnalytic(context: Context) { }

    override fun getAnalyticInstance() = Firebase.analytics

    override fun sendLog(context: Context?, name: String, params: Map<String, Any>) {
        val analyticInstance = getAnalyticInstance()

        val mutableParams = ParametersBuilder()

        params.forEach { (key, value) ->
            when (value) {
                is String -> mutableParams.param(key, value)
                is Double -> mutableParams.param(key, value)
                is Long -> mutableParams.param(key, value)
                is Int -> {
                    // Firebase params take Long, not Int, so for example 5 is sent as 5L.
                    toLongOrNull(value)?.let { resultValue ->
                        mutableParams.param(key, resultValue)
                    }
                }
            }
        }

        analyticInstance.logEvent(name, mutableParams.bundle)
    }

    fun setUserId(userId: String) = getAnalyticInstance().setUserId(userId)

    private fun toLongOrNull(value: Int): Long? {
        return try {
            value.toLong()
        } catch (e: Exception) {
            null
        }
    }
}
