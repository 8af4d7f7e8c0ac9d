/*
 * Converts the IceHockey fragment and its nested types between JSON and Kotlin objects, with one
 * stateless singleton adapter per type. IceHockey hands teams, periods and timer to Teams, Period
 * and Timer; Teams hands off to Home and Away; Period hands off to Away1, Home1 and the
 * IceHockeyPeriodType adapter; Away1 and Home1 hand off to BulletThrow and BulletThrow1. Each
 * fromJson gathers values into nullable locals while the reader matches keys against
 * RESPONSE_NAMES, then builds the object and forces the required fields with !!. Each toJson
 * writes the same keys in RESPONSE_NAMES order. Nested objects go through obj(), which handles the
 * enclosing braces, so these adapters only read and write an object's members.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.scoreboard.type.IceHockeyPeriodType
import web.scoreboard.type.adapter.IceHockeyPeriodType_ResponseAdapter

/**
 * Groups the adapters. Its only state is the immutable RESPONSE_NAMES lists, so the nested objects
 * can be shared freely between calls.
 */
public object IceHockeyImpl_ResponseAdapter {
  public object IceHockey : Adapter<web.scoreboard.fragment.IceHockey> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on. Inserting or reordering a name means renumbering those branches, or fields
     * will be read into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("teams", "iceHockeyPeriod", "periods", "pause",
        "isOvertime", "timer", "isShootout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey {
      var teams: web.scoreboard.fragment.IceHockey.Teams? = null
      var iceHockeyPeriod: Int? = null
      var periods: List<web.scoreboard.fragment.IceHockey.Period>? = null
      var pause: Boolean? = null
      var isOvertime: Boolean? = null
      var timer: web.scoreboard.fragment.IceHockey.Timer? = null
      var isShootout: Boolean? = null
      // Keys may arrive in any order because they are matched by name. A repeated key simply
      // overwrites the earlier value. Any result that is not a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teams = Teams.obj().fromJson(reader, customScalarAdapters)
          1 -> iceHockeyPeriod = IntAdapter.fromJson(reader, customScalarAdapters)
          // periods is the only field of this type read through nullable(), so a JSON null stores
          // null instead of failing. list() decodes each array element with the Period adapter.
          2 -> periods = Period.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> pause = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isOvertime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> timer = Timer.obj().fromJson(reader, customScalarAdapters)
          6 -> isShootout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required key that never appeared leaves its local null, so !! throws
      // NullPointerException and no partial object is returned. periods is passed as it was read
      // and stays null if the key was missing.
      return web.scoreboard.fragment.IceHockey(
        teams = teams!!,
        iceHockeyPeriod = iceHockeyPeriod!!,
        periods = periods,
        pause = pause!!,
        isOvertime = isOvertime!!,
        timer = timer!!,
        isShootout = isShootout!!
      )
    }

