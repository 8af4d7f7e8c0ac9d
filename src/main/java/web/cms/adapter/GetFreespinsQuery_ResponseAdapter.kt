/*
 * Converts the JSON response of a free-spins query into GetFreespinsQuery model objects and back.
 * Data holds a list of FreeSpin, and each FreeSpin holds both a list of plain game id strings and
 * a list of Game objects. Each level is handled by its own singleton adapter, combined through
 * obj() and list(). Reading gathers fields into nullable locals in any order and builds the model
 * when the names end, while writing emits every field in a fixed order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetFreespinsQuery

public object GetFreespinsQuery_ResponseAdapter {
  public object Data : Adapter<GetFreespinsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("freeSpins")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreespinsQuery.Data {
      var _freeSpins: List<GetFreespinsQuery.FreeSpin>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // freeSpins maps straight to a JSON array of FreeSpin objects; an empty array is
          // accepted, and only a missing key fails at the !! below.
          0 -> _freeSpins = FreeSpin.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFreespinsQuery.Data(
        freeSpins = _freeSpins!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreespinsQuery.Data,
    ) {
      writer.name("freeSpins")
      FreeSpin.obj().list().toJson(writer, customScalarAdapters, value.freeSpins)
    }
  }

  public object FreeSpin : Adapter<GetFreespinsQuery.FreeSpin> {
    /**
     * The index order is spinsNumber 0, gameIds 1, games 2, expiresAt 3 and used 4, matching the
     * branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("spinsNumber", "gameIds", "games", "expiresAt",
        "used")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreespinsQuery.FreeSpin {
      var _spinsNumber: Int? = null
      var _gameIds: List<String>? = null
      var _games: List<GetFreespinsQuery.Game>? = null
      var _expiresAt: Any? = null
      var _used: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spinsNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // gameIds is a JSON array of strings, while games at index 2 is an array of objects;
          // both are required, but either may be empty.
          1 -> _gameIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> _games = Game.obj().list().fromJson(reader, customScalarAdapters)
          // expiresAt is the only optional field: NullableAnyAdapter lets a JSON null through, and
          // the value is passed on below without !!.
          3 -> _expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _used = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // spinsNumber, gameIds, games and used must all be present; if "used" is absent, for
      // example, _used stays null and its !! throws.
      return GetFreespinsQuery.FreeSpin(
        spinsNumber = _spinsNumber!!,
        gameIds = _gameIds!!,
        games = _games!!,
        expiresAt = _expiresAt,
        used = _used!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreespinsQuery.FreeSpin,
    ) {
      writer.name("spinsNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.spinsNumber)
      writer.name("gameIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.gameIds)
      writer.name("games")
      Game.obj().list().toJson(writer, customScalarAdapters, value.games)
      writer.name("expiresAt")
      // A null expiresAt is written as JSON null rather than being omitted, so the key always
      // appears in the output.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("used")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.used)
    }
  }

  public object Game : Adapter<GetFreespinsQuery.Game> {
    /**
     * Six names, all read as required strings; index 3 is id, so a key "id" fills _id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("backgroundImageId", "balanceGroupName",
        "imageId", "id", "title", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreespinsQuery.Game {
      var _backgroundImageId: String? = null
      var _balanceGroupName: String? = null
      var _imageId: String? = null
      var _id: String? = null
      var _title: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _backgroundImageId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _balanceGroupName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the six fields must appear, and any missing key throws at its !!, so a partly
      // described game cannot be built.
      return GetFreespinsQuery.Game(
        backgroundImageId = _backgroundImageId!!,
        balanceGroupName = _balanceGroupName!!,
        imageId = _imageId!!,
        id = _id!!,
        title = _title!!,
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreespinsQuery.Game,
    ) {
      writer.name("backgroundImageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageId)
      writer.name("balanceGroupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.balanceGroupName)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
