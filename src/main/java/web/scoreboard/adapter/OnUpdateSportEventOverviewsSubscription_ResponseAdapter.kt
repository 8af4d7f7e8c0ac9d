package web.scoreboard.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.fragment.IceHockey
import web.scoreboard.fragment.IceHockeyImpl_ResponseAdapter
import web.scoreboard.fragment.TableTennis
import web.scoreboard.fragment.TableTennisImpl_ResponseAdapter

// Adapters that read and write the update data, the replaced overview list, the overview union and the
// CS:GO overview with its bomb.
object OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  /**
   * Reads the root "data" object of one subscription event and writes it back in the same shape.
   */
  object Data : Adapter<OnUpdateSportEventOverviewsSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateSportEventOverviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Data {
      var _onUpdateSportEventOverviews: OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unknown keys end the loop through else -> break, so only this single field is read. If
          // it is absent, the !! below throws a NullPointerException.
          0 -> _onUpdateSportEventOverviews = OnUpdateSportEventOverviews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Data(
        onUpdateSportEventOverviews = _onUpdateSportEventOverviews!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Data) {
      writer.name("onUpdateSportEventOverviews")
      OnUpdateSportEventOverviews.obj().toJson(writer, customScalarAdapters, value.onUpdateSportEventOverviews)
    }
  }

  object OnUpdateSportEventOverviews : Adapter<OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews> {
    val RESPONSE_NAMES: List<String> = listOf("replace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews {
      var _replace: List<OnUpdateSportEventOverviewsSubscription.Replace?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the list may be null, but the list itself may not. A missing "replace"
          // key fails at the !! below.
          0 -> _replace = Replace.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews(
        replace = _replace!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews) {
      writer.name("replace")
      Replace.obj().nullable().list().toJson(writer, customScalarAdapters, value.replace)
    }
  }

  object Replace : Adapter<OnUpdateSportEventOverviewsSubscription.Replace> {
    val RESPONSE_NAMES: List<String> = listOf("id", "overview", "checksum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Replace {
      var _id: String? = null
      var _overview: OnUpdateSportEventOverviewsSubscription.Overview? = null
      var _checksum: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          // obj(true) builds the Overview adapter with a buffered reader, so the rewind calls
          // inside Overview.fromJson have a copy of the object to read again. A null overview is
          // allowed and stays null.
          1 -> _overview = Overview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _checksum = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A missing id or checksum throws a NullPointerException here. A missing overview just stays
      // null.
      return OnUpdateSportEventOverviewsSubscription.Replace(
        id = _id!!,
        overview = _overview,
        checksum = _checksum!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Replace) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("overview")
      Overview.obj(true).nullable().toJson(writer, customScalarAdapters, value.overview)

      writer.name("checksum")
      StringAdapter.toJson(writer, customScalarAdapters, value.checksum)
    }
  }

  object Overview : Adapter<OnUpdateSportEventOverviewsSubscription.Overview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Overview {
      var _onCSGOOverview: OnUpdateSportEventOverviewsSubscription.OnCSGOOverview? = null
      var _onFootballOverview: OnUpdateSportEventOverviewsSubscription.OnFootballOverview? = null
      var _onBasketballOverview: OnUpdateSportEventOverviewsSubscription.OnBasketballOverview? = null
      var _onEBasketballOverview: OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview? = null
      var _onDota2Overview: OnUpdateSportEventOverviewsSubscription.OnDota2Overview? = null
      var _onTennisOverview: OnUpdateSportEventOverviewsSubscription.OnTennisOverview? = null
      var _onETennisOverview: OnUpdateSportEventOverviewsSubscription.OnETennisOverview? = null
      var _tableTennis: TableTennis? = null
      var _iceHockey: IceHockey? = null
      var __typename: String? = null

      // RESPONSE_NAMES holds only __typename, so this loop stops at the first other key. The
      // response must therefore list __typename first, or it is not found and the check below
      // fails.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below need __typename, so a missing one fails here with a clear message
      // instead of failing further down.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each type test is its own if, not an else-if, so more than one fragment may be filled from
      // the same object. A type that matches none of them still gives an Overview with only
      // __typename set.
      if (possibleTypes("CSGOOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The reader is rewound to the start of this object, so the matching fragment adapter sees
        // every field, not just the ones after __typename. Without the rewind, each adapter after
        // the first would read from wherever the previous one stopped.
        reader.rewind()
        _onCSGOOverview = OnCSGOOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FootballOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFootballOverview = OnFootballOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BasketballOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onBasketballOverview = OnBasketballOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("EBasketballOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onEBasketballOverview = OnEBasketballOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Dota2Overview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDota2Overview = OnDota2Overview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TennisOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onTennisOverview = OnTennisOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ETennisOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onETennisOverview = OnETennisOverview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TableTennisOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _tableTennis = TableTennisImpl_ResponseAdapter.TableTennis.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("IceHockeyOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _iceHockey = IceHockeyImpl_ResponseAdapter.IceHockey.fromJson(reader, customScalarAdapters)
      }
      return OnUpdateSportEventOverviewsSubscription.Overview(
        __typename = __typename,
        onCSGOOverview = _onCSGOOverview,
        onFootballOverview = _onFootballOverview,
        onBasketballOverview = _onBasketballOverview,
        onEBasketballOverview = _onEBasketballOverview,
        onDota2Overview = _onDota2Overview,
        onTennisOverview = _onTennisOverview,
        onETennisOverview = _onETennisOverview,
        tableTennis = _tableTennis,
        iceHockey = _iceHockey
      )
    }

    /**
     * Each fragment that is present writes its fields into the same JSON object, after __typename.
     * If two fragments share a field name, that name is written twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Overview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onCSGOOverview != null) {
        OnCSGOOverview.toJson(writer, customScalarAdapters, value.onCSGOOverview)
      }
      if (value.onFootballOverview != null) {
        OnFootballOverview.toJson(writer, customScalarAdapters, value.onFootballOverview)
      }
      if (value.onBasketballOverview != null) {
        OnBasketballOverview.toJson(writer, customScalarAdapters, value.onBasketballOverview)
      }
      if (value.onEBasketballOverview != null) {
        OnEBasketballOverview.toJson(writer, customScalarAdapters, value.onEBasketballOverview)
      }
      if (value.onDota2Overview != null) {
        OnDota2Overview.toJson(writer, customScalarAdapters, value.onDota2Overview)
      }
      if (value.onTennisOverview != null) {
        OnTennisOverview.toJson(writer, customScalarAdapters, value.onTennisOverview)
      }
      if (value.onETennisOverview != null) {
        OnETennisOverview.toJson(writer, customScalarAdapters, value.onETennisOverview)
      }
      if (value.tableTennis != null) {
        TableTennisImpl_ResponseAdapter.TableTennis.toJson(writer, customScalarAdapters, value.tableTennis)
      }
      if (value.iceHockey != null) {
        IceHockeyImpl_ResponseAdapter.IceHockey.toJson(writer, customScalarAdapters, value.iceHockey)
      }
    }
  }

  /**
   * Reads the CS:GO fields from the rewound Overview object. Keys are matched by name, so the
   * order of keys in the JSON does not matter here, unlike in Overview.
   */
  object OnCSGOOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnCSGOOverview> {
    val RESPONSE_NAMES: List<String> = listOf("currentMap", "currentRound", "bomb",
        "timer", "teams", "maps", "mapName", "gameState", "pause", "bestOf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.OnCSGOOverview {
      var _currentMap: Int? = null
      var _currentRound: Int? = null
      var _bomb: OnUpdateSportEventOverviewsSubscription.Bomb? = null
      var _timer: OnUpdateSportEventOverviewsSubscription.Timer? = null
      var _teams: OnUpdateSportEventOverviewsSubscription.Teams? = null
      var _maps: List<OnUpdateSportEventOverviewsSubscription.Map>? = null
      var _mapName: String? = null
      var _gameState: String? = null
      var _pause: Boolean? = null
      var _bestOf: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentMap = IntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _currentRound = IntAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _bomb = Bomb.obj().fromJson(reader, customScalarAdapters)
          // Timer is buffered the same way as Overview.
          3 -> _timer = Timer.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _teams = Teams.obj().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements may not, the reverse of the "replace"
          // list.
          5 -> _maps = Map.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _mapName = StringAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _gameState = StringAdapter.fromJson(reader, customScalarAdapters) 
          8 -> _pause = BooleanAdapter.fromJson(reader, customScalarAdapters) 
          9 -> _bestOf = IntAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Every field except maps must be present. Any other missing key throws a
      // NullPointerException at its !!.
      return OnUpdateSportEventOverviewsSubscription.OnCSGOOverview(
        currentMap = _currentMap!!,
        currentRound = _currentRound!!,
        bomb = _bomb!!,
        timer = _timer!!,
        teams = _teams!!,
        maps = _maps,
        mapName = _mapName!!,
        gameState = _gameState!!,
        pause = _pause!!,
        bestOf = _bestOf!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.OnCSGOOverview) {
      writer.name("currentMap")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentMap)

      writer.name("currentRound")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentRound)

      writer.name("bomb")
      Bomb.obj().toJson(writer, customScalarAdapters, value.bomb)

      writer.name("timer")
      Timer.obj(true).toJson(writer, customScalarAdapters, value.timer)

      writer.name("teams")
      Teams.obj().toJson(writer, customScalarAdapters, value.teams)

      writer.name("maps")
      Map.obj().list().nullable().toJson(writer, customScalarAdapters, value.maps)

      writer.name("mapName")
      StringAdapter.toJson(writer, customScalarAdapters, value.mapName)

      writer.name("gameState")
      StringAdapter.toJson(writer, customScalarAdapters, value.gameState)

      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)

      writer.name("bestOf")
      IntAdapter.toJson(writer, customScalarAdapters, value.bestOf)
    }
  }

  object Bomb : Adapter<OnUpdateSportEventOverviewsSubscription.Bomb> {
    val RESPONSE_NAMES: List<String> = listOf("isPlanted", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Bomb {
      var _isPlanted: Boolean? = null
      var _time: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPlanted = BooleanAdapter.fromJson(reader, customScalarAdapters) 
          // Time is the only nullable field in Bomb. A null or missing time gives null, while a
          // missing isPlanted fails at the !!.
          1 -> _time = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Bomb(
        isPlanted = _isPlanted!!,
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Bomb) {
      writer.name("isPlanted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlanted)

      writer.name("time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

}
