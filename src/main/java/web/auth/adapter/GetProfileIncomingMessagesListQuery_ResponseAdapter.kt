package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.GetProfileIncomingMessagesListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetProfileIncomingMessagesListQuery_ResponseAdapter {

  object Message : Adapter<GetProfileIncomingMessagesListQuery.Message> {
    /**
     * Names are matched by their position in this list, so its order must stay in step with the
     * indices in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "createdAt", "id", "preview", "read", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.Message {
      var content: String? = null
      var createdAt: String? = null
      var id: String? = null
      var preview: String? = null
      var read: Boolean? = null
      var title: String? = null

      // Keys may arrive in any order; each one is routed by its index, and unknown keys end the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> preview = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> read = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six fields are required, so a message missing any of them, or with a null value,
      // throws here instead of yielding defaults.
      return GetProfileIncomingMessagesListQuery.Message(
        content = content!!,
        createdAt = createdAt!!,
        id = id!!,
        preview = preview!!,
        read = read!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.Message) {
      writer.name("content")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preview")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.preview)
      writer.name("read")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object GetMessagesList : Adapter<GetProfileIncomingMessagesListQuery.GetMessagesList> {
    val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.GetMessagesList {
      var messages: List<GetProfileIncomingMessagesListQuery.Message?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries in the list may be null and are kept as null, but a missing or null list still
          // fails when Data is built.
          0 -> messages = Adapters._list(Adapters._nullable(Adapters._obj(Message, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProfileIncomingMessagesListQuery.GetMessagesList(
        messages = messages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.GetMessagesList) {
      writer.name("messages")
      Adapters._list(Adapters._nullable(Adapters._obj(Message, false))).toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Data : Adapter<GetProfileIncomingMessagesListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMessagesList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.Data {
      var getMessagesList: GetProfileIncomingMessagesListQuery.GetMessagesList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The false flag means the nested object is read straight from the stream with no
          // buffering, since no fragment rewinds it.
          0 -> getMessagesList = Adapters._obj(GetMessagesList, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProfileIncomingMessagesListQuery.Data(
        getMessagesList = getMessagesList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.Data) {
      writer.name("getMessagesList")
      Adapters._obj(GetMessagesList, false).toJson(writer, customScalarAdapters, value.getMessagesList)
    }
  }
}
