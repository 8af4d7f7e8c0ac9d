/*
 * Writes GetBonusProgramsProcessingQuery variables as a required "filter" object. Its shape
 * matches the available-programs query, since both hand the value to
 * TypedBonusProgramListFilterInput_InputAdapter.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.type.adapter.TypedBonusProgramListFilterInput_InputAdapter

internal object GetBonusProgramsProcessingQuery_VariablesAdapter : Adapter<GetBonusProgramsProcessingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBonusProgramsProcessingQuery {
    // Deserialization is unsupported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBonusProgramsProcessingQuery,
  ) {
    writer.name("filter")
    // filter is not Optional, so the key is present in every request, as a nested object via
    // obj().
    TypedBonusProgramListFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
