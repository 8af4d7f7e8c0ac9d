/*
 * Converts the random games query result between JSON and GetRandomGamesQuery objects. The
 * randomGames object carries its __typename plus the fields of the CasinoGameList fragment. Data
 * passes the nested object through obj(true), which buffers it so the RandomGames adapter can read
 * it twice: once for __typename, then again from the start for the fragment. On output, the
 * typename and the fragment's fields are written side by side in one object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetRandomGamesQuery
import web.cms.fragment.CasinoGameList
import web.cms.fragment.CasinoGameListImpl_ResponseAdapter

public object GetRandomGamesQuery_ResponseAdapter {
  public object Data : Adapter<GetRandomGamesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("randomGames")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRandomGamesQuery.Data {
      var _randomGames: GetRandomGamesQuery.RandomGames? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required here because RandomGames.fromJson calls reader.rewind(); a
          // missing randomGames fails at the !! below.
          0 -> _randomGames = RandomGames.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRandomGamesQuery.Data(
          randomGames = _randomGames!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRandomGamesQuery.Data,
    ) {
      writer.name("randomGames")
      RandomGames.obj(true).toJson(writer, customScalarAdapters, value.randomGames)
    }
  }

  public object RandomGames : Adapter<GetRandomGamesQuery.RandomGames> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRandomGamesQuery.RandomGames {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumes the object's names; rewinding returns to its start so the fragment
      // adapter sees every field, including those other than __typename.
      reader.rewind()

      val casinoGameList: CasinoGameList =
          CasinoGameListImpl_ResponseAdapter.CasinoGameList.fromJson(reader, customScalarAdapters)

      // A missing __typename throws at the !!, but only after the fragment adapter has already
      // read the whole object.
      return GetRandomGamesQuery.RandomGames(
          __typename = _typename!!,
          casinoGameList = casinoGameList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRandomGamesQuery.RandomGames,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename rather than under a
      // nested name.
      CasinoGameListImpl_ResponseAdapter.CasinoGameList.toJson(writer, customScalarAdapters,
          value.casinoGameList)
    }
  }
}
