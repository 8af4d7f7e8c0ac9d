/*
 * Converts the JSON data of the game-themes query into GetGameThemesQuery.Data and back. Data
 * reads and writes a required "gameThemes" list, and GameTheme decodes each element: title and
 * slug are required strings, and imageId may be null. Both adapters rely on selectName returning
 * the index of a name in RESPONSE_NAMES.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.GetGameThemesQuery

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "KotlinRedundantDiagnosticSuppress",
)
object GetGameThemesQuery_ResponseAdapter {
  object Data: Adapter<GetGameThemesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gameThemes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameThemesQuery.Data {
      var gameThemes: List<GetGameThemesQuery.GameTheme>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by GameTheme.fromJson. The list adapter has no nullable()
          // wrapper, so the array and its elements must be present and non-null.
          0 -> gameThemes = GameTheme.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "gameThemes" leaves the variable null, and !! throws here.
      return GetGameThemesQuery.Data(
        gameThemes = gameThemes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameThemesQuery.Data) {
      writer.name("gameThemes")
      GameTheme.obj().list().toJson(writer, customScalarAdapters, value.gameThemes)
    }
  }

  object GameTheme: Adapter<GetGameThemesQuery.GameTheme> {
    /**
     * Index 0 is title, 1 is slug and 2 is imageId. The when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "slug", "imageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameThemesQuery.GameTheme {
      var title: String? = null
      var slug: String? = null
      var imageId: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // imageId is read with NullableStringAdapter, so a JSON null is accepted.
          2 -> imageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title and slug are enforced with !!, while imageId stays null if it is missing or null.
      return GetGameThemesQuery.GameTheme(
        title = title!!,
        slug = slug!!,
        imageId = imageId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameThemesQuery.GameTheme) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("imageId")
      // A null imageId is written as an explicit JSON null, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }
}
