/*
 * Converts a BetDeclineContextItem fragment between JSON and its data class, reading and writing
 * its single required type string.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BetDeclineContextItemImpl_ResponseAdapter {
  object BetDeclineContextItem : Adapter<web.betting.fragment.BetDeclineContextItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.betting.fragment.BetDeclineContextItem {
      var _type: String? = null
      while (true) {
        // The loop keeps reading while selectName matches "type" at index 0 and stops on any other
        // result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON object without type makes the !! throw, so the item cannot be built without it.
      return web.betting.fragment.BetDeclineContextItem(
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.betting.fragment.BetDeclineContextItem,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
