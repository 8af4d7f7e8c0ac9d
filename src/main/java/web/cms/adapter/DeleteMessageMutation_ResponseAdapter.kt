/*
 * Converts the JSON response of the delete-message mutation into DeleteMessageMutation.Data and
 * back. Data reads the deleteMessage field and passes its object to DeleteMessage, which holds a
 * single message string. toJson writes the same two levels in the same order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.DeleteMessageMutation

object DeleteMessageMutation_ResponseAdapter {
  object Data : Adapter<DeleteMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "deleteMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.Data {
      var _deleteMessage: DeleteMessageMutation.DeleteMessage? = null
      // The loop stores the deleteMessage value only when selectName returns index 0 and stops at
      // any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMessage = DeleteMessage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if deleteMessage never appeared or held null.
      return DeleteMessageMutation.Data(
        deleteMessage = _deleteMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.Data) {
      writer.name("deleteMessage")
      // obj() opens and closes the nested JSON object around the field DeleteMessage writes, which
      // DeleteMessage.toJson does not do itself.
      DeleteMessage.obj().toJson(writer, customScalarAdapters, value.deleteMessage)
    }
  }

  object DeleteMessage : Adapter<DeleteMessageMutation.DeleteMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.DeleteMessage {
      var _message: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a message string fails here with an exception rather than yielding an
      // empty value.
      return DeleteMessageMutation.DeleteMessage(
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.DeleteMessage) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
