/*
 * Reads and writes the GetNewsDetailQuery response, whose newsDetail object carries a __typename
 * plus fields that belong to a fragment handled by NewsDetailImpl_ResponseAdapter. The same JSON
 * object is read twice: once here for __typename, and again by the fragment adapter after a
 * rewind, and both results are combined into one NewsDetail. Writing reverses this by emitting
 * __typename and then letting the fragment adapter add its fields into the same object.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetNewsDetailQuery
import web.cms.fragment.NewsDetailImpl_ResponseAdapter

public object GetNewsDetailQuery_ResponseAdapter {
  public object Data : Adapter<GetNewsDetailQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("newsDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNewsDetailQuery.Data {
      var _newsDetail: GetNewsDetailQuery.NewsDetail? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole newsDetail object, which is what allows
          // NewsDetail.fromJson to call reader.rewind() and read it a second time.
          0 -> _newsDetail = NewsDetail.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetNewsDetailQuery.Data(
        newsDetail = _newsDetail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNewsDetailQuery.Data,
    ) {
      writer.name("newsDetail")
      NewsDetail.obj(true).toJson(writer, customScalarAdapters,
          value.newsDetail)
    }
  }

  public object NewsDetail : Adapter<GetNewsDetailQuery.NewsDetail> {
    /**
     * Only __typename is listed, so on this first pass every other field of the object is left for
     * the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNewsDetailQuery.NewsDetail {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the object's first field and picks
      // out the fields it needs.
      val newsDetail =
          NewsDetailImpl_ResponseAdapter.NewsDetail.fromJson(reader, customScalarAdapters)
      // __typename is required: if the object lacked it, the !! throws even when the fragment read
      // succeeded.
      return GetNewsDetailQuery.NewsDetail(
        __typename = __typename!!,
        newsDetail = newsDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNewsDetailQuery.NewsDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested name is written, so the fragment's fields go straight into the newsDetail object
      // after __typename, matching the flat JSON that fromJson reads.
      NewsDetailImpl_ResponseAdapter.NewsDetail.toJson(writer, customScalarAdapters,
          value.newsDetail)
    }
  }
}
