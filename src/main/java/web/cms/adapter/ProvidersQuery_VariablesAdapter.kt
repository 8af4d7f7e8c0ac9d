/*
 * Writes the ProvidersQuery variables, whose only entry, categorySlug, is optional. Parsing
 * variables is not supported and throws IllegalStateException.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.ProvidersQuery

internal object ProvidersQuery_VariablesAdapter : Adapter<ProvidersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvidersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProvidersQuery,
  ) {
    // Optional.Absent leaves the key out entirely, so the variables object can be empty.
    // Present(null) still writes "categorySlug": null, which lets the server tell "not given" from
    // "explicitly null".
    if (value.categorySlug is Optional.Present) {
      writer.name("categorySlug")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.categorySlug)
    }
  }
}
