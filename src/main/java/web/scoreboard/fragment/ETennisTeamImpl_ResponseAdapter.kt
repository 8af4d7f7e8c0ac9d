/*
 * Converts ETennisTeam to and from JSON. The outer ETennisTeam adapter handles the four top-level
 * keys and passes each nested value to the Game, GamePoint, TieBreak or Set adapter. It wraps
 * those adapters with obj() so that each nested value is read and written as its own JSON object.
 * Those adapters in turn use IntAdapter or TennisGamePoint_ResponseAdapter for their single field.
 * Reading collects fields into nullable locals until selectName stops matching a listed key, then
 * requires all of them to be present.
 */
package web.scoreboard.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.scoreboard.type.TennisGamePoint
import web.scoreboard.type.adapter.TennisGamePoint_ResponseAdapter

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
object ETennisTeamImpl_ResponseAdapter {
  object ETennisTeam : Adapter<web.scoreboard.fragment.ETennisTeam> {
    /**
     * The position of each key here is the index selectName returns, so it must match the numbered
     * branches in fromJson; reordering the list without the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "game",
      "gamePoint",
      "tieBreak",
      "set"
    )

    /**
     * Each field starts as null and is filled as its key is matched; if a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.ETennisTeam {
      var game: web.scoreboard.fragment.ETennisTeam.Game? = null
      var gamePoint: web.scoreboard.fragment.ETennisTeam.GamePoint? = null
      var tieBreak: web.scoreboard.fragment.ETennisTeam.TieBreak? = null
      var set: web.scoreboard.fragment.ETennisTeam.Set? = null

      // Keys are matched by name rather than position, so the four fields can be read in any order
      // within the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = Game.obj().fromJson(reader, customScalarAdapters)
          1 -> gamePoint = GamePoint.obj().fromJson(reader, customScalarAdapters)
          2 -> tieBreak = TieBreak.obj().fromJson(reader, customScalarAdapters)
          3 -> set = Set.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its local null, so the !! here throws instead of building
      // a partial ETennisTeam.
      return web.scoreboard.fragment.ETennisTeam(
        game = game!!,
        gamePoint = gamePoint!!,
        tieBreak = tieBreak!!,
        set = set!!
      )
    }

    /**
     * Writes only the four name/value pairs in a fixed order and does not open or close an object
     * itself; the nested values get their braces from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.scoreboard.fragment.ETennisTeam) {
      writer.name("game")
      Game.obj().toJson(writer, customScalarAdapters, value.game)

      writer.name("gamePoint")
      GamePoint.obj().toJson(writer, customScalarAdapters, value.gamePoint)

      writer.name("tieBreak")
      TieBreak.obj().toJson(writer, customScalarAdapters, value.tieBreak)

      writer.name("set")
      Set.obj().toJson(writer, customScalarAdapters, value.set)
    }
  }

  /**
   * Reads and writes a Game as an object with one "score" integer, for example {"score": 2} gives
   * Game(score = 2).
   */
  object Game : Adapter<web.scoreboard.fragment.ETennisTeam.Game> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.ETennisTeam.Game {
      var score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.scoreboard.fragment.ETennisTeam.Game(
        score = score!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.scoreboard.fragment.ETennisTeam.Game) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * The inner key repeats the outer one, so the value appears in JSON as {"gamePoint":
   * {"gamePoint": ...}}. The enum value itself is converted by TennisGamePoint_ResponseAdapter.
   */
  object GamePoint : Adapter<web.scoreboard.fragment.ETennisTeam.GamePoint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "gamePoint"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.ETennisTeam.GamePoint {
      var gamePoint: TennisGamePoint? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gamePoint = TennisGamePoint_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.scoreboard.fragment.ETennisTeam.GamePoint(
        gamePoint = gamePoint!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.scoreboard.fragment.ETennisTeam.GamePoint) {
      writer.name("gamePoint")
      TennisGamePoint_ResponseAdapter.toJson(writer, customScalarAdapters, value.gamePoint)
    }
  }

  /**
   * Same shape as Game: one "score" integer. Only the produced type differs.
   */
  object TieBreak : Adapter<web.scoreboard.fragment.ETennisTeam.TieBreak> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.ETennisTeam.TieBreak {
      var score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return web.scoreboard.fragment.ETennisTeam.TieBreak(
        score = score!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.scoreboard.fragment.ETennisTeam.TieBreak) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Same single "score" layout as Game and TieBreak, producing a Set.
   */
  object Set : Adapter<web.scoreboard.fragment.ETennisTeam.Set> {
    val RESPONSE_NAMES: List<String> = listOf(
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.ETennisTeam.Set {
      var score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} leaves score null, so this throws rather than returning a Set.
      return web.scoreboard.fragment.ETennisTeam.Set(
        score = score!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: web.scoreboard.fragment.ETennisTeam.Set) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
