/*
 * Writes a Selection input as GraphQL request JSON and refuses decoding. Four required string
 * fields are always written, and one optional field is written only when it is present.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.betting.type.Selection

object Selection_InputAdapter : Adapter<Selection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Selection {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Selection) {
    // ratio, oddId, marketId and matchId are not optional, so their keys are always written in
    // this order, and StringAdapter expects a non-null value for each.
    writer.name("ratio")
    StringAdapter.toJson(writer, customScalarAdapters, value.ratio)
    writer.name("oddId")
    StringAdapter.toJson(writer, customScalarAdapters, value.oddId)
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.marketId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    // providerId is skipped when Absent and written as null when Present(null).
    if (value.providerId is Optional.Present) {
      writer.name("providerId")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.providerId)
    }
  }
}
