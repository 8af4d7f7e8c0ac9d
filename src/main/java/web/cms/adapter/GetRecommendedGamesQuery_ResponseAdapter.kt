/*
 * Converts the recommended games query result between JSON and GetRecommendedGamesQuery objects.
 * The recommendedGames object holds a __typename together with the fields of the CasinoGameList
 * fragment. Data reads that nested object through obj(true), a buffered wrapper that allows
 * RecommendedGames to scan it for __typename, rewind, and then let the fragment adapter parse the
 * same object from the beginning. Writing mirrors this by putting the typename and the fragment's
 * fields into one flat object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetRecommendedGamesQuery
import web.cms.fragment.CasinoGameList
import web.cms.fragment.CasinoGameListImpl_ResponseAdapter

public object GetRecommendedGamesQuery_ResponseAdapter {
  public object Data : Adapter<GetRecommendedGamesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedGames")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedGamesQuery.Data {
      var _recommendedGames: GetRecommendedGamesQuery.RecommendedGames? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without the buffering requested by true, the reader.rewind() call in
          // RecommendedGames.fromJson could not return to the start of this object.
          0 -> _recommendedGames = RecommendedGames.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedGamesQuery.Data(
          recommendedGames = _recommendedGames!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendedGamesQuery.Data,
    ) {
      writer.name("recommendedGames")
      RecommendedGames.obj(true).toJson(writer, customScalarAdapters,
          value.recommendedGames)
    }
  }

  public object RecommendedGames : Adapter<GetRecommendedGamesQuery.RecommendedGames> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedGamesQuery.RecommendedGames {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is what lets two readers share one object: the loop above read only __typename,
      // and CasinoGameList now reads all fields again from the first one.
      reader.rewind()

      val casinoGameList: CasinoGameList =
          CasinoGameListImpl_ResponseAdapter.CasinoGameList.fromJson(reader, customScalarAdapters)

      // A missing __typename throws at the !!, but only after the fragment has already been
      // parsed.
      return GetRecommendedGamesQuery.RecommendedGames(
          __typename = _typename!!,
          casinoGameList = casinoGameList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendedGamesQuery.RecommendedGames,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go directly after __typename in the same object, matching the flat
      // layout that fromJson expects.
      CasinoGameListImpl_ResponseAdapter.CasinoGameList.toJson(writer, customScalarAdapters,
          value.casinoGameList)
    }
  }
}
