/*
 * Keeps an event name and a logo, each given either as a resource id or as a string.
 */
package bet.vulkan.data.models.outriders.types

import android.content.Context

data class OutriderResource(
    private val eventNameId: Int? = null,
    private val logoRes: Int? = null,
    private val eventName: String? = null,
    private val logoUrl: String? = null
) {
    /**
     * A set resource id wins over eventName, and if neither is set the result is an empty string.
     */
    fun getEventName(context: Context): String = when {
        eventNameId != null -> context.getString(eventNameId)
        eventName != null -> eventName
        else -> ""
    }

    /**
     * The result is Any: the Int id first, else the URL, else an empty string.
     */
    fun getLogo(): Any = when {
        logoRes != null -> logoRes
        logoUrl != null -> logoUrl
        else -> ""
    }
}
