/*
 * Serializes GetLastPlayedQuery variables: optional, nullable offset and limit, then a required
 * isAutorized flag. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.GetLastPlayedQuery

internal object GetLastPlayedQuery_VariablesAdapter : Adapter<GetLastPlayedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastPlayedQuery {
    // Variables are never parsed, so this always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLastPlayedQuery,
  ) {
    // Only Present values are written; with offset Absent and limit Present(5), the output is
    // "limit":5 followed by isAutorized.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // NullableIntAdapter lets Present(null) go out as "offset":null rather than being skipped.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    // Written on every call regardless of the optional fields, and always last.
    writer.name("isAutorized")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutorized)
  }
}
