package web.scoreboard.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.fragment.TimerImpl_ResponseAdapter

/**
 * Supplies the response adapters for the sport event overviews subscription.
 */
public class OnUpdateSportEventOverviewsSubscription_ResponseAdapter() {
  public object Home4 : Adapter<OnUpdateSportEventOverviewsSubscription.Home4> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Home4 {
      var score: Int? = null
      // Reads fields until selectName returns a value outside the listed indices. Any field
      // missing from the response leaves its variable null.
      while (true) {
        // The index returned matches the position in RESPONSE_NAMES, so reordering that list means
        // the when branches must be renumbered too.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! means a response with no "score" fails with a NullPointerException here instead of
      // producing a partial object. This also applies when "score" is sent as null.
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

  public object Teams2 : Adapter<OnUpdateSportEventOverviewsSubscription.Teams2> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Teams2 {
      var home: OnUpdateSportEventOverviewsSubscription.Home5? = null
      var away: OnUpdateSportEventOverviewsSubscription.Away5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Home5 and Away5 are read with obj(false), so they parse straight from the stream
          // without buffering. Fields inside them are read in a single pass.
          0 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home5.obj(
              false).fromJson(reader, customScalarAdapters)
          1 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away5.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both "home" and "away" are required. If either is missing, the !! throws and Teams2 is not
      // built.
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
      // "score" and "fouls" are both required. A team entry without fouls fails here, even when
      // its score is present.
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
   * Holds the e-basketball overview fields: quarter settings, a timer, per-quarter scores, team
   * totals and a pause flag.
   */
  public object OnEBasketballOverview :
      Adapter<OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview> {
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
          // Timer3 is wrapped with obj(true), unlike the other nested objects. Its fromJson calls
          // rewind, which needs the object to be buffered first, and obj(true) requests that
          // buffering.
          2 -> timer = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Timer3.obj(
              true).fromJson(reader, customScalarAdapters)
          // The list adapter applies the QuartersEBasketball adapter to each element. An empty
          // JSON array gives an empty list rather than null, so it passes the !! below.
          3 ->
              quartersEBasketball =
              OnUpdateSportEventOverviewsSubscription_ResponseAdapter.QuartersEBasketball.obj(
              false).list().fromJson(reader, customScalarAdapters)
          4 -> teams = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams3.obj(
              false).fromJson(reader, customScalarAdapters)
          5 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A missing or null value in any of them, "pause" included,
      // throws before the overview is built.
      return OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview(
        quarterFormat = quarterFormat!!,
        currentQuarter = currentQuarter!!,
        timer = timer!!,
        quartersEBasketball = quartersEBasketball!!,
        teams = teams!!,
        pause = pause!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview,
    ) {
      // Fields are written in RESPONSE_NAMES order. Reading does not depend on this order, because
      // fromJson matches each field by name.
      writer.name("quarterFormat")
      IntAdapter.toJson(writer, customScalarAdapters, value.quarterFormat)
      writer.name("currentQuarter")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentQuarter)
      writer.name("timer")
      // This must stay obj(true) to match fromJson, so that both directions treat the timer as a
      // buffered object merged with its fragment.
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Timer3.obj(true).toJson(writer, customScalarAdapters, value.timer)
      writer.name("quartersEBasketball")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.QuartersEBasketball.obj(false).list().toJson(writer, customScalarAdapters, value.quartersEBasketball)
      writer.name("teams")
      OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Teams3.obj(false).toJson(writer, customScalarAdapters, value.teams)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }

  public object Timer3 : Adapter<OnUpdateSportEventOverviewsSubscription.Timer3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateSportEventOverviewsSubscription.Timer3 {
      // Only __typename is picked out here. selectName ends the loop at the first name outside
      // RESPONSE_NAMES, so the rest of the object is left for the fragment read that follows.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter can read the same fields
      // again, including those already passed over while looking for __typename. Without the
      // rewind, the fragment would start reading after the fields this loop consumed and miss
      // them.
      reader.rewind()
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      // The fragment data comes from the rewound read, while __typename comes from the first pass.
      // Both reads cover the same JSON object.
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
      // Writes the fragment's fields into the same JSON object as __typename, with no name of its
      // own. The nesting this produces must match what fromJson reads back after the rewind.
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Holds one quarter's number and the home and away scores for that quarter.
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
          // "number" is read as a plain Int with no range check. Any integer the server sends is
          // accepted as the quarter number.
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> home = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Home6.obj(
              false).fromJson(reader, customScalarAdapters)
          2 -> away = OnUpdateSportEventOverviewsSubscription_ResponseAdapter.Away6.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each quarter entry needs number, home and away. One malformed entry makes the whole list,
      // and so the overview, fail to parse.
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

}
