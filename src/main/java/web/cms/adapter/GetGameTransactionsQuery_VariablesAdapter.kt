/*
 * Writes the variables of GetGameTransactionsQuery as JSON fields for a request and cannot read
 * them back. dateFrom and dateTo are written in every case, through AnyAdapter, while offset and
 * limit are emitted only when set.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.GetGameTransactionsQuery

 object GetGameTransactionsQuery_VariablesAdapter : Adapter<GetGameTransactionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetGameTransactionsQuery {
    // Variables are only serialized, so any attempt to read them is rejected with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGameTransactionsQuery
  ) {
    writer.name("dateFrom")
    AnyAdapter.toJson(writer, customScalarAdapters, value.dateFrom)
    writer.name("dateTo")
    AnyAdapter.toJson(writer, customScalarAdapters, value.dateTo)
    // Optional.Absent omits the key entirely, while Optional.Present(null) writes an explicit null
    // through NullableIntAdapter; limit below follows the same rule.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
