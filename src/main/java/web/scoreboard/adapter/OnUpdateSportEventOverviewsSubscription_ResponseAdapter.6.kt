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
import web.scoreboard.fragment.TimerImpl_ResponseAdapter
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.TennisSetStatus
import web.scoreboard.type.adapter.TeamHomeAway_ResponseAdapter
import web.scoreboard.type.adapter.TennisSetStatus_ResponseAdapter

class OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  /**
   * Reads and writes the away and home score objects of Teams5, one of several separately numbered
   * team holders in this subscription.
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
        // selectName returns the index into RESPONSE_NAMES, so the when branches must follow that
        // list's order; any other result, including the end of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> away = Away9.obj().fromJson(reader, customScalarAdapters)
          1 -> home = Home9.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! turns a field the server left out or sent as null into an exception, so a partial
      // Teams5 object is never built.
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
   * Away9 and Home9 hold one required integer score each and have the same shape; they are kept
   * apart because the response types differ.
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
   * Reads __typename first and then hands the same JSON object to the Timer fragment adapter.
   */
  object Timer4 : Adapter<OnUpdateSportEventOverviewsSubscription.Timer4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateSportEventOverviewsSubscription.Timer4 {
      var __typename: String? = null
      // The loop needs a label because a bare break inside when would be ambiguous here; only
      // __typename is read before the fragment takes over.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      return OnUpdateSportEventOverviewsSubscription.Timer4(
        __typename = __typename!!,
        timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.Timer4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment adapter: it writes its own fields into the same
      // object, so the timer fields sit beside __typename rather than under a key.
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Adapter for the tennis branch of an overview: current set, pause flag, serving side, optional
   * list of sets and the two teams.
   */
  object OnTennisOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnTennisOverview> {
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
          2 -> server = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be absent or null and then stays null, but each element is a
          // required object: a null entry inside the list fails in the obj adapter.
          3 -> sets = Set.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> teams = Teams6.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.OnTennisOverview(
        currentSet = currentSet!!,
        pause = pause!!,
        server = server!!,
        sets = sets,
        teams = teams!!
      )
    }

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
      // A null sets value is written as JSON null under the name rather than being left out, so it
      // reads back as null.
      Set.obj().list().nullable().toJson(writer, customScalarAdapters, value.sets)
      writer.name("teams")
      Teams6.obj().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  /**
   * Each set needs all five fields, including tieBreakScore, so a set sent without a tie break
   * score fails to parse.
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
          0 -> gameScore = GameScore.obj().fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = TennisSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> tieBreakScore = TieBreakScore.obj().fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Set(
        gameScore = gameScore!!,
        number = number!!,
        state = state!!,
        tieBreakScore = tieBreakScore!!,
        winner = winner!!
      )
    }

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

  object GameScore : Adapter<OnUpdateSportEventOverviewsSubscription.GameScore> {
    /**
     * GameScore, TieBreakScore and Teams6 list home before away, while Teams5 lists away first;
     * the indexes in each when follow their own list, not a shared order.
     */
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
      // Fields are written in RESPONSE_NAMES order so a written object reads back with the same
      // name indexes.
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }
  }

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
   * Holds the home and away team objects of a tennis overview; unlike Teams5 its nested adapters
   * are wrapped with obj(true).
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
          // obj(true) makes the nested adapter buffer the whole object first, which Home10 needs
          // if its own adapter rewinds to read a fragment from the start, as Timer4 does.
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
      // The buffered flag is kept on the write side too, so reading and writing go through the
      // same wrapping.
      Home10.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away10.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }
}
