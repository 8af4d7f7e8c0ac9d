/*
 * converts the JSON response of MatchesByFiltersQuery to its data classes and back. Data reads the
 * sportEventListByFilters object, which holds a count and a sportEvents array; each array element
 * goes to SportEvent, which reads __typename and id, rewinds, and lets the MatchByMarketId
 * fragment adapter read the same element again. Fields are gathered into nullable locals and
 * checked with !! once the object ends, so any missing key throws NullPointerException.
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
import web.betting.MatchesByFiltersQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

object MatchesByFiltersQuery_ResponseAdapter {
    object Data : Adapter<MatchesByFiltersQuery.Data> {
        val RESPONSE_NAMES = listOf("sportEventListByFilters")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesByFiltersQuery.Data {
          var sportEventListByFilters: MatchesByFiltersQuery.SportEventListByFilters? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // plain obj() is enough here because SportEventListByFilters.fromJson never rewinds;
              // only the element adapter needs a buffered object
              0 -> sportEventListByFilters = SportEventListByFilters.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MatchesByFiltersQuery.Data(
            sportEventListByFilters = sportEventListByFilters!!
          )
        }
        
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: MatchesByFiltersQuery.Data,
        ) {
          writer.name("sportEventListByFilters")
          SportEventListByFilters.obj().toJson(writer, customScalarAdapters, value.sportEventListByFilters)
        }
      }
    
    object SportEventListByFilters : Adapter<MatchesByFiltersQuery.SportEventListByFilters> {
      val RESPONSE_NAMES = listOf("count", "sportEvents")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesByFiltersQuery.SportEventListByFilters {
        // count is read as its own number; it is not derived from or checked against the size of
        // sportEvents
        var count: Int? = null
        var sportEvents: List<MatchesByFiltersQuery.SportEvent>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers each element so the rewind in SportEvent.fromJson can read it
            // again from its first key
            1 -> sportEvents =
                SportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return MatchesByFiltersQuery.SportEventListByFilters(
          count = count!!,
          sportEvents = sportEvents!!
        )
      }
      
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchesByFiltersQuery.SportEventListByFilters,
      ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("sportEvents")
        SportEvent.obj(true).list().toJson(writer, customScalarAdapters, value.sportEvents)
      }
    }
    
    object SportEvent : Adapter<MatchesByFiltersQuery.SportEvent> {
      /**
       * __typename and id are kept on SportEvent itself; any other key of the element is skipped
       * in this pass and left for the fragment
       */
      val RESPONSE_NAMES = listOf("__typename", "id")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesByFiltersQuery.SportEvent {
        var __typename: String? = null
        var id: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // the fragment reads the same object again from its start
        reader.rewind()
        // after the loop the reader sits at the end of the element, so the rewind before this call
        // is what lets the fragment see the element's keys
        val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader, customScalarAdapters)
        return MatchesByFiltersQuery.SportEvent(
          __typename = __typename!!,
          id = id!!,
          matchByMarketId = matchByMarketId
        )
      }
      
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchesByFiltersQuery.SportEvent,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // the fragment writes into the same element object right after id, so its fields sit
        // beside __typename and id rather than under a nested key
        MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer, customScalarAdapters,
            value.matchByMarketId)
      }
    }
  }
