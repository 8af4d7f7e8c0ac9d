/*
 * Converts the NewsDetail fragment between Apollo JSON and the NewsDetail data class. fromJson
 * matches each incoming key to a position in RESPONSE_NAMES and decodes its value with a string or
 * any-value adapter. It builds the object once the listed keys run out. toJson writes the same
 * seven fields back in list order.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewsDetailImpl_ResponseAdapter {
  object NewsDetail : Adapter<web.cms.fragment.NewsDetail> {
    /**
     * The when branches in fromJson depend on these positions, so inserting or reordering a name
     * shifts which variable each value lands in; "slug" is index 1, for example.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "parsedContent",
        "slug",
        "title",
        "detailPictureId",
        "mobilePreviewPictureId",
        "publishDate",
        "id"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): web.cms.fragment.NewsDetail {
      // Each field starts null so that a key missing from the response can still be detected at
      // construction; a key seen twice overwrites the earlier value.
      var _parsedContent: String? = null
      var _slug: String? = null
      var _title: String? = null
      var _detailPictureId: String? = null
      var _mobilePreviewPictureId: String? = null
      var _publishDate: Any? = null
      var _id: String? = null
      while (true) {
        // Keys may arrive in any order, and the reader must already be inside the object because
        // no beginObject is called here; any result outside 0 to 6 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parsedContent = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _detailPictureId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mobilePreviewPictureId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _publishDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required, so each !! throws NullPointerException if its key never
      // appeared.
      return web.cms.fragment.NewsDetail(
        parsedContent = _parsedContent!!,
        slug = _slug!!,
        title = _title!!,
        detailPictureId = _detailPictureId!!,
        mobilePreviewPictureId = _mobilePreviewPictureId!!,
        publishDate = _publishDate!!,
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.NewsDetail,
    ) {
      // Only name/value pairs are written and no beginObject or endObject is called, so the
      // enclosing object must already be open on the writer.
      writer.name("parsedContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.parsedContent)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("detailPictureId")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailPictureId)
      writer.name("mobilePreviewPictureId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobilePreviewPictureId)
      writer.name("publishDate")
      // publishDate is typed Any, so AnyAdapter writes it according to its runtime kind rather
      // than forcing a string.
      AnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
