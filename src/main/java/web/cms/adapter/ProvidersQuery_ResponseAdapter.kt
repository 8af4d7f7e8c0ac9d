/*
 * Converts the JSON response of ProvidersQuery to and from its Kotlin model. Data holds the
 * gamesVendors list, and each GamesVendor holds scalar fields, a list of Image objects and a list
 * of vendor strings. Each Image holds a type and an optional image id. Every fromJson collects
 * fields by their index in RESPONSE_NAMES, in whatever order they arrive, and builds the model
 * after the loop ends, while toJson writes the fields back in list order. None of these adapters
 * rewinds, so every object adapter here is built with obj(false).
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
import web.cms.ProvidersQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
  "USELESS_CAST",
)
public object ProvidersQuery_ResponseAdapter {
  public object Data : Adapter<ProvidersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesVendors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProvidersQuery.Data {
      var _gamesVendors: List<ProvidersQuery.GamesVendor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, so a missing gamesVendors key makes the !! below throw,
          // while an empty array simply gives an empty list.
          0 -> _gamesVendors =
              GamesVendor.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProvidersQuery.Data(
        gamesVendors = _gamesVendors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProvidersQuery.Data,
    ) {
      writer.name("gamesVendors")
      GamesVendor.obj(false).list().toJson(writer, customScalarAdapters,
          value.gamesVendors)
    }
  }

  public object GamesVendor : Adapter<ProvidersQuery.GamesVendor> {
    /**
     * The indexes 0 to 4 of these names are the values matched by the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "imageId", "images", "name", "vendors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProvidersQuery.GamesVendor {
      var _id: String? = null
      var _imageId: String? = null
      var _images: List<ProvidersQuery.Image>? = null
      var _name: String? = null
      var _vendors: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of images is read by Image.fromJson. The element adapter has no
          // nullable() wrapper, so every element must be an object.
          2 -> _images = Image.obj(false).list().fromJson(reader,
              customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // vendors is a list of plain strings, with each element read by StringAdapter.
          4 -> _vendors = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. For example, a vendor without an imageId key fails at
      // _imageId!!, even though Image.imageId below may be null.
      return ProvidersQuery.GamesVendor(
        id = _id!!,
        imageId = _imageId!!,
        images = _images!!,
        name = _name!!,
        vendors = _vendors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProvidersQuery.GamesVendor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
      writer.name("images")
      Image.obj(false).list().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("vendors")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.vendors)
    }
  }

  public object Image : Adapter<ProvidersQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "imageId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProvidersQuery.Image {
      var _type: String? = null
      var _imageId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only nullable field in this file: NullableStringAdapter turns a JSON null
          // into a Kotlin null, which the constructor takes without !!.
          1 -> _imageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProvidersQuery.Image(
        type = _type!!,
        imageId = _imageId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProvidersQuery.Image,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("imageId")
      // Writes a JSON null when imageId is null, so the imageId key always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageId)
    }
  }
}
