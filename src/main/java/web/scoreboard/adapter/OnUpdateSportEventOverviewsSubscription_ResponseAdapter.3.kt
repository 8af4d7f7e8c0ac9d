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
import web.scoreboard.fragment.FootballPeriodImpl_ResponseAdapter
import web.scoreboard.fragment.FootballTeamImpl_ResponseAdapter
import web.scoreboard.fragment.TimerImpl_ResponseAdapter
import web.scoreboard.type.FootballPeriod
import web.scoreboard.type.adapter.FootballPeriod_ResponseAdapter

// Adapters that read and write the subscription's response types.
public object OnUpdateSportEventOverviewsSubscription_ResponseAdapter {
  public object Teams1 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams1> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams1 {
      var home: OnUpdateSportEventOverviewsSubscription.Home2? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away2? = null

      while (true) {
        // selectName returns the index of the matching entry in RESPONSE_NAMES, for example "away"
        // gives 1. The loop ends when it returns an index outside the list, which marks the end of
        // the object. The positions in RESPONSE_NAMES must therefore stay in step with the cases
        // below.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. Home2 needs that buffering because it rewinds to
          // read the object a second time.
          0 -> home = Home2.obj(true).fromJson(reader, customScalarAdapters)
          1 -> away = Away2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared in the object. A response missing "home" or
      // "away" fails here instead of producing a partial Teams1.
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
      // Only field names and values are written here. The surrounding braces come from the obj()
      // wrapper that callers apply.
      writer.name("home")
      Home2.obj(true).toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away2.obj(true).toJson(writer, customScalarAdapters, value.away)
    }
  }

  public object Home2 : Adapter<OnUpdateSportEventOverviewsSubscription.Home2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home2 {
      // Stays null until the "__typename" key is read. Any other key is left for the fragment
      // adapter to read after the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter can read the same fields
      // again, including __typename. This only works because callers wrap this adapter in
      // obj(true), which buffers the whole object.
      reader.rewind()
      val footballTeam_FootballTeam = FootballTeamImpl_ResponseAdapter.FootballTeam.fromJson(reader, customScalarAdapters)

      // Throws if the object has no __typename, even when the fragment itself parsed successfully.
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
      // The fragment adapter writes its own fields into the same object, directly after
      // __typename, with no nested key.
      FootballTeamImpl_ResponseAdapter.FootballTeam.toJson(writer, customScalarAdapters, value.footballTeam)
    }
  }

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
      // Rewinds so the team fragment reads this object from its first field. It relies on the
      // obj(true) buffering used by Teams1.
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

  public object Period : Adapter<OnUpdateSportEventOverviewsSubscription.Period> {
    public val RESPONSE_NAMES: List<String> = listOf("period", "home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Period {
      // All three fields start as null and are filled in by name, so they can arrive in any order.
      var period: FootballPeriod? = null
      var home: OnUpdateSportEventOverviewsSubscription.Home3? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> period = FootballPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> home = Home3.obj(true).fromJson(reader, customScalarAdapters)
          2 -> away = Away3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // period, home and away are all required. A missing field throws here.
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
      // Rewinds so the period fragment can read the same buffered object from the start. Without
      // the rewind, the fragment would see only the fields after __typename.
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
      // Rewinds for the period fragment, as in Home3. It depends on Period wrapping this adapter
      // in obj(true).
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

  public object OnBasketballOverview : Adapter<OnUpdateSportEventOverviewsSubscription.OnBasketballOverview> {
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
          // The buffered obj(true) is needed because Timer2 rewinds while reading.
          2 -> timer = Timer2.obj(true).fromJson(reader, customScalarAdapters)
          // quarters is the only nullable field here. A JSON null or a missing key leaves it null,
          // and no exception is thrown.
          3 -> quarters = Quarter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the other nested adapters, Teams2 is wrapped in obj() without buffering.
          4 -> teams = Teams2.obj().fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except quarters is required. For example, a payload without "pause" throws on
      // pause!! even if all the other fields were read.
      return OnUpdateSportEventOverviewsSubscription.OnBasketballOverview(
        quarterFormat = quarterFormat!!,
        currentQuarter = currentQuarter!!,
        timer = timer!!,
        quarters = quarters,
        teams = teams!!,
        pause = pause!!
      )
    }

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
      // When value.quarters is null, nullable() writes a JSON null rather than leaving the key
      // out.
      Quarter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.quarters)
      writer.name("teams")
      Teams2.obj().toJson(writer, customScalarAdapters, value.teams)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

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
      // Rewinds so the timer fragment parses the buffered object again from its first field.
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
          // Home4 and Away4 are wrapped without buffering, unlike Home3 and Away3 in Period.
          1 -> home = Home4.obj().fromJson(reader, customScalarAdapters)
          2 -> away = Away4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // number, home and away must all be present. Each list element is built on its own, so one
      // incomplete quarter fails the whole list.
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
}
