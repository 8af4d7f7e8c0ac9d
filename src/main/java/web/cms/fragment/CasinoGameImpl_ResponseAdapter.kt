/*
 * Converts the casino game fragment between JSON and its Kotlin data classes in both directions,
 * using Apollo's Adapter interface. The CasinoGame adapter reads the top-level fields by index and
 * hands the nested vendor object to the Vendor adapter, which in turn reads its images array
 * through the Image adapter. Each reader gathers fields into local nullable variables in whatever
 * order the keys arrive, then builds the data object, so every required key must appear. Writing
 * emits keys in a fixed order and leaves the surrounding object braces to the caller or to obj().
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_VALUE", "CanBeVal", "DEPRECATION")
object CasinoGameImpl_ResponseAdapter {
  object CasinoGame : Adapter<web.cms.fragment.CasinoGame> {
    /**
     * The position of each name here is what selectName returns and what the when branches below
     * match on, so for example the key "slug" maps to 2; reordering this list without reordering
     * the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "slug", "supportDemo", "vendorName",
        "favorite", "playLink", "demoPlayLink", "imageId", "vendor")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.CasinoGame {
      // Every field starts as null so that, after the loop, a required key that never appeared is
      // still null and is caught by the !! checks.
      var id: String? = null
      var title: String? = null
      var slug: String? = null
      var supportDemo: Boolean? = null
      var vendorName: String? = null
      var favorite: Boolean? = null
      var playLink: String? = null
      var demoPlayLink: String? = null
      var imageId: String? = null
      var vendor: web.cms.fragment.CasinoGame.Vendor? = null
      // Keys may arrive in any order; the loop ends once selectName returns an index outside 0 to
      // 9.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> supportDemo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> vendorName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept a JSON null here, while the plain adapters on the
          // required fields expect a non-null value.
          5 -> favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> playLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> demoPlayLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null vendor stays null; otherwise obj() reads the nested object with the Vendor
          // adapter.
          9 -> vendor = Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any required key such as id or imageId was absent, its !! throws a NullPointerException
      // instead of returning a partly filled game.
      return web.cms.fragment.CasinoGame(
        id = id!!,
        title = title!!,
        slug = slug!!,
        supportDemo = supportDemo!!,
        vendorName = vendorName!!,
        favorite = favorite,
        playLink = playLink,
        demoPlayLink = demoPlayLink,
        imageId = imageId!!,
        vendor = vendor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.CasinoGame
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and each key is written even when
      // its optional value is null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("supportDemo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.supportDemo)
      writer.name("vendorName")
      StringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
      writer.name("favorite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
      writer.name("playLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playLink)
      writer.name("demoPlayLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.demoPlayLink)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("vendor")
      Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
    }
  }

  object Vendor : Adapter<web.cms.fragment.CasinoGame.Vendor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "images")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.CasinoGame.Vendor {
      var id: String? = null
      var name: String? = null
      var images: List<web.cms.fragment.CasinoGame.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // images is required and is read as a JSON array whose elements are each parsed by the
          // Image adapter into non-null Image values.
          2 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.CasinoGame.Vendor(
        id = id!!,
        name = name!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.CasinoGame.Vendor
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<web.cms.fragment.CasinoGame.Image> {
    val RESPONSE_NAMES: List<String> = listOf("type", "imageId")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.cms.fragment.CasinoGame.Image {
      var type: String? = null
      var imageId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // imageId on an image may be null, unlike the required type.
          1 -> imageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.cms.fragment.CasinoGame.Image(
        type = type!!,
        imageId = imageId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: web.cms.fragment.CasinoGame.Image
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("imageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }
}
