/*
 * Maps the message-deletion mutation's result, one required boolean keyed "deleteMessage", between
 * JSON and DeleteMsgProfileMutation.Data.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.DeleteMsgProfileMutation

object DeleteMsgProfileMutation_ResponseAdapter {
  object Data : Adapter<DeleteMsgProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMsgProfileMutation.Data {
      var _deleteMessage: Boolean? = null
      // Keys that are not listed are not matched, and any result outside the list's indices ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "deleteMessage" is missing from the response, the `!!` throws rather than returning a
      // default.
      return DeleteMsgProfileMutation.Data(
        deleteMessage = _deleteMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMsgProfileMutation.Data) {
      // The key matches RESPONSE_NAMES, so written output reads back through fromJson.
      writer.name("deleteMessage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMessage)
    }
  }
}
