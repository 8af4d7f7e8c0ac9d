/*
 * Converts the JSON response of the match-by-slug query, where sportEventBySlug holds a __typename
 * plus the fields of the MatchByMarketId fragment. Data reads that field through a buffered
 * adapter. SportEventBySlug scans the object for __typename, rewinds, and lets the fragment
 * adapter read the same object again from its start. Written output places __typename and the
 * fragment fields in one object, matching what fromJson reads.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.betting.GetMatchBySlugQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

/**
 * sportEventBySlug may be absent in the response, so it is read and written as nullable.
 */
public object GetMatchBySlugQuery_ResponseAdapter {
  public object SportEventBySlug : Adapter<GetMatchBySlugQuery.SportEventBySlug> {
    /**
     * selectName returns 0 only for __typename; all other fields of the object are left for the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMatchBySlugQuery.SportEventBySlug {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start past the fields the loop already
      // consumed; rewinding depends on the reader being buffered by obj(true) in Data.
      reader.rewind()
      val matchByMarketId = MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader,
          customScalarAdapters)
      // When the object holds no __typename, the !! throws, even though the outer field itself is
      // allowed to be null.
      return GetMatchBySlugQuery.SportEventBySlug(
        __typename = __typename!!,
        matchByMarketId = matchByMarketId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMatchBySlugQuery.SportEventBySlug,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name precedes this call, so the fragment writes its fields into the object already
      // holding __typename.
      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer,
          customScalarAdapters, value.matchByMarketId)
    }
  }

  public object Data : Adapter<GetMatchBySlugQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sportEventBySlug")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMatchBySlugQuery.Data {
      var sportEventBySlug: GetMatchBySlugQuery.SportEventBySlug? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before the object adapter is reached,
          // so SportEventBySlug.fromJson runs only for an actual object.
          0 -> sportEventBySlug =
              SportEventBySlug.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: an explicit null and a response without the key both end up as a null
      // sportEventBySlug.
      return GetMatchBySlugQuery.Data(
        sportEventBySlug = sportEventBySlug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMatchBySlugQuery.Data,
    ) {
      writer.name("sportEventBySlug")
      // For a null value nullable() writes a JSON null and skips the object adapter.
      SportEventBySlug.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.sportEventBySlug)
    }
  }
}
