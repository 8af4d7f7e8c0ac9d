/*
 * Writes the variables of MarkMessageAsReadedQuery into the JSON object sent with the operation.
 * It emits a single required string, messageId, and cannot read variables back.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.MarkMessageAsReadedQuery

internal object MarkMessageAsReadedQuery_VariablesAdapter : Adapter<MarkMessageAsReadedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessageAsReadedQuery {
    // Variables only go out with a request, so any attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkMessageAsReadedQuery,
  ) {
    // The caller has already opened the variables object; only the name and value are written
    // here.
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
