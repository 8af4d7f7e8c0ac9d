/*
 * Turns the JSON of a subscription that pushes replacement sport-event overviews into typed
 * objects, and writes those objects back to JSON. Reading starts at Data, goes into the replace
 * list, and for each entry picks one sport adapter from the overview's __typename; that adapter
 * then calls the small adapters for teams, timers, maps, periods, quarters and sets. Each object
 * adapter matches keys against its RESPONSE_NAMES, keeps values in locals, and builds the result
 * when the object ends. Adapters that wrap a shared fragment read __typename, rewind the reader
 * and pass the same object to the fragment adapter, so their callers use obj(true).
 */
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
import web.scoreboard.fragment.CSGOTeamImpl_ResponseAdapter
import web.scoreboard.fragment.Dota2MapTeamImpl_ResponseAdapter
import web.scoreboard.fragment.ETennisTeamImpl_ResponseAdapter
import web.scoreboard.fragment.FootballPeriodImpl_ResponseAdapter
import web.scoreboard.fragment.FootballTeamImpl_ResponseAdapter
import web.scoreboard.fragment.IceHockey
import web.scoreboard.fragment.IceHockeyImpl_ResponseAdapter
import web.scoreboard.fragment.TableTennis
import web.scoreboard.fragment.TableTennisImpl_ResponseAdapter
import web.scoreboard.fragment.TennisTeamImpl_ResponseAdapter
import web.scoreboard.fragment.TimerImpl_ResponseAdapter
import web.scoreboard.type.CSGOMap
import web.scoreboard.type.FootballPeriod
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.TennisSetStatus
import web.scoreboard.type.adapter.CSGOMap_ResponseAdapter
import web.scoreboard.type.adapter.FootballPeriod_ResponseAdapter
import web.scoreboard.type.adapter.TeamHomeAway_ResponseAdapter
import web.scoreboard.type.adapter.TennisSetStatus_ResponseAdapter

