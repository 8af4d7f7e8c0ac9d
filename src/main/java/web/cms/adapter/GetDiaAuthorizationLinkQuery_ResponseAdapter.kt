/*
 * Converts the JSON response of the authorization-deeplink query to
 * GetDiaAuthorizationLinkQuery.Data and back. Data handles the single top-level field and passes
 * its nested object to DiiaAuthorizationDeeplink through obj(), which opens and closes the braces
 * around that nested read or write. Each fromJson collects fields, in whatever order they arrive,
 * into nullable locals. It builds the result only after its loop ends, and fails if a required
 * field never arrived.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetDiaAuthorizationLinkQuery

object GetDiaAuthorizationLinkQuery_ResponseAdapter {
  object Data : Adapter<GetDiaAuthorizationLinkQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below key on those positions.
     */
    val RESPONSE_NAMES = listOf("diiaAuthorizationDeeplink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiaAuthorizationLinkQuery.Data {
      var _diiaAuthorizationDeeplink: GetDiaAuthorizationLinkQuery.DiiaAuthorizationDeeplink? = null
      while (true) {
        // Any result other than 0 ends the loop. If the key is repeated, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _diiaAuthorizationDeeplink = DiiaAuthorizationDeeplink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "diiaAuthorizationDeeplink" never appeared, so the whole response parse
      // fails rather than yielding partial data.
      return GetDiaAuthorizationLinkQuery.Data(
        diiaAuthorizationDeeplink = _diiaAuthorizationDeeplink!!
      )
    }

    /**
     * Only the name and value are written here, with no beginObject, so the caller must supply the
     * enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDiaAuthorizationLinkQuery.Data) {
      writer.name("diiaAuthorizationDeeplink")
      DiiaAuthorizationDeeplink.obj().toJson(writer, customScalarAdapters, value.diiaAuthorizationDeeplink)
    }
  }

  object DiiaAuthorizationDeeplink : Adapter<GetDiaAuthorizationLinkQuery.DiiaAuthorizationDeeplink> {
    val RESPONSE_NAMES = listOf("requestId", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiaAuthorizationLinkQuery.DiiaAuthorizationDeeplink {
      var _requestId: String? = null
      var _url: String? = null
      while (true) {
        // For example, with {"url":"a","requestId":"b"} selectName yields 1 and then 0, filling
        // _url and then _requestId before the loop ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required; a missing requestId or url makes the !! throw.
      return GetDiaAuthorizationLinkQuery.DiiaAuthorizationDeeplink(
        requestId = _requestId!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDiaAuthorizationLinkQuery.DiiaAuthorizationDeeplink) {
      writer.name("requestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
