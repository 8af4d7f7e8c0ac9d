/*
 * Writes GetBonusProgramByIdQuery's single required "id" variable as a JSON string. The read
 * direction throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetBonusProgramByIdQuery

internal object GetBonusProgramByIdQuery_VariablesAdapter : Adapter<GetBonusProgramByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBonusProgramByIdQuery {
    // Fails on every call, since variables are only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBonusProgramByIdQuery,
  ) {
    // id is not Optional, so this pair is always emitted.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
