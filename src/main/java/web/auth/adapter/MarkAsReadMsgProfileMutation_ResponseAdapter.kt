/*
 * Reads and writes the Data payload of MarkAsReadMsgProfileMutation, whose only field is the
 * Boolean markMsgAsRead.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.MarkAsReadMsgProfileMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MarkAsReadMsgProfileMutation_ResponseAdapter {

  object Data : Adapter<MarkAsReadMsgProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markMsgAsRead")

    /**
     * Loops until selectName stops matching markMsgAsRead, then requires the value: if the field
     * never appeared, !! throws instead of defaulting to false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadMsgProfileMutation.Data {
      var markMsgAsRead: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markMsgAsRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkAsReadMsgProfileMutation.Data(
        markMsgAsRead = markMsgAsRead!!
      )
    }

    /**
     * Writes only the name/value pair, so the surrounding object is expected to be open already.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadMsgProfileMutation.Data) {
      writer.name("markMsgAsRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.markMsgAsRead)
    }
  }
}
