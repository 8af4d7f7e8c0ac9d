/*
 * Converts between JSON and the table tennis fragment classes, with one adapter object per class.
 * Reading starts at the TableTennis adapter, which passes nested objects to the Set, Teams, Home
 * and Away adapters through obj(), and through list() and nullable() for the set array. Each
 * fromJson collects fields into nullable locals by name and then builds the data class. Each
 * toJson writes the same names in list order. The top-level adapter neither opens nor closes the
 * outer object, so its caller must.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.scoreboard.type.adapter.TableTennisSetType_ResponseAdapter
import web.scoreboard.type.adapter.TeamHomeAway_ResponseAdapter

object TableTennisImpl_ResponseAdapter {
  object TableTennis : Adapter<web.scoreboard.fragment.TableTennis> {
    /**
     * The position in this list is the index selectName returns, so the when branches must keep
     * the same order; for example the key "teams" gives 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "currentSet",
      "server",
      "sets",
      "teams"
    )

    /**
     * Expects the reader to be inside an already opened object. Fields may arrive in any order,
     * and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TableTennis {
      var currentSet: Int? = null
      var server: web.scoreboard.type.TeamHomeAway? = null
      var sets: List<web.scoreboard.fragment.TableTennis.Set>? = null
      var teams: web.scoreboard.fragment.TableTennis.Teams? = null
      while (true) {
        // Any result outside 0..3 falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentSet = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> server = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns JSON null into a null list; otherwise each array element is read as
          // an object through obj() and the Set adapter.
          2 -> sets = Set.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> teams = Teams.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared. For example, input with
      // only currentSet and sets fails on server. Only sets may stay null.
      return web.scoreboard.fragment.TableTennis(
        currentSet = currentSet!!,
        server = server!!,
        sets = sets,
        teams = teams!!
      )
    }

    /**
     * Writes only names and values. The caller must already have begun the enclosing object and
     * must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.scoreboard.fragment.TableTennis,
    ) {
      writer.name("currentSet")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentSet)

      writer.name("server")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.server)

      writer.name("sets")
      // A null sets value is written as JSON null, not left out.
      Set.obj().list().nullable().toJson(writer, customScalarAdapters, value.sets)

      writer.name("teams")
      Teams.obj().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  /**
   * Handles one element of the sets array. obj() in the parent adapter opens and closes each
   * element's object around these calls.
   */
  object Set : Adapter<web.scoreboard.fragment.TableTennis.Set> {
    /**
     * Indexes match the when branches: number 0, totalPointsAway 1, totalPointsHome 2, type 3,
     * winner 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "number",
      "totalPointsAway",
      "totalPointsHome",
      "type",
      "winner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TableTennis.Set {
      var number: Int? = null
      var totalPointsAway: Int? = null
      var totalPointsHome: Int? = null
      var type: web.scoreboard.type.TableTennisSetType? = null
      var winner: web.scoreboard.type.TeamHomeAway? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalPointsAway = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalPointsHome = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = TableTennisSetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> winner = TeamHomeAway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. A key missing from any element throws here, which fails the
      // whole sets list.
      return web.scoreboard.fragment.TableTennis.Set(
        number = number!!,
        totalPointsAway = totalPointsAway!!,
        totalPointsHome = totalPointsHome!!,
        type = type!!,
        winner = winner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.scoreboard.fragment.TableTennis.Set,
    ) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("totalPointsAway")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPointsAway)

      writer.name("totalPointsHome")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPointsHome)

      writer.name("type")
      TableTennisSetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("winner")
      TeamHomeAway_ResponseAdapter.toJson(writer, customScalarAdapters, value.winner)
    }
  }

  /**
   * Delegates home and away to their adapters wrapped in obj(), so each nested object is opened
   * and closed there.
   */
  object Teams : Adapter<web.scoreboard.fragment.TableTennis.Teams> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TableTennis.Teams {
      var home: web.scoreboard.fragment.TableTennis.Home? = null
      var away: web.scoreboard.fragment.TableTennis.Away? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = Home.obj().fromJson(reader, customScalarAdapters)
          1 -> away = Away.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both sides must be present; a teams object without away throws on its !!.
      return web.scoreboard.fragment.TableTennis.Teams(
        home = home!!,
        away = away!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.scoreboard.fragment.TableTennis.Teams,
    ) {
      // Writes home before away, the same order as RESPONSE_NAMES.
      writer.name("home")
      Home.obj().toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Away.obj().toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Reads and writes only the home score, inside the object opened by obj() in the Teams adapter.
   */
  object Home : Adapter<web.scoreboard.fragment.TableTennis.Home> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TableTennis.Home {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A home object with no score key throws here.
      return web.scoreboard.fragment.TableTennis.Home(
        score = score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.scoreboard.fragment.TableTennis.Home,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Same as the Home adapter but for the away side, with the same single required score field.
   */
  object Away : Adapter<web.scoreboard.fragment.TableTennis.Away> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TableTennis.Away {
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.scoreboard.fragment.TableTennis.Away(
        score = score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.scoreboard.fragment.TableTennis.Away,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
