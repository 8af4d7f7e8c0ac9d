/*
 * Writes IsFeatureAvailableQuery variables as a required "input" field holding a plain string
 * rather than an object. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.IsFeatureAvailableQuery

internal object IsFeatureAvailableQuery_VariablesAdapter : Adapter<IsFeatureAvailableQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFeatureAvailableQuery {
    // Parsing variables throws unconditionally.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsFeatureAvailableQuery,
  ) {
    writer.name("input")
    // input is written through StringAdapter, so it goes out as a JSON string, not a nested
    // object.
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
