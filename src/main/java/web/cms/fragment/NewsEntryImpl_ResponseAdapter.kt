package web.cms.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewsEntryImpl_ResponseAdapter {
  object NewsEntry : Adapter<web.cms.fragment.NewsEntry> {
    /**
     * Positions here are the branch numbers in fromJson; adding or moving a name requires
     * renumbering the matching branches.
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
        // An unmatched or exhausted key returns -1 and ends the loop, so field order in the
        // response does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _publishDate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts an explicit JSON null, unlike AnyAdapter used for
          // publishDate.
          4 -> _endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _previewPictureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _detailPictureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except endDate is asserted non-null; a response lacking any of them throws
      // NullPointerException. endDate stays null both when the key is absent and when it is
      // explicitly null.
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
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("publishDate")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
      writer.name("endDate")
      // A null endDate is written as an explicit JSON null, not omitted, so fromJson reads it back
      // as null.
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("previewPictureId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.previewPictureId)
      writer.name("slug")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("content")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("detailPictureId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.detailPictureId)
    }
  }
}
