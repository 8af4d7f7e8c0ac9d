package web.scoreboard.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.fragment.CSGOTeamImpl_ResponseAdapter
import web.scoreboard.fragment.TimerImpl_ResponseAdapter
import web.scoreboard.type.FootballPeriod
import web.scoreboard.type.CSGOMap
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.adapter.CSGOMap_ResponseAdapter
import web.scoreboard.type.adapter.FootballPeriod_ResponseAdapter
import web.scoreboard.type.adapter.TeamHomeAway_ResponseAdapter

// JSON adapters for the fields of OnUpdateSportEventOverviewsSubscription.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  /**
   * Reads an object whose fields come from a fragment: __typename is taken first, then the whole
   * object is handed to the timer fragment adapter.
   */
  object Timer: Adapter<OnUpdateSportEventOverviewsSubscription.Timer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Timer {
      var __typename: String? = null

      // selectName returns the index of the next known field; unknown fields are skipped by the
      // reader, and any other result, including the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts this same object so the fragment adapter can read the fields it
      // selects; without it those fields would already be consumed and the fragment would see only
      // what follows __typename.
      reader.rewind()
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      // A response without __typename fails here with a NullPointerException rather than yielding
      // a partial Timer.
      return OnUpdateSportEventOverviewsSubscription.Timer(__typename!!, timer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Timer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object, right after __typename, with
      // no nested object of its own.
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  object Teams: Adapter<OnUpdateSportEventOverviewsSubscription.Teams> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Teams {
      var home: OnUpdateSportEventOverviewsSubscription.Home? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets Home rewind and read it a
          // second time; the plain obj() used for Home1 and Away1 does not, since those adapters
          // never rewind.
          0 -> home = Home.obj(true).fromJson(reader, customScalarAdapters)
          1 -> away = Away.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both teams are required; a missing home or away throws here.
      return OnUpdateSportEventOverviewsSubscription.Teams(home!!, away!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Teams) {
      writer.name("home")
      Home.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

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
      // Same rewind as in Timer: the team fragment reparses this object from its start, so
      // __typename is read twice, once here and once for the fragment.
      reader.rewind()
      val cSGOTeam = CSGOTeamImpl_ResponseAdapter.CSGOTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home(__typename!!, cSGOTeam)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CSGOTeamImpl_ResponseAdapter.CSGOTeam.toJson(writer, customScalarAdapters, value.cSGOTeam)
    }
  }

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
   * One map entry; all five fields are required, so a response that lacks any of them, or has it
   * as null, fails at the !! below.
   */
  object Map: Adapter<OnUpdateSportEventOverviewsSubscription.Map> {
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
          1 -> map = CSGOMap_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> home = Home1.obj().fromJson(reader, customScalarAdapters)
          3 -> away = Away1.obj().fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The argument order must follow the constructor, not RESPONSE_NAMES, though here both
      // orders match.
      return OnUpdateSportEventOverviewsSubscription.Map(number!!, map!!, home!!, away!!, winner!!)
    }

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
   * Home1 and Away1 hold only a score and share no fragment, so unlike Home and Away they read
   * straight through without rewinding.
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
      return OnUpdateSportEventOverviewsSubscription.Home1(score!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateSportEventOverviewsSubscription.Home1) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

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
   * Football overview fields; only periods may be absent or null, every other field is required.
   */
  object OnFootballOverview: Adapter<OnUpdateSportEventOverviewsSubscription.OnFootballOverview> {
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
          // Timer1 rewinds to feed the timer fragment, so it must be read through the buffering
          // obj(true) just like Timer inside Teams.
          1 -> timer = Timer1.obj(true).fromJson(reader, customScalarAdapters)
          2 -> currentPeriod = FootballPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> teams = Teams1.obj().fromJson(reader, customScalarAdapters)
          // periods is the one nullable field: nullable() lets a JSON null become a Kotlin null,
          // and list() reads each element with Period. An empty array gives an empty list, not
          // null.
          4 -> periods = Period.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // periods is passed without !! because null is a valid value for it; adding !! would reject
      // responses that omit periods.
      return OnUpdateSportEventOverviewsSubscription.OnFootballOverview(isVarActive!!, timer!!, currentPeriod!!, teams!!, periods, pause!!)
    }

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
      // Writes JSON null when periods is null, so a read-then-write round trip keeps the field
      // present.
      Period.obj().list().nullable().toJson(writer, customScalarAdapters, value.periods)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

  /**
   * Same shape as Timer but used under the football overview; it still reads the shared timer
   * fragment.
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

}
