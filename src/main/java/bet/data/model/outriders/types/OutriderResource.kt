/*
 * Holds an event name and a logo, each given either as a resource id or as a raw value. Both
 * getters try the resource id first, then the raw value, and return an empty string when neither
 * is set.
 */
package bet.data.model.outriders.types

import android.content.Context
import androidx.annotation.DrawableRes

data class OutriderResource(
        private val eventNameId: Int? = null,
        @DrawableRes private val logoRes: Int? = null,
        private val eventName: String? = null,
        private val logoUrl: String? = null
) {
    fun getEventName(context: Context): String {
        eventNameId?.let {
            return context.getString(it)
        }
        eventName?.let {
            return it
        }
        return ""
    }

    /**
     * The result is either an Int drawable id or a String, so callers must accept both types.
     */
    fun getLogo(): Any {
        logoRes?.let {
            return it
        }
        logoUrl?.let {
            return it
        }
        return ""
    }
}
