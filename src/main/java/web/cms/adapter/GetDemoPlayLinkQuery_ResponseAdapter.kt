/*
 * Converts the GetDemoPlayLinkQuery response between JSON and its model: Data holds an optional
 * game, and Game holds a required demoPlayLink string. Reading fills local variables in a
 * selectName loop and then builds the model, and writing emits the same field names in the same
 * order.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import web.cms.GetDemoPlayLinkQuery

object GetDemoPlayLinkQuery_ResponseAdapter {
  object Data : Adapter<GetDemoPlayLinkQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDemoPlayLinkQuery.Data {
      var game: GetDemoPlayLinkQuery.Game? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for game becomes a null property, and obj() reads the braces of a present
          // game object.
          0 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDemoPlayLinkQuery.Data(
        game = game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetDemoPlayLinkQuery.Data) {
      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object Game : Adapter<GetDemoPlayLinkQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("demoPlayLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDemoPlayLinkQuery.Game {
      var demoPlayLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> demoPlayLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // demoPlayLink!! throws NullPointerException when the game object lacks demoPlayLink or
      // holds null there.
      return GetDemoPlayLinkQuery.Game(
        demoPlayLink = demoPlayLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetDemoPlayLinkQuery.Game) {
      writer.name("demoPlayLink")
      // value.demoPlayLink is a non-null property, so StringAdapter writes it as a JSON string and
      // never as null.
      StringAdapter.toJson(writer, customScalarAdapters, value.demoPlayLink)
    }
  }
}
