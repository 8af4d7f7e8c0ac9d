/*
 * Converts the TennisTeam fragment between JSON and its data classes. The outer TennisTeam adapter
 * reads and writes four fields. It hands each nested object to the matching Game, GamePoint,
 * TieBreak or Set adapter, wrapped with obj(). Those adapters read integer scores with IntAdapter,
 * or the game point with TennisGamePoint_ResponseAdapter. Each adapter matches keys against its
 * own RESPONSE_NAMES list, whose order fixes the indices its when branches test. Reading accepts
 * keys in any order, while writing always emits them in one fixed order.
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

/**
 * @see [web.scoreboard.fragment.TennisTeam]
 */
object TennisTeamImpl_ResponseAdapter {
  /**
   * @see [web.scoreboard.fragment.TennisTeam]
   */
  object TennisTeam : Adapter<web.scoreboard.fragment.TennisTeam> {
    /**
     * Stores each field in a nullable local as its key is seen, then builds the fragment once no
     * further matching name comes back. For
     * {"game":{"score":3},"gamePoint":{...},"tieBreak":{"score":0},"set":{"score":1}} the indices
     * come back 0, 1, 2, 3, and the result holds Game(3), TieBreak(0) and Set(1). No begin or end
     * object call appears here, so the caller has already opened the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TennisTeam {
      var _game: web.scoreboard.fragment.TennisTeam.Game? = null
      var _gamePoint: web.scoreboard.fragment.TennisTeam.GamePoint? = null
      var _tieBreak: web.scoreboard.fragment.TennisTeam.TieBreak? = null
      var _set: web.scoreboard.fragment.TennisTeam.Set? = null
      // Any index outside 0..3 ends the loop; a key seen twice leaves only its last value in the
      // local.
      loop@ while (true) {
        when (reader.selectName(TennisTeam.RESPONSE_NAMES)) {
          0 -> _game = Game.obj().fromJson(reader, customScalarAdapters)
          1 -> _gamePoint = GamePoint.obj().fromJson(reader, customScalarAdapters)
          2 -> _tieBreak = TieBreak.obj().fromJson(reader, customScalarAdapters)
          // Set here is the sibling adapter object near the end of this file, written with its
          // full path.
          3 -> _set = web.scoreboard.fragment.TennisTeamImpl_ResponseAdapter.Set.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws a NullPointerException if its key never appeared, so all four fields are
      // required in the input.
      return web.scoreboard.fragment.TennisTeam(
        game = _game!!,
        gamePoint = _gamePoint!!,
        tieBreak = _tieBreak!!,
        set = _set!!
      )
    }

    /**
     * Writes only names and values, with no begin or end object call, so the caller must open the
     * enclosing object before this and close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.TennisTeam
    ) {
      writer.name("game")
      Game.obj().toJson(writer, customScalarAdapters, value.game)
      writer.name("gamePoint")
      GamePoint.obj().toJson(writer, customScalarAdapters, value.gamePoint)
      writer.name("tieBreak")
      TieBreak.obj().toJson(writer, customScalarAdapters, value.tieBreak)
      writer.name("set")
      web.scoreboard.fragment.TennisTeamImpl_ResponseAdapter.Set.obj().toJson(writer, customScalarAdapters, value.set)
    }

    /**
     * The positions in this list must line up with the when branches in fromJson; reordering it
     * without the branches would store each value in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("game", "gamePoint", "tieBreak", "set")
  }

  /**
   * @see [web.scoreboard.fragment.TennisTeam.Game]
   */
  object Game : Adapter<web.scoreboard.fragment.TennisTeam.Game> {
    /**
     * Follows the same loop as the outer adapter with one required key; if score is absent, the !!
     * below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TennisTeam.Game {
      var _score: Int? = null
      loop@ while (true) {
        when (reader.selectName(Game.RESPONSE_NAMES)) {
          0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.scoreboard.fragment.TennisTeam.Game(
        score = _score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.TennisTeam.Game
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }

    val RESPONSE_NAMES: List<String> = listOf("score")
  }

  /**
   * @see [web.scoreboard.fragment.TennisTeam.GamePoint]
   */
  object GamePoint : Adapter<web.scoreboard.fragment.TennisTeam.GamePoint> {
    /**
     * The inner key repeats the name gamePoint, so through the outer adapter the JSON nests as
     * {"gamePoint":{"gamePoint":...}}.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TennisTeam.GamePoint {
      var _gamePoint: TennisGamePoint? = null
      loop@ while (true) {
        when (reader.selectName(GamePoint.RESPONSE_NAMES)) {
          0 -> _gamePoint = TennisGamePoint_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.scoreboard.fragment.TennisTeam.GamePoint(
        gamePoint = _gamePoint!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.TennisTeam.GamePoint
    ) {
      writer.name("gamePoint")
      TennisGamePoint_ResponseAdapter.toJson(writer, customScalarAdapters, value.gamePoint)
    }

    val RESPONSE_NAMES: List<String> = listOf("gamePoint")
  }

  /**
   * @see [web.scoreboard.fragment.TennisTeam.TieBreak]
   */
  object TieBreak : Adapter<web.scoreboard.fragment.TennisTeam.TieBreak> {
    /**
     * Reads a single required integer score, exactly as Game does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TennisTeam.TieBreak {
      var _score: Int? = null
      loop@ while (true) {
        when (reader.selectName(TieBreak.RESPONSE_NAMES)) {
          0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.scoreboard.fragment.TennisTeam.TieBreak(
        score = _score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.TennisTeam.TieBreak
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }

    val RESPONSE_NAMES: List<String> = listOf("score")
  }

  /**
   * @see [web.scoreboard.fragment.TennisTeam.Set]
   */
  object Set : Adapter<web.scoreboard.fragment.TennisTeam.Set> {
    /**
     * Reads a single required integer score, exactly as Game and TieBreak do.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.scoreboard.fragment.TennisTeam.Set {
      var _score: Int? = null
      loop@ while (true) {
        when (reader.selectName(Set.RESPONSE_NAMES)) {
          0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return web.scoreboard.fragment.TennisTeam.Set(
        score = _score!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.scoreboard.fragment.TennisTeam.Set
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }

    val RESPONSE_NAMES: List<String> = listOf("score")
  }
}
