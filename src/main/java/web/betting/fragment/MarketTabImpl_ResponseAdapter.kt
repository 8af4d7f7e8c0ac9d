/*
 * Converts the MarketTab fragment between JSON and its Kotlin data classes, using Apollo's
 * streaming JsonReader and JsonWriter. The outer adapter reads fields by name and hands the nested
 * sportEvent object to the SportEvent adapter through obj(). It builds the result only once the
 * reader stops returning a known name. Writing emits fields in a fixed order. Neither adapter
 * calls beginObject or endObject on its own fields; obj() does that for the nested object.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MarketTabImpl_ResponseAdapter {
  object MarketTab : Adapter<web.betting.fragment.MarketTab> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "marketIds", "name", "sportEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MarketTab {
      var id: String? = null
      var marketIds: List<String>? = null
      var name: String? = null
      var sportEvent: web.betting.fragment.MarketTab.SportEvent? = null

      // Fields may arrive in any order. Any selectName result other than 0 to 3 ends the loop.
      while (true) {
        val selectNameIndex = reader.selectName(RESPONSE_NAMES)
        when (selectNameIndex) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> marketIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sportEvent = SportEvent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field absent from the JSON is still null here, so its !! throws instead of yielding a
      // partial MarketTab.
      return web.betting.fragment.MarketTab(
        id = id!!,
        marketIds = marketIds!!,
        name = name!!,
        sportEvent = sportEvent!!
      )
    }

    /**
     * Writes the four names in declared order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MarketTab) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("marketIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.marketIds)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sportEvent")
      SportEvent.obj().toJson(writer, customScalarAdapters, value.sportEvent)
    }
  }

  /**
   * Reads and writes only the nested event's id, with the same select-and-break loop.
   */
  object SportEvent : Adapter<web.betting.fragment.MarketTab.SportEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.betting.fragment.MarketTab.SportEvent {
      var id: String? = null

      while (true) {
        val selectNameIndex = reader.selectName(RESPONSE_NAMES)
        when (selectNameIndex) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.betting.fragment.MarketTab.SportEvent(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.betting.fragment.MarketTab.SportEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
