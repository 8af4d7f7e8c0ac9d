/*
 * Maps the JSON data of the game-by-slug query to GetGameBySlugQuery.Data and back. Data reads and
 * writes the nullable "gameBySlug" field through GameBySlug. GameBySlug records __typename,
 * rewinds, and lets CasinoGameImpl_ResponseAdapter.CasinoGame parse the same object. Writing
 * follows the same order: __typename first, then the fragment's fields in the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.cms.GetGameBySlugQuery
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
object GetGameBySlugQuery_ResponseAdapter {
  object Data: Adapter<GetGameBySlugQuery.Data> {
    /**
     * Branch 0 below matches "gameBySlug" because selectName returns the matched name's index in
     * this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("gameBySlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameBySlugQuery.Data {
      var gameBySlug: GetGameBySlugQuery.GameBySlug? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // If "gameBySlug" appears twice, the later value overwrites the earlier one. If it is
          // absent, the variable stays null and Data gets a null gameBySlug.
          0 -> gameBySlug = GameBySlug.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetGameBySlugQuery.Data(
        gameBySlug = gameBySlug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameBySlugQuery.Data) {
      writer.name("gameBySlug")
      // nullable() writes a JSON null when gameBySlug is null. Otherwise it writes the object,
      // with __typename and the fragment fields side by side.
      GameBySlug.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameBySlug)
    }
  }

  object GameBySlug: Adapter<GetGameBySlugQuery.GameBySlug> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameBySlugQuery.GameBySlug {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering from obj(true) lets the reader go back to the start of the object. The
      // fragment adapter then sees every field the loop skipped.
      reader.rewind()
      val casinoGame = CasinoGameImpl_ResponseAdapter.CasinoGame.fromJson(reader, customScalarAdapters)

      // __typename is required: a missing or absent value makes !! throw instead of building a
      // GameBySlug.
      return GetGameBySlugQuery.GameBySlug(
        __typename = __typename!!,
        casinoGame = casinoGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameBySlugQuery.GameBySlug) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CasinoGameImpl_ResponseAdapter.CasinoGame.toJson(writer, customScalarAdapters, value.casinoGame)
    }
  }
}
