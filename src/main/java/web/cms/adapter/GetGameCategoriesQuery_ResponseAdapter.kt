/*
 * Converts the JSON data of the game-categories query into GetGameCategoriesQuery.Data and back.
 * Data reads a required list of categories through GamesCategory. Each category reads eight string
 * fields plus an "images" list decoded by Image. Reading and writing use the same field names in
 * the same order. Every category field is required, and only Image.imageId may be null.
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
import web.cms.GetGameCategoriesQuery

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "KotlinRedundantDiagnosticSuppress",
)
object GetGameCategoriesQuery_ResponseAdapter {
  object Data: Adapter<GetGameCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gamesCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameCategoriesQuery.Data {
      var gamesCategories: List<GetGameCategoriesQuery.GamesCategory>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike nullable fields, obj().list() has no nullable() wrapper here, so a null list or
          // a null element cannot be read as null. An empty array gives an empty list.
          0 -> gamesCategories = GamesCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no "gamesCategories" key, the variable is still null and !! throws. An
      // absent list is an error, not an empty result.
      return GetGameCategoriesQuery.Data(
        gamesCategories = gamesCategories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameCategoriesQuery.Data) {
      writer.name("gamesCategories")
      GamesCategory.obj().list().toJson(writer, customScalarAdapters, value.gamesCategories)
    }
  }

  object GamesCategory: Adapter<GetGameCategoriesQuery.GamesCategory> {
    /**
     * Order matters: selectName returns the index into this list, so "slug" comes back as 6 and
     * "imageId" as 7, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "images", "internalId", "locale", "title", "slug", "imageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameCategoriesQuery.GamesCategory {
      var id: String? = null
      var url: String? = null
      var images: List<GetGameCategoriesQuery.Image>? = null
      var internalId: String? = null
      var locale: String? = null
      var title: String? = null
      var slug: String? = null
      var imageId: String? = null

      while(true) {
        // Each branch stores one field. If a name repeats, only its last value is kept.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the "images" array goes through Image.fromJson. For example,
          // [{"type":"x","imageId":null}] becomes one Image with type "x" and imageId null.
          2 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          3 -> internalId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight fields are non-null, so a missing key throws at its !!. That includes imageId,
      // which is optional only inside Image.
      return GetGameCategoriesQuery.GamesCategory(
        id = id!!,
        url = url!!,
        images = images!!,
        internalId = internalId!!,
        locale = locale!!,
        title = title!!,
        slug = slug!!,
        imageId = imageId!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, so serialized output can be read back
     * by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameCategoriesQuery.GamesCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("internalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.internalId)

      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }

  object Image: Adapter<GetGameCategoriesQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("type", "imageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameCategoriesQuery.Image {
      var type: String? = null
      var imageId: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
          // type.
          1 -> imageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // imageId has no !!, so a missing key and an explicit null both give a null imageId. type
      // must be present.
      return GetGameCategoriesQuery.Image(
        type = type!!,
        imageId = imageId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGameCategoriesQuery.Image) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("imageId")
      // A null imageId is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }
}