    /**
     * Writes bare name/value pairs without opening an object. A caller, or obj() when this type is
     * nested, must already have begun the JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey,
    ) {
      writer.name("teams")
      Teams.obj().toJson(writer, customScalarAdapters, value.teams)
      writer.name("iceHockeyPeriod")
      IntAdapter.toJson(writer, customScalarAdapters, value.iceHockeyPeriod)
      writer.name("periods")
      // A null periods value is written as an explicit JSON null, so the periods key is always
      // present in the output.
      Period.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.periods)
      writer.name("pause")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pause)
      writer.name("isOvertime")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOvertime)
      writer.name("timer")
      Timer.obj().toJson(writer, customScalarAdapters, value.timer)
      writer.name("isShootout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShootout)
    }
  }

  /**
   * Reads the object found under the teams key. Both home and away are required, and each is
   * decoded by its own adapter wrapped in obj().
   */
  public object Teams : Adapter<web.scoreboard.fragment.IceHockey.Teams> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Teams {
      var home: web.scoreboard.fragment.IceHockey.Home? = null
      var away: web.scoreboard.fragment.IceHockey.Away? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Home.obj().fromJson(reader, customScalarAdapters)
          1 -> away = Away.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"home": {...}} with no away entry leaves away null, so the away!! below
      // throws.
      return web.scoreboard.fragment.IceHockey.Teams(
        home = home!!,
        away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Teams,
    ) {
      writer.name("home")
      Home.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Home and Away have the same keys and the same code and differ only in target type. A change to
   * one is not picked up by the other.
   */
  public object Home : Adapter<web.scoreboard.fragment.IceHockey.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "bulletThrows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Home {
      var score: Int? = null
      var bulletThrows: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> bulletThrows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"score": 2} with no bulletThrows key leaves bulletThrows null, so the
      // bulletThrows!! below throws. Both integers are required here, unlike the list-typed
      // bulletThrows in Away1 and Home1.
      return web.scoreboard.fragment.IceHockey.Home(
        score = score!!,
        bulletThrows = bulletThrows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Home,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("bulletThrows")
      IntAdapter.toJson(writer, customScalarAdapters, value.bulletThrows)
    }
  }

  /**
   * Same logic as Home, but it builds IceHockey.Away for the away entry of Teams.
   */
  public object Away : Adapter<web.scoreboard.fragment.IceHockey.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "bulletThrows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Away {
      var score: Int? = null
      var bulletThrows: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> bulletThrows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.scoreboard.fragment.IceHockey.Away(
        score = score!!,
        bulletThrows = bulletThrows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Away,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("bulletThrows")
      IntAdapter.toJson(writer, customScalarAdapters, value.bulletThrows)
    }
  }

  /**
   * Decodes one element of the periods array. Each element holds per-side data, a period type and
   * a number.
   */
  public object Period : Adapter<web.scoreboard.fragment.IceHockey.Period> {
    /**
     * Unlike Teams, away comes before home here, so index 0 is away and toJson writes away first.
     */
    public val RESPONSE_NAMES: List<String> = listOf("away", "home", "periodType", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Period {
      var away: web.scoreboard.fragment.IceHockey.Away1? = null
      var home: web.scoreboard.fragment.IceHockey.Home1? = null
      var periodType: IceHockeyPeriodType? = null
      var number: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> away = Away1.obj().fromJson(reader, customScalarAdapters)
          1 -> home = Home1.obj().fromJson(reader, customScalarAdapters)
          // The period type goes through the IceHockeyPeriodType adapter, which decides how the
          // JSON value maps to the enum.
          2 -> periodType =
              IceHockeyPeriodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so an element missing any key makes the whole periods list
      // fail to decode.
      return web.scoreboard.fragment.IceHockey.Period(
        away = away!!,
        home = home!!,
        periodType = periodType!!,
        number = number!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Period,
    ) {
      writer.name("away")
      Away1.obj().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home1.obj().toJson(writer, customScalarAdapters, value.home)
      writer.name("periodType")
      IceHockeyPeriodType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.periodType)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  /**
   * Unlike Away, bulletThrows here is a nullable list of BulletThrow objects, not an Int, so the
   * two adapters cannot be swapped.
   */
  public object Away1 : Adapter<web.scoreboard.fragment.IceHockey.Away1> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "bulletThrows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Away1 {
      var score: Int? = null
      var bulletThrows: List<web.scoreboard.fragment.IceHockey.BulletThrow>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null, and an empty array gives an empty list. A missing key also
          // leaves bulletThrows null because its local starts null.
          1 -> bulletThrows =
              BulletThrow.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only score is forced with !!, so an away entry with a score but no bulletThrows still
      // decodes.
      return web.scoreboard.fragment.IceHockey.Away1(
        score = score!!,
        bulletThrows = bulletThrows
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Away1,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("bulletThrows")
      // A null list is written as an explicit JSON null, so the bulletThrows key is always
      // present.
      BulletThrow.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.bulletThrows)
    }
  }

  /**
   * Decodes one element of Away1's bulletThrows array, using two Boolean flags, an Int number and
   * a scored flag.
   */
  public object BulletThrow : Adapter<web.scoreboard.fragment.IceHockey.BulletThrow> {
    public val RESPONSE_NAMES: List<String> = listOf("active", "canceled", "number", "scored")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.BulletThrow {
      var active: Boolean? = null
      var canceled: Boolean? = null
      var number: Int? = null
      var scored: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canceled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> scored = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four keys are required. For example, {"active": true, "canceled": false, "number": 3}
      // with no scored entry throws at scored!!.
      return web.scoreboard.fragment.IceHockey.BulletThrow(
        active = active!!,
        canceled = canceled!!,
        number = number!!,
        scored = scored!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.BulletThrow,
    ) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("canceled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canceled)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("scored")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.scored)
    }
  }

  /**
   * Mirrors Away1 but builds Home1 and decodes its list elements with BulletThrow1.
   */
  public object Home1 : Adapter<web.scoreboard.fragment.IceHockey.Home1> {
    public val RESPONSE_NAMES: List<String> = listOf("score", "bulletThrows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Home1 {
      var score: Int? = null
      var bulletThrows: List<web.scoreboard.fragment.IceHockey.BulletThrow1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> bulletThrows =
              BulletThrow1.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // score is required and bulletThrows may be null, just as in Away1.
      return web.scoreboard.fragment.IceHockey.Home1(
        score = score!!,
        bulletThrows = bulletThrows
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Home1,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("bulletThrows")
      BulletThrow1.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.bulletThrows)
    }
  }

  /**
   * Has the same keys and code as BulletThrow but produces the separate BulletThrow1 type that
   * Home1 uses.
   */
  public object BulletThrow1 : Adapter<web.scoreboard.fragment.IceHockey.BulletThrow1> {
    public val RESPONSE_NAMES: List<String> = listOf("active", "canceled", "number", "scored")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.BulletThrow1 {
      var active: Boolean? = null
      var canceled: Boolean? = null
      var number: Int? = null
      var scored: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canceled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> scored = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in BulletThrow, any missing key among the four makes !! throw.
      return web.scoreboard.fragment.IceHockey.BulletThrow1(
        active = active!!,
        canceled = canceled!!,
        number = number!!,
        scored = scored!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.BulletThrow1,
    ) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("canceled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canceled)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("scored")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.scored)
    }
  }

  /**
   * Decodes the timer object. It has an Int time and a Boolean isActive, and both are required.
   */
  public object Timer : Adapter<web.scoreboard.fragment.IceHockey.Timer> {
    public val RESPONSE_NAMES: List<String> = listOf("time", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        web.scoreboard.fragment.IceHockey.Timer {
      var time: Int? = null
      var isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> time = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A timer object with only one of its two keys throws at the missing field's !!.
      return web.scoreboard.fragment.IceHockey.Timer(
        time = time!!,
        isActive = isActive!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.IceHockey.Timer,
    ) {
      // Writes time before isActive, following RESPONSE_NAMES order.
      writer.name("time")
      IntAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
