/*
 * Writes GetNewsDetailQuery variables as a single required "id" string. The read direction always
 * throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetNewsDetailQuery

internal object GetNewsDetailQuery_VariablesAdapter : Adapter<GetNewsDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsDetailQuery {
    // Parsing variables is never allowed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNewsDetailQuery,
  ) {
    // id has no Optional wrapper, so this key is always present.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
