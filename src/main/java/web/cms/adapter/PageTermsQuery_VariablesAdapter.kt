/*
 * Writes the variables of PageTermsQuery as a JSON object with a single "ids" entry. Reading
 * variables is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.cms.PageTermsQuery

internal object PageTermsQuery_VariablesAdapter : Adapter<PageTermsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageTermsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageTermsQuery,
  ) {
    writer.name("ids")
    // list() wraps the string adapter, so ids becomes a JSON array of non-null strings. An empty
    // list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
