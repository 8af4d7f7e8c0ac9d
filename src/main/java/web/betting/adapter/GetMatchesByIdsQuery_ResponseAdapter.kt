/*
 * Converts the JSON of a GetMatchesByIdsQuery response to and from its Kotlin models. Data reads
 * the "matches" array and hands each element to Match. Match takes __typename and then rereads the
 * same object through the MatchByMarketId fragment adapter. Because Match rewinds the reader, the
 * list elements are read through a buffered obj(true) wrapper. toJson follows the same path in
 * reverse, and obj() supplies each element's object brackets.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.betting.GetMatchesByIdsQuery
import web.betting.fragment.MatchByMarketIdImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GetMatchesByIdsQuery_ResponseAdapter {
  object Data : Adapter<GetMatchesByIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByIdsQuery.Data {
      var matches: List<GetMatchesByIdsQuery.Match>? = null

      // Reads fields until selectName returns no index from RESPONSE_NAMES, which ends the object;
      // if "matches" never appears it stays null and the !! below throws a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matches = Match.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchesByIdsQuery.Data(
        matches = matches!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchesByIdsQuery.Data) {
      writer.name("matches")
      // Uses the same buffered list adapter as fromJson, so the shape written is the shape read.
      Match.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Match : Adapter<GetMatchesByIdsQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByIdsQuery.Match {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      // The fragment adapter sees every field of the element, including any that came before
      // __typename in the stream.
      val matchByMarketId =
          MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.fromJson(reader, customScalarAdapters)

      return GetMatchesByIdsQuery.Match(
        __typename = __typename!!,
        matchByMarketId = matchByMarketId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchesByIdsQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object already opened by the obj() wrapper, right
      // after __typename, with no nested field name.
      MatchByMarketIdImpl_ResponseAdapter.MatchByMarketId.toJson(writer, customScalarAdapters,
          value.matchByMarketId)
    }
  }
}
