/*
 * Exception holding an error message plus its JSON form when the text parses.
 */
package bet.core.errors

import org.json.JSONObject

open class BaseError(override val message: String?, val jsonError: JSONObject?) : Exception() {
    companion object {
        fun createError(error: String?, jsonMessage: String? = error): BaseError {
            var json: JSONObject? = null
            try {
                // A null jsonMessage falls back to error; a null error or non-JSON text throws
                // here and leaves json null.
                json = if (jsonMessage != null) JSONObject(jsonMessage) else JSONObject(error!!)
            } catch (_: Exception) {
            }
            return BaseError(error, json)
        }
    }
}
