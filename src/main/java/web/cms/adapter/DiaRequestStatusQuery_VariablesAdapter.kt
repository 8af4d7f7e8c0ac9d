/*
 * Writes DiaRequestStatusQuery's variables as a lone "requestId" string field. Only the name/value
 * pair is written, and reading is unsupported.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.DiaRequestStatusQuery

internal object DiaRequestStatusQuery_VariablesAdapter : Adapter<DiaRequestStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaRequestStatusQuery {
    // Parsing variables is never valid, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaRequestStatusQuery,
  ) {
    // requestId is required and non-Optional, so this key appears in every request.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
