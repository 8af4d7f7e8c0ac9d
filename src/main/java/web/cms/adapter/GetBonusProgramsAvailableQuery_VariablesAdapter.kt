/*
 * Serializes GetBonusProgramsAvailableQuery variables as one required "filter" object built by
 * TypedBonusProgramListFilterInput_InputAdapter. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.type.adapter.TypedBonusProgramListFilterInput_InputAdapter

internal object GetBonusProgramsAvailableQuery_VariablesAdapter : Adapter<GetBonusProgramsAvailableQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBonusProgramsAvailableQuery {
    // Deserialization is not supported and throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBonusProgramsAvailableQuery,
  ) {
    writer.name("filter")
    // Wrapping with obj() nests the filter's fields inside their own JSON object under "filter".
    TypedBonusProgramListFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
