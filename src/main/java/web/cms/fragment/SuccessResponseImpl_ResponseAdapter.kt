/*
 * Reads and writes a SuccessResponse whose single field, message, is required on read.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessResponseImpl_ResponseAdapter {
  object SuccessResponse : Adapter<web.cms.fragment.SuccessResponse> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.SuccessResponse {
      var _message: String? = null
      // Loops while selectName matches message; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! if message was absent or null.
      return web.cms.fragment.SuccessResponse(
        message = _message!!
      )
    }

    /**
     * Writes only the message key, in the same shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.cms.fragment.SuccessResponse) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
