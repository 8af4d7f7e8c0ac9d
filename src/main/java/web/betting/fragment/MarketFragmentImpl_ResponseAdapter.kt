/*
 * Reads and writes MarketFragment JSON. fromJson collects id, name and tags in whatever order they
 * arrive and then builds the object. toJson writes the three fields back in a fixed order without
 * opening or closing the enclosing object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/**
 * @suppress
 */
object MarketFragmentImpl_ResponseAdapter {
  /**
   * @suppress
   */
  object MarketFragment : Adapter<web.betting.fragment.MarketFragment> {
    /**
     * @suppress
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "tags")

    /**
     * @suppress
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MarketFragment {
      var id: String? = null
      var name: String? = null
      var tags: List<String>? = null
      while (true) {
        // Each index follows the name's position in RESPONSE_NAMES; for
        // {"tags":[],"id":"7","name":"A"} the branches run 2, 0, 1. Any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Absent fields remain null and fail at !! with NullPointerException.
      return web.betting.fragment.MarketFragment(
        id = id!!,
        name = name!!,
        tags = tags!!
      )
    }

    /**
     * @suppress
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MarketFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
