/*
 * Converts the NewsEntry fragment between Apollo JSON and the NewsEntry data class. fromJson walks
 * the object's keys and places each one by its index in RESPONSE_NAMES. It decodes each value with
 * the matching adapter and builds the entry when no listed key remains. toJson emits the nine
 * fields in list order. endDate is the only optional field: it is read and written through the
 * nullable any-value adapter and never forced non-null.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewsEntryImpl_ResponseAdapter {
  object NewsEntry : Adapter<web.cms.fragment.NewsEntry> {
    /**
     * These positions drive the when branches in fromJson. For example, "endDate" is index 4, so
     * reordering this list without renumbering the branches would misassign values.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "title",
        "publishDate",
        "endDate",
        "previewPictureId",
        "slug",
        "content",
        "detailPictureId"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): web.cms.fragment.NewsEntry {
      // Null marks a field not yet seen; with duplicate keys the last value wins.
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _publishDate: Any? = null
      var _endDate: Any? = null
      var _previewPictureId: String? = null
      var _slug: String? = null
      var _content: String? = null
      var _detailPictureId: String? = null
      while (true) {
        // No beginObject is called, so the reader must already be inside the object; a result
        // outside 0 to 8 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _publishDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts a JSON null, so {"endDate": null} leaves _endDate null just
          // as an absent key does.
          4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _previewPictureId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _detailPictureId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight fields use !! and throw NullPointerException when their key was missing, while
      // endDate is passed through unchecked.
      return web.cms.fragment.NewsEntry(
        id = _id!!,
        name = _name!!,
        title = _title!!,
        publishDate = _publishDate!!,
        endDate = _endDate,
        previewPictureId = _previewPictureId!!,
        slug = _slug!!,
        content = _content!!,
        detailPictureId = _detailPictureId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.cms.fragment.NewsEntry,
    ) {
      // Names are written without beginObject or endObject, so the caller must frame the object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("publishDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
      writer.name("endDate")
      // A null endDate is still written out, as an endDate key with a null value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("previewPictureId")
      StringAdapter.toJson(writer, customScalarAdapters, value.previewPictureId)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("detailPictureId")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailPictureId)
    }
  }
}
