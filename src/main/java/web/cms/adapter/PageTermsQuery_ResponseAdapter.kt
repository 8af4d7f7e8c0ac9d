/*
 * Turns the JSON response of PageTermsQuery into PageTermsQuery.Data and back. Data reads
 * "pagesBySlugs" as an array through PagesBySlug.obj().list(). list() walks the array elements,
 * and obj() opens each element's object before PagesBySlug.fromJson collects its id, name, title
 * and content strings. Writing follows the same chain, emitting the array and then each page's
 * four fields.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.PageTermsQuery

public object PageTermsQuery_ResponseAdapter {
  public object Data : Adapter<PageTermsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "pagesBySlugs"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageTermsQuery.Data {
      var _pagesBySlugs: List<PageTermsQuery.PagesBySlug>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() yields an empty list for an empty array, which passes the `!!` below. Only a
          // field that never appears leaves this local null.
          0 -> _pagesBySlugs = PagesBySlug.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageTermsQuery.Data(
        pagesBySlugs = _pagesBySlugs!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageTermsQuery.Data
    ) {
      writer.name("pagesBySlugs")
      PagesBySlug.obj().list().toJson(writer, customScalarAdapters, value.pagesBySlugs)
    }
  }

  public object PagesBySlug : Adapter<PageTermsQuery.PagesBySlug> {
    /**
     * Branch numbers in fromJson follow this order: id is 0, name is 1, title is 2 and content is
     * 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "title",
    "content"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageTermsQuery.PagesBySlug {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every page needs all four strings. For example, a page with id, name and title but no
      // content makes `_content!!` throw NullPointerException, which propagates out of
      // Data.fromJson through the list and object wrappers.
      return PageTermsQuery.PagesBySlug(
        id = _id!!,
        name = _name!!,
        title = _title!!,
        content = _content!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageTermsQuery.PagesBySlug
    ) {
      // Fields are written in a fixed order (id, name, title, content), whatever order they were
      // read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
