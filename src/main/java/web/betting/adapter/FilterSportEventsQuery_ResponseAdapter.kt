/*
 * Parses and writes the result of the sport-event filter query, which is a list of event objects.
 * Data reads the list and uses FilterSportEvent for each element. FilterSportEvent collects
 * __typename, id and marketsCount in one pass, then rewinds and lets the Match fragment adapter
 * read the same object again. Each element is wrapped with obj(true), so it is buffered and can be
 * read twice.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.betting.FilterSportEventsQuery
import web.betting.fragment.MatchImpl_ResponseAdapter

public object FilterSportEventsQuery_ResponseAdapter {
  public object Data: Adapter<FilterSportEventsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "filterSportEvents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterSportEventsQuery.Data {
      var _filterSportEvents: List<FilterSportEventsQuery.FilterSportEvent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element; an empty array gives an empty list,
          // while a missing field fails at the !! below.
          0 -> _filterSportEvents = FilterSportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FilterSportEventsQuery.Data(
        filterSportEvents = _filterSportEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FilterSportEventsQuery.Data,
    ) {
      writer.name("filterSportEvents")
      FilterSportEvent.obj(true).list().toJson(writer, customScalarAdapters, value.filterSportEvents)
    }
  }

  public object FilterSportEvent: Adapter<FilterSportEventsQuery.FilterSportEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "marketsCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterSportEventsQuery.FilterSportEvent {
      var __typename: String? = null
      var id: String? = null
      var marketsCount: Int? = null
      // Fields may come in any order; each index matches its position in RESPONSE_NAMES, so for
      // example "marketsCount" gives 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> marketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment's fields are read again from the start of the object
      reader.rewind()
      // This runs after the loop because the loop has already read through the object once; rewind
      // goes back to its first field.
      val match = MatchImpl_ResponseAdapter.Match.fromJson(reader, customScalarAdapters)
      // All three scalar fields are required; any that stayed null makes the !! throw
      // NullPointerException.
      return FilterSportEventsQuery.FilterSportEvent(
        __typename = __typename!!,
        id = id!!,
        marketsCount = marketsCount!!,
        match = match
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FilterSportEventsQuery.FilterSportEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("marketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.marketsCount)
      // The Match fragment writes its fields into the same element object, after marketsCount,
      // with no name of its own.
      MatchImpl_ResponseAdapter.Match.toJson(writer, customScalarAdapters, value.match)
    }
  }
}
