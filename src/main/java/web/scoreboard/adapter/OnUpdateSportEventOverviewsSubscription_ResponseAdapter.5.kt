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
import web.scoreboard.fragment.Dota2MapTeamImpl_ResponseAdapter

// Response adapters for the onUpdateSportEventOverviews subscription: each one
// reads and writes the JSON fields of one response shape.
object OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  object Teams3 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams3 {
      var home: OnUpdateSportEventOverviewsSubscription.Home7? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away7? = null
      while (true) {
        // selectName returns the index of the key within RESPONSE_NAMES, or -1 once the object has
        // no more fields it matches, which ends the loop. Keys may arrive in any order; if a key
        // repeats, the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Home7.obj().fromJson(reader, customScalarAdapters)
          1 -> away = Away7.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both teams are required; a missing home or away makes the !! throw.
      return OnUpdateSportEventOverviewsSubscription.Teams3(
          home = home!!,
          away = away!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Teams3) {
      // Field order in toJson follows RESPONSE_NAMES, so the written JSON reads back in one pass
      // with the same indices.
      writer.name("home")
      Home7.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away7.obj().toJson(writer, customScalarAdapters, value.away)
    }

    /**
     * The order of this list defines the indices matched in fromJson: 0 is home and 1 is away.
     * Reordering it without changing the when branches would swap the two teams.
     */
    val RESPONSE_NAMES = listOf<String>("home", "away")
  }

  object Home7 : Adapter<OnUpdateSportEventOverviewsSubscription.Home7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home7 {
      var score: Int? = null
      var fouls: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> fouls = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A team entry missing either score or fouls fails here with NullPointerException.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bestOf = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentGoldLead =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentMap = IntAdapter.fromJson(reader, customScalarAdapters)
          // maps is the only field here that may be absent or null: the list adapter is wrapped in
          // nullable() and the value is passed on without !!, so a JSON null yields a null list,
          // not an exception.
          3 -> maps = Map1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> teams = Teams5.obj().fromJson(reader, customScalarAdapters)
          // Timer4 is read with obj(true), which buffers the object before it is handed to Timer4,
          // just as Away8 and Home8 are in Teams4; the same flag is used when writing so both
          // directions wrap the adapter alike.
          6 -> timer = Timer4.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except maps must have appeared in the JSON; a missing key leaves its variable
      // null and the !! throws NullPointerException, so a partial overview is rejected instead of
      // being built with gaps.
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
     * Index in this list must match the when branch in fromJson, for example 3 for maps and 6 for
     * timer.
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
          2 -> teams = Teams4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // goldLead, number and teams are all required for every map entry, so one incomplete entry
      // fails the whole maps list.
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

    val RESPONSE_NAMES = listOf<String>("goldLead", "number", "teams")
  }

  object Teams4 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams4 {
      var away: OnUpdateSportEventOverviewsSubscription.Away8? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the reader buffer this object so Away8 can read it twice: once for
          // __typename and again, after rewind, for the fragment. A plain obj() would give a
          // reader that cannot rewind.
          0 -> away = Away8.obj(true).fromJson(reader, customScalarAdapters)
          1 -> home = Home8.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnUpdateSportEventOverviewsSubscription.Teams4(
          away = away!!,
          home = home!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateSportEventOverviewsSubscription.Teams4) {
      writer.name("away")
      Away8.obj(true).toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home8.obj(true).toJson(writer, customScalarAdapters, value.home)
    }

    /**
     * away comes first here, the reverse of Teams3, so index 0 in Teams4.fromJson means away.
     */
    val RESPONSE_NAMES = listOf<String>("away", "home")
  }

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

      // The loop above consumed the object while looking only for __typename, so the reader must
      // go back to the start of this object before the fragment adapter reads its own fields from
      // the same JSON. Without the rewind the fragment would see an already-exhausted object and
      // its required fields would be missing.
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
      // The fragment writes its fields into the same JSON object as __typename, with no name()
      // call before it, so the output is one flat object matching what fromJson expects after
      // rewind.
      Dota2MapTeamImpl_ResponseAdapter.Dota2MapTeam.toJson(writer, customScalarAdapters, value.dota2MapTeam)
    }

    /**
     * Only __typename is selected by name; all other fields of this object are left for the
     * Dota2MapTeam fragment adapter.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")
  }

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

      // Same rewind as in Away8: __typename was read first, then the object is read again from its
      // start by the fragment adapter.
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

}
