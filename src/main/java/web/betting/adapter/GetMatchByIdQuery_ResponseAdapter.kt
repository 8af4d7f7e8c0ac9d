/*
 * Converts the JSON response of the match-by-id query, where sportEvent carries a __typename plus
 * the fields of the MatchByMarketId fragment. Data reads sportEvent through a buffered object
 * adapter. SportEvent first scans the object for __typename, then rewinds the reader so the
 * fragment adapter can read the same object from its start. Writing puts __typename and the
 * fragment's fields into one object.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.GetMatchByIdQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

public object GetMatchByIdQuery_ResponseAdapter {
  public object SportEvent : Adapter<GetMatchByIdQuery.SportEvent> {
    /**
     * Only __typename is listed; every other field of the object is left for the fragment adapter
     * to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMatchByIdQuery.SportEvent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first loop has already passed over the whole object, so without returning to its start
      // the fragment adapter would see no fields; this relies on Data reading SportEvent with
      // obj(true).
      reader.rewind()
      val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object had no __typename field.
      return GetMatchByIdQuery.SportEvent(
        __typename = __typename!!,
        matchByMarketId = matchByMarketId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMatchByIdQuery.SportEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same object as
      // __typename.
      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer,
          customScalarAdapters, value.matchByMarketId)
    }
  }

  public object Data : Adapter<GetMatchByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sportEvent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMatchByIdQuery.Data {
      var sportEvent: GetMatchByIdQuery.SportEvent? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole sportEvent object so that the rewind inside
          // SportEvent.fromJson can read it a second time.
          0 -> sportEvent = SportEvent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sportEvent is required: a response without the key makes the !! throw.
      return GetMatchByIdQuery.Data(
        sportEvent = sportEvent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMatchByIdQuery.Data,
    ) {
      writer.name("sportEvent")
      // Writing uses the same buffered adapter as reading, so both directions share one shape.
      SportEvent.obj(true).toJson(writer, customScalarAdapters, value.sportEvent)
    }
  }
}
