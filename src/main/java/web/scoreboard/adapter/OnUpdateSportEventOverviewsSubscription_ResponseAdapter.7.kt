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
import web.scoreboard.fragment.ETennisTeamImpl_ResponseAdapter
import web.scoreboard.fragment.TennisTeamImpl_ResponseAdapter
import web.scoreboard.type.TeamHomeAway
import web.scoreboard.type.TennisSetStatus
import web.scoreboard.type.adapter.TeamHomeAway_ResponseAdapter
import web.scoreboard.type.adapter.TennisSetStatus_ResponseAdapter

class OnUpdateSportEventOverviewsSubscription_ResponseAdapter {

  /**
   * Pairs __typename with the TennisTeam fragment read from the same JSON object.
   */
  object Home10 : Adapter<OnUpdateSportEventOverviewsSubscription.Home10> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.Home10 {
      // Stays null if the object has no __typename, which makes the !! in the constructor call
      // throw.
      var __typename: String? = null
      while (true) {
        // Each loop pass consumes one matching key; the else branch ends the loop when selectName
        // returns an index outside the list, which covers unknown keys and the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selectName stops at the first key not in RESPONSE_NAMES, so the reader may sit mid-object;
      // rewinding lets the fragment adapter below read the same object again from its start and
      // pick up its own fields.
      reader.rewind()
      // The fragment adapter parses the whole object independently of the __typename loop above,
      // so both views of one JSON object end up in the same Home10.
      val tennisTeam = TennisTeamImpl_ResponseAdapter.TennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home10(
          __typename = __typename!!,
          tennisTeam = tennisTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateSportEventOverviewsSubscription.Home10
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this because the fragment adapter writes its own field names
      // into the same object, next to __typename.
      TennisTeamImpl_ResponseAdapter.TennisTeam.toJson(writer, customScalarAdapters, value.tennisTeam)
    }

    /**
     * Index order must match the when branches in fromJson: position 0 is __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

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
   * Reads the ETennis overview fields; unlike the team adapters it has no fragment to rewind into,
   * so it does a single pass over its keys.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentSet = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> server = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Only sets is nullable here: a JSON null yields a null list, while a list that is
          // present must hold non-null Set1 objects, each read through obj().
          3 -> sets = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Set1
              .obj()
              .list()
              .nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> teams = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams7
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field but sets is required; a missing currentSet, pause, server or teams leaves its
      // variable null and the !! throws a NullPointerException instead of returning a partial
      // overview.
      return OnUpdateSportEventOverviewsSubscription.OnETennisOverview(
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
      value: OnUpdateSportEventOverviewsSubscription.OnETennisOverview
    ) {
      writer.name("currentSet")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentSet)

      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)

      writer.name("server")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.server)

      // A null list is written out as JSON null because of nullable(), so toJson keeps the
      // absent-sets case that fromJson accepts.
      writer.name("sets")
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
     * Positions 0 to 4 map to the when branches above; reordering this list without them would
     * assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSet", "pause", "server", "sets", "teams")

  }

  /**
   * One set of a match: its game score, set number, status, tie-break score and winner, all
   * required.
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
          // The score object is read inline with obj(false), since GameScore1 never rewinds.
          0 -> gameScore = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.GameScore1
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = TennisSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> tieBreakScore = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.TieBreakScore1
              .obj(false)
              .fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five Set1 fields are non-null, including tieBreakScore and winner, so a response that
      // omits either one fails here with a NullPointerException.
      return OnUpdateSportEventOverviewsSubscription.Set1(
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
     * Order is tied to the when branches: 0 gameScore, 1 number, 2 state, 3 tieBreakScore, 4
     * winner.
     */
    val RESPONSE_NAMES: List<String> = listOf("gameScore", "number", "state", "tieBreakScore", "winner")

  }

  object GameScore1 : Adapter<OnUpdateSportEventOverviewsSubscription.GameScore1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OnUpdateSportEventOverviewsSubscription.GameScore1 {
      // Both scores are required; a game score like {"home": 2} without away throws at the away!!
      // below.
      var home: Int? = null
      var away: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    /**
     * Index 0 is home and 1 is away, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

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

    /**
     * Same home/away ordering as GameScore1; the branches in fromJson depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

  /**
   * Holds both sides of the match, each parsed through a buffered adapter so the team fragment can
   * be read after __typename.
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
          // obj(true) buffers this object so Home11 can call rewind on it; the inline adapters
          // that never rewind use obj(false) and stream directly.
          0 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home11
              .obj(true)
              .fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as home, since Away11 also rewinds to read the
          // ETennisTeam fragment.
          1 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away11
              .obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateSportEventOverviewsSubscription.Teams7(
          home = home!!,
          away = away!!
      )
    }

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

    /**
     * Index 0 is home and 1 is away, matching the branches that pick Home11 or Away11.
     */
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

  }

  /**
   * Pairs __typename with the ETennisTeam fragment read from the same JSON object.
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
      // Same rewind as in Home10: the ETennisTeam fragment must see the object from its first
      // field, not from where the __typename scan stopped.
      reader.rewind()
      val eTennisTeam = ETennisTeamImpl_ResponseAdapter.ETennisTeam.fromJson(reader, customScalarAdapters)
      return OnUpdateSportEventOverviewsSubscription.Home11(
          __typename = __typename!!,
          eTennisTeam = eTennisTeam
      )
    }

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

    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

}
