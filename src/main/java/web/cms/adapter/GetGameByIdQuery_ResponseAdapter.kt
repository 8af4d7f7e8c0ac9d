/*
 * Converts the JSON data of the game-by-id query into GetGameByIdQuery.Data and back. Data reads
 * and writes the optional "game" field through Game. Game takes __typename, then rewinds the
 * reader and passes the same object to CasinoGameImpl_ResponseAdapter.CasinoGame, so one JSON
 * object fills both the type name and the fragment.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetGameByIdQuery
import web.cms.fragment.CasinoGameImpl_ResponseAdapter

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "KotlinRedundantDiagnosticSuppress",
)
object GetGameByIdQuery_ResponseAdapter {
  object Data: Adapter<GetGameByIdQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so branch 0 below stands
     * for "game".
     */
    val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameByIdQuery.Data {
      var game: GetGameByIdQuery.Game? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, which the rewind in Game.fromJson needs.
          // nullable() turns a JSON null into a null game instead of failing.
          0 -> game = Game.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetGameByIdQuery.Data(
        game = game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameByIdQuery.Data) {
      writer.name("game")
      Game.obj(true).nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object Game: Adapter<GetGameByIdQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameByIdQuery.Game {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed this object's names. Rewinding lets the fragment adapter
      // read the same fields, __typename included, from the start.
      reader.rewind()
      val casinoGame = CasinoGameImpl_ResponseAdapter.CasinoGame.fromJson(reader, customScalarAdapters)

      // If the object has no __typename, the variable stays null and !! throws here.
      return GetGameByIdQuery.Game(
        __typename = __typename!!,
        casinoGame = casinoGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameByIdQuery.Game) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or new object is written before this call, so the fragment's fields go into the
      // same JSON object as __typename.
      CasinoGameImpl_ResponseAdapter.CasinoGame.toJson(writer, customScalarAdapters, value.casinoGame)
    }
  }
}
