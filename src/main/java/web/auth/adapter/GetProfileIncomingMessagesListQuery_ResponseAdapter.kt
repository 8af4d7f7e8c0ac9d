/*
 * Converts the response of GetProfileIncomingMessagesListQuery between JSON and model objects
 * through three nested adapters. Data reads getMessagesList, GetMessagesList reads the messages
 * array, and Message reads the six scalar fields of each entry. Every reader loops on selectName
 * over its RESPONSE_NAMES list, stores each recognized value in a local, and ends the loop on any
 * other result. It then builds the model with !!, so a required field missing from the JSON
 * throws. Writers emit the same fields in list order, and objects are wrapped with obj(false), so
 * they are streamed rather than buffered.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.GetProfileIncomingMessagesListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetProfileIncomingMessagesListQuery_ResponseAdapter {

  object Message : Adapter<GetProfileIncomingMessagesListQuery.Message> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it means
     * renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "createdAt", "id", "preview", "read", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.Message {
      var content: String? = null
      var createdAt: String? = null
      var id: String? = null
      var preview: String? = null
      var read: Boolean? = null
      var title: String? = null

      while (true) {
        // selectName returns the position of the matched name; for example, "read" gives 4 and is
        // decoded as a Boolean, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> preview = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws if its field never appeared, so every message must carry all six fields.
      return GetProfileIncomingMessagesListQuery.Message(
        content = content!!,
        createdAt = createdAt!!,
        id = id!!,
        preview = preview!!,
        read = read!!,
        title = title!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and the enclosing braces come from the obj
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.Message) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preview")
      StringAdapter.toJson(writer, customScalarAdapters, value.preview)
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object GetMessagesList : Adapter<GetProfileIncomingMessagesListQuery.GetMessagesList> {
    val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.GetMessagesList {
      var messages: List<GetProfileIncomingMessagesListQuery.Message?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits inside list(), so individual entries may be JSON null and are kept as
          // null elements, while the array itself must be present.
          0 -> messages = Message.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProfileIncomingMessagesListQuery.GetMessagesList(
        messages = messages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.GetMessagesList) {
      writer.name("messages")
      // Null entries are written back as JSON null in the same positions.
      Message.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Data : Adapter<GetProfileIncomingMessagesListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMessagesList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIncomingMessagesListQuery.Data {
      var getMessagesList: GetProfileIncomingMessagesListQuery.GetMessagesList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream, since no rewind is needed
          // here.
          0 -> getMessagesList = GetMessagesList.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProfileIncomingMessagesListQuery.Data(
        getMessagesList = getMessagesList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIncomingMessagesListQuery.Data) {
      writer.name("getMessagesList")
      GetMessagesList.obj(false).toJson(writer, customScalarAdapters, value.getMessagesList)
    }
  }
}
