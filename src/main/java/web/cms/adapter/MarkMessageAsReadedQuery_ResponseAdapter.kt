/*
 * Converts the JSON response of MarkMessageAsReadedQuery to MarkMessageAsReadedQuery.Data and
 * back. "message" goes through Message.obj().nullable(), so a JSON null yields a Data whose
 * message is null. When a message is present, Message reads its required "isRead" boolean. Writing
 * mirrors reading and emits null for an absent message.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.MarkMessageAsReadedQuery

public object MarkMessageAsReadedQuery_ResponseAdapter {
  public object Data : Adapter<MarkMessageAsReadedQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "message"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkMessageAsReadedQuery.Data {
      var _message: MarkMessageAsReadedQuery.Message? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through without calling Message, so the object wrapper and
          // Message.fromJson run only for a non-null value.
          0 -> _message = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no `!!` here. A response that never names "message" also ends with message = null
      // instead of throwing.
      return MarkMessageAsReadedQuery.Data(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkMessageAsReadedQuery.Data
    ) {
      writer.name("message")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object Message : Adapter<MarkMessageAsReadedQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "isRead"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkMessageAsReadedQuery.Message {
      var _isRead: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isRead has no nullable wrapper, so a missing "isRead" makes `!!` throw
      // NullPointerException.
      return MarkMessageAsReadedQuery.Message(
        isRead = _isRead!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkMessageAsReadedQuery.Message
    ) {
      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
    }
  }
}
