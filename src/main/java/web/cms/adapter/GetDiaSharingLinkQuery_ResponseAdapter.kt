/*
 * Maps the sharing-deeplink query response between JSON and GetDiaSharingLinkQuery.Data. Data
 * reads and writes one field, and its nested object goes through DiiaDeeplink wrapped in obj(),
 * which handles the object's braces. DiiaDeeplink also carries __typename, read as an ordinary
 * string and written back first. The type name therefore survives a read followed by a write.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetDiaSharingLinkQuery

object GetDiaSharingLinkQuery_ResponseAdapter {
  object Data : Adapter<GetDiaSharingLinkQuery.Data> {
    val RESPONSE_NAMES = listOf("diiaDeeplink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiaSharingLinkQuery.Data {
      var _diiaDeeplink: GetDiaSharingLinkQuery.DiiaDeeplink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _diiaDeeplink = DiiaDeeplink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDiaSharingLinkQuery.Data(
        diiaDeeplink = _diiaDeeplink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDiaSharingLinkQuery.Data) {
      writer.name("diiaDeeplink")
      DiiaDeeplink.obj().toJson(writer, customScalarAdapters, value.diiaDeeplink)
    }
  }

  object DiiaDeeplink : Adapter<GetDiaSharingLinkQuery.DiiaDeeplink> {
    /**
     * The indices 0, 1 and 2 here must match the when branches below. Reordering this list without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "url", "requestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiaSharingLinkQuery.DiiaDeeplink {
      var ___typename: String? = null
      var _url: String? = null
      var _requestId: String? = null
      while (true) {
        // For example, with {"requestId":"r","__typename":"T","url":"u"} selectName yields 2, 0
        // and then 1, and the next result ends the loop. All three locals are filled regardless of
        // input order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings, __typename included, are required; any one that is absent makes its !!
      // throw.
      return GetDiaSharingLinkQuery.DiiaDeeplink(
        __typename = ___typename!!,
        url = _url!!,
        requestId = _requestId!!
      )
    }

    /**
     * Fields are written in the fixed order __typename, url, requestId, which need not match the
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDiaSharingLinkQuery.DiiaDeeplink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("requestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
