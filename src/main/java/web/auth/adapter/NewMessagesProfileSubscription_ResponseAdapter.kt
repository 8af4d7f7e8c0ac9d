package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.NewMessagesProfileSubscription

/**
 * Adapters for the unread-messages subscription payload.
 */
object NewMessagesProfileSubscription_ResponseAdapter {

  object Data : Adapter<NewMessagesProfileSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "onUnreadMessageIdsUpdated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessagesProfileSubscription.Data {
      // Unlike the other subscription roots, this field may legitimately be null.
      var onUnreadMessageIdsUpdated:
          NewMessagesProfileSubscription.OnUnreadMessageIdsUpdated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null and returns null without invoking the
          // object adapter.
          0 ->
            onUnreadMessageIdsUpdated =
                OnUnreadMessageIdsUpdated.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so both a missing key and an explicit null produce Data with a null field.
      return NewMessagesProfileSubscription.Data(
        onUnreadMessageIdsUpdated = onUnreadMessageIdsUpdated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewMessagesProfileSubscription.Data
    ) {
      writer.name("onUnreadMessageIdsUpdated")
      // The nullable() wrapper writes JSON null when the value is null and otherwise delegates to
      // the object adapter.
      OnUnreadMessageIdsUpdated.obj().nullable().toJson(writer,
          customScalarAdapters, value.onUnreadMessageIdsUpdated)
    }
  }

  object OnUnreadMessageIdsUpdated :
      Adapter<NewMessagesProfileSubscription.OnUnreadMessageIdsUpdated> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "createdAt"
    )

    /**
     * The inner object is required once present: id and createdAt must both appear.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessagesProfileSubscription.OnUnreadMessageIdsUpdated {
      var id: String? = null
      var createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is kept as a plain string; no date parsing happens in this adapter.
          1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if either field is missing from a non-null object.
      return NewMessagesProfileSubscription.OnUnreadMessageIdsUpdated(
        id = id!!,
        createdAt = createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewMessagesProfileSubscription.OnUnreadMessageIdsUpdated
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