// Adapters that read and write the update data, the replaced overview list, the overview union and the
// CS:GO overview with its bomb.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  /**
   * Root adapter for the subscription payload; it reads only the onUpdateSportEventOverviews key
   * and passes that object on to the OnUpdateSportEventOverviews adapter.
   */
  object Data : Adapter<OnUpdateSportEventOverviewsSubscription.Data> {
    /**
     * The position of each name in this list is the number that selectName returns for it, so the
     * when branches below must use the same positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("onUpdateSportEventOverviews")

    /**
     * Called with the reader already inside the root object; the braces themselves are handled by
     * whoever wraps this adapter with obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Data {
      var _onUpdateSportEventOverviews: OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews? = null

      while(true) {
        // selectName returns the index of the next key that appears in RESPONSE_NAMES and -1 once
        // the object has no more keys; the else branch turns that -1 into the end of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object before the inner fromJson runs and closes it
          // afterwards, so the inner adapter only has to walk the keys.
          0 -> _onUpdateSportEventOverviews = OnUpdateSportEventOverviews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null and !! throws a NullPointerException;
      // no partial Data object is ever built.
      return OnUpdateSportEventOverviewsSubscription.Data(
        onUpdateSportEventOverviews = _onUpdateSportEventOverviews!!
      )
    }

    /**
     * Writes the single key and its nested object; the enclosing braces come from the caller's
     * obj() wrapper, in the same way as when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Data) {
      writer.name("onUpdateSportEventOverviews")
      OnUpdateSportEventOverviews.obj().toJson(writer, customScalarAdapters, value.onUpdateSportEventOverviews)
    }
  }

  /**
   * Holds the replace list: the set of overview entries that this update delivers.
   */
  object OnUpdateSportEventOverviews : Adapter<OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews> {
    val RESPONSE_NAMES: List<String> = listOf("replace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews {
      var _replace: List<OnUpdateSportEventOverviewsSubscription.Replace?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a JSON array whose elements may be null but whose array may not:
          // [{...}, null] becomes a two-element list whose second item is null.
          0 -> _replace = Replace.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without a replace key fails here with a NullPointerException, even when every
      // other part of the payload is well formed.
      return OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews(
        replace = _replace!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.OnUpdateSportEventOverviews) {
      writer.name("replace")
      Replace.obj().nullable().list().toJson(writer, customScalarAdapters, value.replace)
    }
  }

  /**
   * One list entry: an id, a checksum and an optional overview whose concrete shape depends on its
   * __typename.
   */
  object Replace : Adapter<OnUpdateSportEventOverviewsSubscription.Replace> {
    /**
     * Index 0 is id, 1 is overview and 2 is checksum; these numbers tie each name to its when
     * branch, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "overview", "checksum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Replace {
      var _id: String? = null
      var _overview: OnUpdateSportEventOverviewsSubscription.Overview? = null
      var _checksum: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain string with no null handling, and its presence is enforced by
          // the !! below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          // obj(true) buffers the overview object so that Overview.fromJson can rewind and read it
          // more than once; nullable() lets a JSON null give a null overview without reaching
          // Overview at all.
          1 -> _overview = Overview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _checksum = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Example: {"id":"a","overview":null,"checksum":"c"} gives Replace(id="a", overview=null,
      // checksum="c"); the same entry without checksum throws a NullPointerException instead.
      return OnUpdateSportEventOverviewsSubscription.Replace(
        id = _id!!,
        overview = _overview,
        checksum = _checksum!!
      )
    }

    /**
     * Writes the three keys in the same order as RESPONSE_NAMES, so a value that has just been
     * read comes out again with its keys in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Replace) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("overview")
      // When value.overview is null, the nullable wrapper writes JSON null, and the obj(true)
      // wrapper is only used for a non-null overview.
      Overview.obj(true).nullable().toJson(writer, customScalarAdapters, value.overview)

      writer.name("checksum")
      StringAdapter.toJson(writer, customScalarAdapters, value.checksum)
    }
  }

  /**
   * Reads the overview union: it finds __typename first and then lets the matching sport adapter
   * read the same object again.
   */
  object Overview : Adapter<OnUpdateSportEventOverviewsSubscription.Overview> {
    /**
     * Only __typename is listed, so in the first pass every other key of the overview goes past
     * without matching any branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a buffered reader, which Replace supplies through obj(true), because each matching
     * branch below calls reader.rewind().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Overview {
      // One local per possible shape; all start null, and the local for a branch is set only when
      // that branch's type check passes.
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

      // This loop runs through the entire object, so the reader ends up at the object's end no
      // matter where __typename sits among the keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An overview without __typename throws an IllegalStateException with this message, and
      // after the check the compiler treats __typename as non-null.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each check tests whether __typename is the one listed name; the variables and adapter
      // context are passed through so the same evaluate call can also handle conditional fields.
      if (possibleTypes("CSGOOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already walked to the end of the object, so the reader must go back
        // to its start before the CS:GO adapter can see the fields.
        reader.rewind()
        _onCSGOOverview = OnCSGOOverview.fromJson(reader, customScalarAdapters)
      }
      // Since every check names a different type, a given __typename can satisfy at most one of
      // these checks and so fill at most one field.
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
      // Table tennis and ice hockey are read by the shared fragment adapters rather than by
      // adapters in this object, and their results go into tableTennis and iceHockey.
      if (possibleTypes("TableTennisOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _tableTennis = TableTennisImpl_ResponseAdapter.TableTennis.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("IceHockeyOverview").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _iceHockey = IceHockeyImpl_ResponseAdapter.IceHockey.fromJson(reader, customScalarAdapters)
      }
      // Example: __typename "TennisOverview" fills only onTennisOverview; a typename that none of
      // the checks lists gives an Overview with just __typename and every other field null.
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
     * Writes __typename and then the fields of each non-null branch straight into the same object;
     * the caller's obj(true) adds the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Overview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The branch adapters write name and value pairs without braces of their own, so whichever
      // branch is set shares one JSON object with __typename.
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
      // The fragment adapters from the fragment package write into the same object too, so a table
      // tennis overview comes out as a single flat object with its __typename.
      if (value.tableTennis != null) {
        TableTennisImpl_ResponseAdapter.TableTennis.toJson(writer, customScalarAdapters, value.tableTennis)
      }
      if (value.iceHockey != null) {
        IceHockeyImpl_ResponseAdapter.IceHockey.toJson(writer, customScalarAdapters, value.iceHockey)
      }
    }
  }

  /**
   * Reads the CS:GO overview fields that the Overview adapter hands it after rewinding; the
   * __typename key is not in this adapter's list, so it matches no branch.
   */
  object OnCSGOOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnCSGOOverview> {
    /**
     * Ten keys numbered 0 to 9: for example "bomb" is 2 and "bestOf" is 9, which is why _bomb is
     * set in branch 2 and _bestOf in branch 9.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentMap", "currentRound", "bomb",
        "timer", "teams", "maps", "mapName", "gameState", "pause", "bestOf")

    /**
     * Each key is read at most once under normal JSON; if a key repeats, the later value replaces
     * the earlier one in its local.
     */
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
          // Bomb is wrapped without buffering because Bomb.fromJson reads its keys once and never
          // rewinds.
          2 -> _bomb = Bomb.obj().fromJson(reader, customScalarAdapters)
          // Timer rewinds the reader to hand the object on to the timer fragment, so its object
          // has to be buffered here with obj(true).
          3 -> _timer = Timer.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _teams = Teams.obj().fromJson(reader, customScalarAdapters)
          // maps is a list of non-null Map objects, and the list itself may be null: JSON null
          // gives null, while [] gives an empty list.
          5 -> _maps = Map.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _mapName = StringAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _gameState = StringAdapter.fromJson(reader, customScalarAdapters) 
          8 -> _pause = BooleanAdapter.fromJson(reader, customScalarAdapters) 
          9 -> _bestOf = IntAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // maps is the only field passed through without !!; any of the other nine keys missing from
      // the JSON throws a NullPointerException here.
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

    /**
     * Writes the ten keys in RESPONSE_NAMES order, using the same wrappers as fromJson, so each
     * value is written the way it would be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.OnCSGOOverview) {
      writer.name("currentMap")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentMap)

      writer.name("currentRound")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentRound)

      writer.name("bomb")
      Bomb.obj().toJson(writer, customScalarAdapters, value.bomb)

      writer.name("timer")
      // The same obj(true) wrapper as in fromJson, so the timer's __typename and its fragment
      // fields end up inside one object.
      Timer.obj(true).toJson(writer, customScalarAdapters, value.timer)

      writer.name("teams")
      Teams.obj().toJson(writer, customScalarAdapters, value.teams)

      writer.name("maps")
      // A null maps value is written as JSON null because of the nullable() wrapper; a non-null
      // list is written as an array of objects.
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

  /**
   * Bomb state: isPlanted is required and time may be null.
   */
  object Bomb : Adapter<OnUpdateSportEventOverviewsSubscription.Bomb> {
    val RESPONSE_NAMES: List<String> = listOf("isPlanted", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Bomb {
      var _isPlanted: Boolean? = null
      var _time: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPlanted = BooleanAdapter.fromJson(reader, customScalarAdapters) 
          // NullableIntAdapter accepts a JSON null for time, so a bomb with no time still reads
          // successfully.
          1 -> _time = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Example: {"isPlanted":false,"time":null} gives Bomb(isPlanted=false, time=null); if
      // isPlanted is absent, !! throws.
      return OnUpdateSportEventOverviewsSubscription.Bomb(
        isPlanted = _isPlanted!!,
        time = _time
      )
    }

    /**
     * Writes isPlanted and then time; a null time is written as JSON null rather than being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Bomb) {
      writer.name("isPlanted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlanted)

      writer.name("time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * Pairs the object's __typename with the timer fragment read from the same object.
   */
  object Timer: Adapter<OnUpdateSportEventOverviewsSubscription.Timer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works only on a buffered reader, which OnCSGOOverview provides through Timer.obj(true),
     * because it calls rewind() after its first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Timer {
      var __typename: String? = null

      // This first pass reads the whole object but keeps only __typename; the timer fragment's own
      // keys do not match here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The pass above ended at the object's end, so the reader goes back to the start for the
      // fragment adapter.
      reader.rewind()
      // The timer fragment adapter reads every timer field from the same object.
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, !! throws here, after the fragment has already been read.
      return OnUpdateSportEventOverviewsSubscription.Timer(__typename!!, timer)
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same object,
     * which reverses the two-pass read above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Timer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Home and away CS:GO teams, each wrapping a team fragment.
   */
  object Teams: Adapter<OnUpdateSportEventOverviewsSubscription.Teams> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Teams {
      var home: OnUpdateSportEventOverviewsSubscription.Home? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both sides are buffered with obj(true) because Home and Away each rewind to pass their
          // object on to the CS:GO team fragment adapter.
          0 -> home = Home.obj(true).fromJson(reader, customScalarAdapters)
          1 -> away = Away.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both teams are required; if either key is missing, !! throws a NullPointerException.
      return OnUpdateSportEventOverviewsSubscription.Teams(home!!, away!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Teams) {
      writer.name("home")
      Home.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home side of a CS:GO overview: __typename plus the CS:GO team fragment read from the same
   * object.
   */
  object Home: Adapter<OnUpdateSportEventOverviewsSubscription.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Home {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is needed because the loop above has already consumed every key, including the
      // fragment's own keys.
      reader.rewind()
      val cSGOTeam = CSGOTeamImpl_ResponseAdapter.CSGOTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home(__typename!!, cSGOTeam)
    }

    /**
     * The fragment's fields follow __typename in the same object, and the braces come from the
     * caller's obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CSGOTeamImpl_ResponseAdapter.CSGOTeam.toJson(writer, customScalarAdapters, value.cSGOTeam)
    }
  }

  /**
   * The away side, read and written exactly like Home, through the same CS:GO team fragment
   * adapter.
   */
  object Away: Adapter<OnUpdateSportEventOverviewsSubscription.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Away {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind as in Home: the first pass has already reached the end of the object.
      reader.rewind()
      val cSGOTeam = CSGOTeamImpl_ResponseAdapter.CSGOTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Away(__typename!!, cSGOTeam)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CSGOTeamImpl_ResponseAdapter.CSGOTeam.toJson(writer, customScalarAdapters, value.cSGOTeam)
    }
  }

  /**
   * One CS:GO map entry: its number, the map enum, the home and away scores and the winning side.
   */
  object Map: Adapter<OnUpdateSportEventOverviewsSubscription.Map> {
    /**
     * Indexes 0 to 4 in this order; "home" at 2 goes to Home1 and "away" at 3 goes to Away1.
     */
    val RESPONSE_NAMES: List<String> = listOf("number", "map", "home", "away", "winner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Map {
      var number: Int? = null
      var map: CSGOMap? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home1? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away1? = null
      var winner: TeamHomeAway? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // The map value goes through the CSGOMap enum adapter rather than being kept as a raw
          // string.
          1 -> map = CSGOMap_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Home1 holds only a score and never rewinds, so plain obj() is enough here.
          2 -> home = Home1.obj().fromJson(reader, customScalarAdapters)
          3 -> away = Away1.obj().fromJson(reader, customScalarAdapters)
          // winner goes through the TeamHomeAway enum adapter; it is required, so a map whose JSON
          // has no winner key cannot be read.
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order has to follow the Map constructor's parameter
      // order, not the order of the JSON keys.
      return OnUpdateSportEventOverviewsSubscription.Map(number!!, map!!, home!!, away!!, winner!!)
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, using the same enum and object adapters that
     * fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Map) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("map")
      CSGOMap_ResponseAdapter.toJson(writer, customScalarAdapters, value.map)
      writer.name("home")
      Home1.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away1.obj().toJson(writer, customScalarAdapters, value.away)
      writer.name("winner")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.winner)
    }
  }

  /**
   * Score of the home side on one CS:GO map.
   */
  object Home1: Adapter<OnUpdateSportEventOverviewsSubscription.Home1> {
    val RESPONSE_NAMES: List<String> = listOf("score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Home1 {
      var score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing score throws a NullPointerException here.
      return OnUpdateSportEventOverviewsSubscription.Home1(score!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Home1) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Score of the away side on one CS:GO map, with the same shape as Home1.
   */
  object Away1: Adapter<OnUpdateSportEventOverviewsSubscription.Away1> {
    val RESPONSE_NAMES: List<String> = listOf("score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Away1 {
      var score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Away1(score!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Away1) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Reads the football overview fields after the Overview adapter has rewound; only periods is
   * optional.
   */
  object OnFootballOverview: Adapter<OnUpdateSportEventOverviewsSubscription.OnFootballOverview> {
    /**
     * Indexes 0 to 5; for example "currentPeriod" is 2 and "pause" is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("isVarActive", "timer", "currentPeriod", "teams", "periods", "pause")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.OnFootballOverview {
      var isVarActive: Boolean? = null
      var timer: OnUpdateSportEventOverviewsSubscription.Timer1? = null
      var currentPeriod: FootballPeriod? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams1? = null
      var periods: List<OnUpdateSportEventOverviewsSubscription.Period>? = null
      var pause: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isVarActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Timer1 rewinds to read the timer fragment, so its object is buffered with obj(true).
          1 -> timer = Timer1.obj(true).fromJson(reader, customScalarAdapters)
          // currentPeriod uses the FootballPeriod enum adapter, and the same adapter reads
          // Period.period further down.
          2 -> currentPeriod = FootballPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> teams = Teams1.obj().fromJson(reader, customScalarAdapters)
          // periods may be null; if present, it is an array of non-null period objects.
          4 -> periods = Period.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Positional arguments: the order is isVarActive, timer, currentPeriod, teams, periods,
      // pause, and only periods skips !!.
      return OnUpdateSportEventOverviewsSubscription.OnFootballOverview(isVarActive!!, timer!!, currentPeriod!!, teams!!, periods, pause!!)
    }

    /**
     * Writes the six keys in list order using the same wrappers as fromJson, including obj(true)
     * for the timer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.OnFootballOverview) {
      writer.name("isVarActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVarActive)
      writer.name("timer")
      Timer1.obj(true).toJson(writer, customScalarAdapters, value.timer)
      writer.name("currentPeriod")
      FootballPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.currentPeriod)
      writer.name("teams")
      Teams1.obj().toJson(writer, customScalarAdapters, value.teams)
      writer.name("periods")
      Period.obj().list().nullable().toJson(writer, customScalarAdapters, value.periods)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

  /**
   * The football timer: the same two-pass read as Timer, but producing its own Timer1 type.
   */
  object Timer1: Adapter<OnUpdateSportEventOverviewsSubscription.Timer1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Timer1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader returns to the object's start so the timer fragment adapter can read the fields
      // that the first pass passed over.
      reader.rewind()
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Timer1(__typename!!, timer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Timer1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Home and away football teams, each wrapping the football team fragment.
   */
  public object Teams1 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams1> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams1 {
      var home: OnUpdateSportEventOverviewsSubscription.Home2? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Home2 and Away2 rewind, so both are buffered with obj(true).
          0 -> home = Home2.obj(true).fromJson(reader, customScalarAdapters)
          1 -> away = Away2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Teams1(
        home = home!!,
        away = away!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Teams1,
    ) {
      writer.name("home")
      Home2.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away2.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home football team: __typename plus the football team fragment read from the same object.
   */
  public object Home2 : Adapter<OnUpdateSportEventOverviewsSubscription.Home2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required because the first pass has gone through the whole object before the fragment
      // adapter is called.
      reader.rewind()
      val footballTeam_FootballTeam = FootballTeamImpl_ResponseAdapter.FootballTeam.fromJson(reader, customScalarAdapters)

      return OnUpdateSportEventOverviewsSubscription.Home2(
        __typename = __typename!!,
        footballTeam = footballTeam_FootballTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FootballTeamImpl_ResponseAdapter.FootballTeam.toJson(writer, customScalarAdapters, value.footballTeam)
    }
  }

  /**
   * The away football team, read and written like Home2.
   */
  public object Away2 : Adapter<OnUpdateSportEventOverviewsSubscription.Away2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind as in Home2, made before the fragment adapter reads.
      reader.rewind()
      val footballTeam_FootballTeam = FootballTeamImpl_ResponseAdapter.FootballTeam.fromJson(reader, customScalarAdapters)

      return OnUpdateSportEventOverviewsSubscription.Away2(
        __typename = __typename!!,
        footballTeam = footballTeam_FootballTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FootballTeamImpl_ResponseAdapter.FootballTeam.toJson(writer, customScalarAdapters, value.footballTeam)
    }
  }

  /**
   * One football period: the FootballPeriod enum value and the home and away entries for that
   * period.
   */
  public object Period : Adapter<OnUpdateSportEventOverviewsSubscription.Period> {
    public val RESPONSE_NAMES: List<String> = listOf("period", "home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Period {
      var period: FootballPeriod? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home3? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same enum adapter as OnFootballOverview.currentPeriod uses, so both fields accept
          // the same set of values.
          0 -> period = FootballPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Home3 and Away3 rewind to read a period fragment, so their objects are buffered.
          1 -> home = Home3.obj(true).fromJson(reader, customScalarAdapters)
          2 -> away = Away3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Period(
        period = period!!,
        home = home!!,
        away = away!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Period,
    ) {
      writer.name("period")
      FootballPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("home")
      Home3.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away3.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home side of a period: __typename plus the football period fragment read from the same object.
   */
  public object Home3 : Adapter<OnUpdateSportEventOverviewsSubscription.Home3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home3 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has consumed the object, so the fragment adapter needs the reader back at
      // its start.
      reader.rewind()
      val footballPeriod_FootballPeriod = FootballPeriodImpl_ResponseAdapter.FootballPeriod.fromJson(reader, customScalarAdapters)

      return OnUpdateSportEventOverviewsSubscription.Home3(
        __typename = __typename!!,
        footballPeriod = footballPeriod_FootballPeriod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FootballPeriodImpl_ResponseAdapter.FootballPeriod.toJson(writer, customScalarAdapters, value.footballPeriod)
    }
  }

  /**
   * Away side of a period, with the same two-pass read as Home3.
   */
  public object Away3 : Adapter<OnUpdateSportEventOverviewsSubscription.Away3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away3 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val footballPeriod_FootballPeriod = FootballPeriodImpl_ResponseAdapter.FootballPeriod.fromJson(reader, customScalarAdapters)

      return OnUpdateSportEventOverviewsSubscription.Away3(
        __typename = __typename!!,
        footballPeriod = footballPeriod_FootballPeriod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FootballPeriodImpl_ResponseAdapter.FootballPeriod.toJson(writer, customScalarAdapters, value.footballPeriod)
    }
  }

  /**
   * Reads the basketball overview fields after the Overview adapter has rewound; quarters is the
   * only optional field.
   */
  public object OnBasketballOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnBasketballOverview> {
    /**
     * Indexes 0 to 5; "quarters" is 3 and "teams" is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("quarterFormat", "currentQuarter", "timer",
        "quarters", "teams", "pause")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.OnBasketballOverview {
      var quarterFormat: Int? = null
      var currentQuarter: Int? = null
      var timer: OnUpdateSportEventOverviewsSubscription.Timer2? = null
      var quarters: List<OnUpdateSportEventOverviewsSubscription.Quarter>? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams2? = null
      var pause: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quarterFormat = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentQuarter = IntAdapter.fromJson(reader, customScalarAdapters)
          // Timer2 rewinds, so its object is buffered.
          2 -> timer = Timer2.obj(true).fromJson(reader, customScalarAdapters)
          // quarters may be JSON null; a non-null value is an array of non-null quarter objects.
          3 -> quarters = Quarter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Teams2 and the score objects inside it read their keys directly, so no buffering is
          // needed.
          4 -> teams = Teams2.obj().fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing quarters gives null, while any other missing key throws a NullPointerException
      // through !!.
      return OnUpdateSportEventOverviewsSubscription.OnBasketballOverview(
        quarterFormat = quarterFormat!!,
        currentQuarter = currentQuarter!!,
        timer = timer!!,
        quarters = quarters,
        teams = teams!!,
        pause = pause!!
      )
    }

    /**
     * Writes the six keys in list order; quarters is written as JSON null when it is null.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.OnBasketballOverview,
    ) {
      writer.name("quarterFormat")
      IntAdapter.toJson(writer, customScalarAdapters, value.quarterFormat)
      writer.name("currentQuarter")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentQuarter)
      writer.name("timer")
      Timer2.obj(true).toJson(writer, customScalarAdapters, value.timer)
      writer.name("quarters")
      Quarter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.quarters)
      writer.name("teams")
      Teams2.obj().toJson(writer, customScalarAdapters, value.teams)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

  /**
   * The basketball timer: __typename plus the timer fragment from a second read of the same
   * object.
   */
  public object Timer2 : Adapter<OnUpdateSportEventOverviewsSubscription.Timer2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Timer2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val timer_Timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)

      return OnUpdateSportEventOverviewsSubscription.Timer2(
        __typename = __typename!!,
        timer = timer_Timer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Timer2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * One basketball quarter: its number and the home and away scores for that quarter.
   */
  public object Quarter : Adapter<OnUpdateSportEventOverviewsSubscription.Quarter> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Quarter {
      var number: Int? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home4? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // Home4 and Away4 only read a score and never rewind, so plain obj() is enough.
          1 -> home = Home4.obj().fromJson(reader, customScalarAdapters)
          2 -> away = Away4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Quarter(
        number = number!!,
        home = home!!,
        away = away!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Quarter,
    ) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("home")
      Home4.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away4.obj().toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home score in one basketball quarter.
   */
  public object Home4 : Adapter<OnUpdateSportEventOverviewsSubscription.Home4> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home4 {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Home4(
        score = score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home4,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Away score in one basketball quarter.
   */
  public object Away4 : Adapter<OnUpdateSportEventOverviewsSubscription.Away4> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away4 {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Away4(
        score = score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away4,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Home and away basketball team totals, each holding a score and a foul count.
   */
  public object Teams2 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams2> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams2 {
      var home: OnUpdateSportEventOverviewsSubscription.Home5? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is the same as plain obj(): unbuffered, which is enough because Home5 reads
          // its keys once; an adapter that rewinds would need true.
          0 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home5.obj(
              false).fromJson(reader, customScalarAdapters)
          1 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away5.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Teams2(
        home = home!!,
        away = away!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Teams2,
    ) {
      writer.name("home")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home5.obj(false).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away5.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home team totals in basketball: score and fouls, both required.
   */
  public object Home5 : Adapter<OnUpdateSportEventOverviewsSubscription.Home5> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "fouls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home5 {
      var score: Int? = null
      var fouls: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> fouls = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"score":80,"fouls":12} gives Home5(score=80, fouls=12); if fouls is absent, !!
      // throws.
      return OnUpdateSportEventOverviewsSubscription.Home5(
        score = score!!,
        fouls = fouls!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home5,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("fouls")
      IntAdapter.toJson(writer, customScalarAdapters, value.fouls)
    }
  }

  /**
   * Away team totals in basketball, with the same keys and rules as Home5.
   */
  public object Away5 : Adapter<OnUpdateSportEventOverviewsSubscription.Away5> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "fouls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away5 {
      var score: Int? = null
      var fouls: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> fouls = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Away5(
        score = score!!,
        fouls = fouls!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away5,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("fouls")
      IntAdapter.toJson(writer, customScalarAdapters, value.fouls)
    }
  }

  /**
   * Reads the e-basketball overview; it is like the basketball one, but every field is required,
   * including the quarter list.
   */
  public object OnEBasketballOverview :
      Adapter<OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview> {
    /**
     * Index 3 is "quartersEBasketball", not "quarters", so a payload that uses the basketball key
     * name does not match that branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("quarterFormat", "currentQuarter", "timer",
        "quartersEBasketball", "teams", "pause")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview {
      var quarterFormat: Int? = null
      var currentQuarter: Int? = null
      var timer: OnUpdateSportEventOverviewsSubscription.Timer3? = null
      var quartersEBasketball: List<OnUpdateSportEventOverviewsSubscription.QuartersEBasketball>? =
          null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams3? = null
      var pause: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quarterFormat = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentQuarter = IntAdapter.fromJson(reader, customScalarAdapters)
          // Timer3 rewinds, so its object is buffered with obj(true).
          2 -> timer = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Timer3.obj(
              true).fromJson(reader, customScalarAdapters)
          // Unlike basketball quarters, this list has no nullable() wrapper, and the !! below also
          // rejects a missing key.
          3 ->
              quartersEBasketball =
              OnUpdateSportEventOverviewsSubscription_ResponseAdapter.QuartersEBasketball.obj(
              false).list().fromJson(reader, customScalarAdapters)
          // Teams3 reads its sides directly without rewinding, so the object is not buffered.
          4 -> teams = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams3.obj(
              false).fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields pass through !!, so a missing key of any kind makes the whole overview fail
      // to read.
      return OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview(
        quarterFormat = quarterFormat!!,
        currentQuarter = currentQuarter!!,
        timer = timer!!,
        quartersEBasketball = quartersEBasketball!!,
        teams = teams!!,
        pause = pause!!
      )
    }

    /**
     * Writes the six keys in list order; quartersEBasketball is always written as an array.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview,
    ) {
      writer.name("quarterFormat")
      IntAdapter.toJson(writer, customScalarAdapters, value.quarterFormat)
      writer.name("currentQuarter")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentQuarter)
      writer.name("timer")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Timer3.obj(true).toJson(writer, customScalarAdapters, value.timer)
      writer.name("quartersEBasketball")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.QuartersEBasketball.obj(false).list().toJson(writer, customScalarAdapters, value.quartersEBasketball)
      writer.name("teams")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams3.obj(false).toJson(writer, customScalarAdapters, value.teams)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

  /**
   * The e-basketball timer: __typename plus the timer fragment.
   */
  public object Timer3 : Adapter<OnUpdateSportEventOverviewsSubscription.Timer3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Timer3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has reached the end of the object, so the reader goes back before the
      // fragment adapter reads.
      reader.rewind()
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Timer3(
        __typename = __typename!!,
        timer = timer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Timer3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * One e-basketball quarter: its number and home and away scores.
   */
  public object QuartersEBasketball :
      Adapter<OnUpdateSportEventOverviewsSubscription.QuartersEBasketball> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.QuartersEBasketball {
      var number: Int? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home6? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // Home6 and Away6 read a single score and do not rewind, so they are not buffered.
          1 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home6.obj(
              false).fromJson(reader, customScalarAdapters)
          2 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away6.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.QuartersEBasketball(
        number = number!!,
        home = home!!,
        away = away!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.QuartersEBasketball,
    ) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("home")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home6.obj(false).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away6.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home score in one e-basketball quarter.
   */
  public object Home6 : Adapter<OnUpdateSportEventOverviewsSubscription.Home6> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home6 {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Home6(
        score = score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home6,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Away score in one e-basketball quarter.
   */
  public object Away6 : Adapter<OnUpdateSportEventOverviewsSubscription.Away6> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away6 {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Away6(
        score = score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away6,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * E-basketball team totals; RESPONSE_NAMES is declared at the bottom of this object.
   */
  object Teams3 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams3 {
      var home: OnUpdateSportEventOverviewsSubscription.Home7? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away7? = null
      while (true) {
        // "home" is index 0 and "away" is index 1 in the list at the end of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Home7.obj().fromJson(reader, customScalarAdapters)
          1 -> away = Away7.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both sides are required; if either is missing, !! throws.
      return OnUpdateSportEventOverviewsSubscription.Teams3(
          home = home!!,
          away = away!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Teams3) {
      writer.name("home")
      Home7.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away7.obj().toJson(writer, customScalarAdapters, value.away)
    }

    /**
     * Set when the object is initialised, before fromJson can run, so declaring it after the
     * methods has no effect on reading.
     */
    val RESPONSE_NAMES = listOf<String>("home", "away")
  }

  /**
   * Home e-basketball totals: score and fouls, both required.
   */
  object Home7 : Adapter<OnUpdateSportEventOverviewsSubscription.Home7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home7 {
      var score: Int? = null
      var fouls: Int? = null
      while (true) {
        // Index 0 is "score" and index 1 is "fouls", from the list declared below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> fouls = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Home7(
          score = score!!,
          fouls = fouls!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Home7) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("fouls")
      IntAdapter.toJson(writer, customScalarAdapters, value.fouls)
    }

    val RESPONSE_NAMES = listOf<String>("score", "fouls")
  }

  /**
   * Away e-basketball totals, with the same shape as Home7.
   */
  object Away7 : Adapter<OnUpdateSportEventOverviewsSubscription.Away7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away7 {
      var score: Int? = null
      var fouls: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> fouls = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Away7(
          score = score!!,
          fouls = fouls!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Away7) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("fouls")
      IntAdapter.toJson(writer, customScalarAdapters, value.fouls)
    }

    val RESPONSE_NAMES = listOf<String>("score", "fouls")
  }

  /**
   * Reads the Dota 2 overview; maps is the only optional field, and the key list sits at the
   * bottom of the object.
   */
  object OnDota2Overview : Adapter<OnUpdateSportEventOverviewsSubscription.OnDota2Overview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.OnDota2Overview {
      var bestOf: Int? = null
      var currentGoldLead: Int? = null
      var currentMap: Int? = null
      var maps: List<OnUpdateSportEventOverviewsSubscription.Map1>? = null
      var pause: Boolean? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams5? = null
      var timer: OnUpdateSportEventOverviewsSubscription.Timer4? = null
      while (true) {
        // Indexes come from the list declared below, where "bestOf" is 0 and "timer" is 6.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bestOf = IntAdapter.fromJson(reader, customScalarAdapters)
          // currentGoldLead uses IntAdapter, which reads a JSON number.
          1 -> currentGoldLead =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentMap = IntAdapter.fromJson(reader, customScalarAdapters)
          // maps may be null; if present, each element is a non-null Map1.
          3 -> maps = Map1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> teams = Teams5.obj().fromJson(reader, customScalarAdapters)
          // Timer4 rewinds, so its object is buffered.
          6 -> timer = Timer4.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Except for maps, every missing key throws a NullPointerException here.
      return OnUpdateSportEventOverviewsSubscription.OnDota2Overview(
          bestOf = bestOf!!,
          currentGoldLead = currentGoldLead!!,
          currentMap = currentMap!!,
          maps = maps,
          pause = pause!!,
          teams = teams!!,
          timer = timer!!
      )
    }

    /**
     * Writes the seven keys in the same order as the list below, each with the same adapter as
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.OnDota2Overview) {
      writer.name("bestOf")
      IntAdapter.toJson(writer, customScalarAdapters, value.bestOf)
      writer.name("currentGoldLead")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentGoldLead)
      writer.name("currentMap")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentMap)
      writer.name("maps")
      Map1.obj().list().nullable().toJson(writer, customScalarAdapters, value.maps)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
      writer.name("teams")
      Teams5.obj().toJson(writer, customScalarAdapters, value.teams)
      writer.name("timer")
      Timer4.obj(true).toJson(writer, customScalarAdapters, value.timer)
    }

    /**
     * Seven names with positions 0 to 6 that match the when branches in fromJson; this property is
     * initialised before any method can run.
     */
    val RESPONSE_NAMES = listOf<String>(
        "bestOf",
        "currentGoldLead",
        "currentMap",
        "maps",
        "pause",
        "teams",
        "timer"
    )
  }

  /**
   * One Dota 2 map: its gold lead, its number and both teams on that map.
   */
  object Map1 : Adapter<OnUpdateSportEventOverviewsSubscription.Map1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Map1 {
      var goldLead: Int? = null
      var number: Int? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> goldLead = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // Teams4 itself does not rewind; the buffering for the fragment reads happens in its own
          // calls to Away8 and Home8.
          2 -> teams = Teams4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Map1(
          goldLead = goldLead!!,
          number = number!!,
          teams = teams!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Map1) {
      writer.name("goldLead")
      IntAdapter.toJson(writer, customScalarAdapters, value.goldLead)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("teams")
      Teams4.obj().toJson(writer, customScalarAdapters, value.teams)
    }

    /**
     * "goldLead" is 0, "number" is 1 and "teams" is 2, matching the branches above.
     */
    val RESPONSE_NAMES = listOf<String>("goldLead", "number", "teams")
  }

  /**
   * Dota 2 map teams; this adapter lists away before home.
   */
  object Teams4 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams4 {
      var away: OnUpdateSportEventOverviewsSubscription.Away8? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "away" is index 0 here, so it takes the first branch; swapping the list order without
          // the branches would put each side in the other's field.
          0 -> away = Away8.obj(true).fromJson(reader, customScalarAdapters)
          1 -> home = Home8.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both sides are required; a missing side throws a NullPointerException.
      return OnUpdateSportEventOverviewsSubscription.Teams4(
          away = away!!,
          home = home!!
      )
    }

    /**
     * Writes away first and then home, following this object's list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Teams4) {
      writer.name("away")
      Away8.obj(true).toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home8.obj(true).toJson(writer, customScalarAdapters, value.home)
    }

    val RESPONSE_NAMES = listOf<String>("away", "home")
  }

  /**
   * Away team on one Dota 2 map: __typename plus the Dota 2 map team fragment read from the same
   * object.
   */
  object Away8 : Adapter<OnUpdateSportEventOverviewsSubscription.Away8> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Away8 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass has consumed every key, so the reader goes back for the fragment adapter;
      // Teams4 buffers this object with obj(true) for that reason.
      reader.rewind()
      val dota2MapTeam = Dota2MapTeamImpl_ResponseAdapter.Dota2MapTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Away8(
          __typename = __typename!!,
          dota2MapTeam = dota2MapTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Away8) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Dota2MapTeamImpl_ResponseAdapter.Dota2MapTeam.toJson(writer, customScalarAdapters, value.dota2MapTeam)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  /**
   * Home team on one Dota 2 map, with the same two-pass read as Away8.
   */
  object Home8 : Adapter<OnUpdateSportEventOverviewsSubscription.Home8> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home8 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val dota2MapTeam = Dota2MapTeamImpl_ResponseAdapter.Dota2MapTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home8(
          __typename = __typename!!,
          dota2MapTeam = dota2MapTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Home8) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Dota2MapTeamImpl_ResponseAdapter.Dota2MapTeam.toJson(writer, customScalarAdapters, value.dota2MapTeam)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  /**
   * Dota 2 overview teams, again listed away first.
   */
  object Teams5 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "away",
      "home"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Teams5 {
      var away: OnUpdateSportEventOverviewsSubscription.Away9? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home9? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Away9 and Home9 read one score each without rewinding, so plain obj() is used.
          0 -> away = Away9.obj().fromJson(reader, customScalarAdapters)
          1 -> home = Home9.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both sides must be present, or !! throws.
      return OnUpdateSportEventOverviewsSubscription.Teams5(
        away = away!!,
        home = home!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Teams5,
    ) {
      writer.name("away")
      Away9.obj().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home9.obj().toJson(writer, customScalarAdapters, value.home)
    }
  }

  /**
   * Overall away score in a Dota 2 overview.
   */
  object Away9 : Adapter<OnUpdateSportEventOverviewsSubscription.Away9> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Away9 {
      var score: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Away9(
        score = score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Away9,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Overall home score in a Dota 2 overview.
   */
  object Home9 : Adapter<OnUpdateSportEventOverviewsSubscription.Home9> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Home9 {
      var score: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Home9(
        score = score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Home9,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * The Dota 2 timer: __typename plus the timer fragment.
   */
  object Timer4 : Adapter<OnUpdateSportEventOverviewsSubscription.Timer4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Timer4 {
      var __typename: String? = null
      // break@loop leaves the while loop, which has the same effect as the unlabelled break in the
      // other adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment is read inside the constructor call, after the rewind above; if the rewind
      // were moved below this call, the fragment adapter would start at the object's end.
      return OnUpdateSportEventOverviewsSubscription.Timer4(
        __typename = __typename!!,
        timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Timer4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Reads the tennis overview fields after the Overview adapter has rewound; sets is the only
   * optional field.
   */
  object OnTennisOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnTennisOverview> {
    /**
     * Indexes 0 to 4: currentSet, pause, server, sets, teams.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currentSet",
      "pause",
      "server",
      "sets",
      "teams"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.OnTennisOverview {
      var currentSet: Int? = null
      var pause: Boolean? = null
      var server: TeamHomeAway? = null
      var sets: List<OnUpdateSportEventOverviewsSubscription.Set>? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams6? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentSet = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // server uses the TeamHomeAway enum adapter, which also reads the winner of each set.
          2 -> server = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // sets may be null; if present, it is an array of non-null Set objects.
          3 -> sets = Set.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Teams6 is not buffered itself; it buffers each side when it calls Home10 and Away10.
          4 -> teams = Teams6.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a payload without sets gives sets=null, while one without server throws through
      // !!.
      return OnUpdateSportEventOverviewsSubscription.OnTennisOverview(
        currentSet = currentSet!!,
        pause = pause!!,
        server = server!!,
        sets = sets,
        teams = teams!!
      )
    }

    /**
     * Writes the five keys in list order; a null sets value is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.OnTennisOverview,
    ) {
      writer.name("currentSet")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentSet)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
      writer.name("server")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.server)
      writer.name("sets")
      Set.obj().list().nullable().toJson(writer, customScalarAdapters, value.sets)
      writer.name("teams")
      Teams6.obj().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  /**
   * One tennis set: game score, number, status, tie-break score and winner, all required.
   */
  object Set : Adapter<OnUpdateSportEventOverviewsSubscription.Set> {
    val RESPONSE_NAMES: List<String> = listOf(
      "gameScore",
      "number",
      "state",
      "tieBreakScore",
      "winner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Set {
      var gameScore: OnUpdateSportEventOverviewsSubscription.GameScore? = null
      var number: Int? = null
      var state: TennisSetStatus? = null
      var tieBreakScore: OnUpdateSportEventOverviewsSubscription.TieBreakScore? = null
      var winner: TeamHomeAway? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GameScore and TieBreakScore read plain integers and never rewind, so they are not
          // buffered.
          0 -> gameScore = GameScore.obj().fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // state uses the TennisSetStatus enum adapter.
          2 -> state = TennisSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // tieBreakScore is required here, so even a set with no tie-break needs a tieBreakScore
          // object in the JSON.
          3 -> tieBreakScore = TieBreakScore.obj().fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields pass through !!, and a missing winner key makes the set fail to read.
      return OnUpdateSportEventOverviewsSubscription.Set(
        gameScore = gameScore!!,
        number = number!!,
        state = state!!,
        tieBreakScore = tieBreakScore!!,
        winner = winner!!
      )
    }

    /**
     * Writes the five keys in list order with the same adapters as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Set,
    ) {
      writer.name("gameScore")
      GameScore.obj().toJson(writer, customScalarAdapters, value.gameScore)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("state")
      TennisSetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("tieBreakScore")
      TieBreakScore.obj().toJson(writer, customScalarAdapters, value.tieBreakScore)
      writer.name("winner")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.winner)
    }
  }

  /**
   * Home and away game counts within one tennis set.
   */
  object GameScore : Adapter<OnUpdateSportEventOverviewsSubscription.GameScore> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.GameScore {
      var home: Int? = null
      var away: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"home":6,"away":4} gives GameScore(home=6, away=4); if either key is missing, !!
      // throws.
      return OnUpdateSportEventOverviewsSubscription.GameScore(
        home = home!!,
        away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.GameScore,
    ) {
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home and away tie-break points for one tennis set.
   */
  object TieBreakScore : Adapter<OnUpdateSportEventOverviewsSubscription.TieBreakScore> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.TieBreakScore {
      var home: Int? = null
      var away: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both counts are required, with the same rule as GameScore.
      return OnUpdateSportEventOverviewsSubscription.TieBreakScore(
        home = home!!,
        away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.TieBreakScore,
    ) {
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Tennis teams; each side wraps the tennis team fragment and is buffered so it can rewind.
   */
  object Teams6 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams6> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Teams6 {
      var home: OnUpdateSportEventOverviewsSubscription.Home10? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away10? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Home10 and Away10 rewind to read the fragment, so obj(true) is required here.
          0 -> home = Home10.obj(true).fromJson(reader, customScalarAdapters)
          1 -> away = Away10.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Teams6(
        home = home!!,
        away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Teams6,
    ) {
      writer.name("home")
      Home10.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away10.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home tennis team: __typename plus the tennis team fragment read from the same object.
   */
  object Home10 : Adapter<OnUpdateSportEventOverviewsSubscription.Home10> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Home10 {
      var __typename: String? = null
      while (true) {
        // RESPONSE_NAMES is declared below and holds only "__typename", so this pass reads through
        // every key of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the object's start so the fragment adapter can read the fields
      // that the pass above went by.
      reader.rewind()
      val tennisTeam = TennisTeamImpl_ResponseAdapter.TennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home10(
          __typename = __typename!!,
          tennisTeam = tennisTeam
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the object that the caller's obj(true)
     * opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Home10
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TennisTeamImpl_ResponseAdapter.TennisTeam.toJson(writer, customScalarAdapters, value.tennisTeam)
    }

    /**
     * Initialised with the object, before any call to fromJson, so its place after the methods
     * does not matter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  /**
   * Away tennis team, with the same two-pass read as Home10.
   */
  object Away10 : Adapter<OnUpdateSportEventOverviewsSubscription.Away10> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Away10 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind as Home10, needed for the same reason.
      reader.rewind()
      val tennisTeam = TennisTeamImpl_ResponseAdapter.TennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Away10(
          __typename = __typename!!,
          tennisTeam = tennisTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Away10
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TennisTeamImpl_ResponseAdapter.TennisTeam.toJson(writer, customScalarAdapters, value.tennisTeam)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  /**
   * Reads the e-tennis overview; its shape and rules are those of the tennis overview, but with
   * its own set and team types.
   */
  object OnETennisOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnETennisOverview> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.OnETennisOverview {
      var currentSet: Int? = null
      var pause: Boolean? = null
      var server: TeamHomeAway? = null
      var sets: List<OnUpdateSportEventOverviewsSubscription.Set1>? = null
      var teams: OnUpdateSportEventOverviewsSubscription.Teams7? = null
      while (true) {
        // Indexes come from the list at the bottom of the object: currentSet 0, pause 1, server 2,
        // sets 3, teams 4.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentSet = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> server = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // sets may be null; if present, it is an array of non-null Set1 objects.
          3 -> sets = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Set1
              .obj()
              .list()
              .nullable()
              .fromJson(reader, customScalarAdapters)
          // Teams7 does not rewind; buffering happens in its own calls to Home11 and Away11.
          4 -> teams = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams7
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sets is the only optional field; any other missing key throws.
      return OnUpdateSportEventOverviewsSubscription.OnETennisOverview(
          currentSet = currentSet!!,
          pause = pause!!,
          server = server!!,
          sets = sets,
          teams = teams!!
      )
    }

    /**
     * Writes the five keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.OnETennisOverview
    ) {
      writer.name("currentSet")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentSet)

      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)

      writer.name("server")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.server)

      writer.name("sets")
      // A null value.sets is written as JSON null through the nullable() wrapper.
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Set1
          .obj()
          .list()
          .nullable()
          .toJson(writer, customScalarAdapters, value.sets)

      writer.name("teams")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams7
          .obj(false)
          .toJson(writer, customScalarAdapters, value.teams)
    }

    /**
     * The positions in this list must match the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSet", "pause", "server", "sets", "teams")

  }

  /**
   * One e-tennis set, with the same fields and required rules as Set.
   */
  object Set1 : Adapter<OnUpdateSportEventOverviewsSubscription.Set1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Set1 {
      var gameScore: OnUpdateSportEventOverviewsSubscription.GameScore1? = null
      var number: Int? = null
      var state: TennisSetStatus? = null
      var tieBreakScore: OnUpdateSportEventOverviewsSubscription.TieBreakScore1? = null
      var winner: TeamHomeAway? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GameScore1 reads two integers and does not rewind, so it is not buffered.
          0 -> gameScore = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.GameScore1
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = TennisSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // tieBreakScore is required here too, so a set without that object fails to read.
          3 -> tieBreakScore = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.TieBreakScore1
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields pass through !!, so a missing key of any kind throws a
      // NullPointerException.
      return OnUpdateSportEventOverviewsSubscription.Set1(
          gameScore = gameScore!!,
          number = number!!,
          state = state!!,
          tieBreakScore = tieBreakScore!!,
          winner = winner!!
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Set1
    ) {
      writer.name("gameScore")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.GameScore1
          .obj(false)
          .toJson(writer, customScalarAdapters, value.gameScore)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("state")
      TennisSetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("tieBreakScore")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.TieBreakScore1
          .obj(false)
          .toJson(writer, customScalarAdapters, value.tieBreakScore)

      writer.name("winner")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.winner)
    }

    /**
     * Indexes 0 to 4 used by the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("gameScore", "number", "state", "tieBreakScore", "winner")

  }

  /**
   * Home and away game counts in one e-tennis set.
   */
  object GameScore1 : Adapter<OnUpdateSportEventOverviewsSubscription.GameScore1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.GameScore1 {
      var home: Int? = null
      var away: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts are required; a missing count throws.
      return OnUpdateSportEventOverviewsSubscription.GameScore1(
          home = home!!,
          away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.GameScore1
    ) {
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }

    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

  /**
   * Home and away tie-break points in one e-tennis set.
   */
  object TieBreakScore1 : Adapter<OnUpdateSportEventOverviewsSubscription.TieBreakScore1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.TieBreakScore1 {
      var home: Int? = null
      var away: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, with the same rule as GameScore1.
      return OnUpdateSportEventOverviewsSubscription.TieBreakScore1(
          home = home!!,
          away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.TieBreakScore1
    ) {
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }

    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

  /**
   * E-tennis teams; each side wraps the e-tennis team fragment.
   */
  object Teams7 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams7> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Teams7 {
      var home: OnUpdateSportEventOverviewsSubscription.Home11? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away11? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Home11 and Away11 rewind, so each side is buffered with obj(true).
          0 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home11
              .obj(true)
              .fromJson(reader, customScalarAdapters)
          1 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away11
              .obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both sides are required; if either is missing, !! throws.
      return OnUpdateSportEventOverviewsSubscription.Teams7(
          home = home!!,
          away = away!!
      )
    }

    /**
     * Writes home first and then away, each with the same buffered wrapper used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Teams7
    ) {
      writer.name("home")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home11
          .obj(true)
          .toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away11
          .obj(true)
          .toJson(writer, customScalarAdapters, value.away)
    }

    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

  /**
   * Home e-tennis team: __typename plus the e-tennis team fragment read from the same object.
   */
  object Home11 : Adapter<OnUpdateSportEventOverviewsSubscription.Home11> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Home11 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the first pass has already reached the end of the object.
      reader.rewind()
      val eTennisTeam = ETennisTeamImpl_ResponseAdapter.ETennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home11(
          __typename = __typename!!,
          eTennisTeam = eTennisTeam
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Home11
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ETennisTeamImpl_ResponseAdapter.ETennisTeam.toJson(writer, customScalarAdapters,
          value.eTennisTeam)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  /**
   * Away e-tennis team, with the same two-pass read as Home11.
   */
  object Away11 : Adapter<OnUpdateSportEventOverviewsSubscription.Away11> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Away11 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the start so the e-tennis team fragment adapter can read every
      // field.
      reader.rewind()
      val eTennisTeam = ETennisTeamImpl_ResponseAdapter.ETennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Away11(
          __typename = __typename!!,
          eTennisTeam = eTennisTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Away11
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ETennisTeamImpl_ResponseAdapter.ETennisTeam.toJson(writer, customScalarAdapters,
          value.eTennisTeam)
    }

    /**
     * Holds only __typename, so the first pass in fromJson keeps that key and reads past all the
     * others.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }
}
