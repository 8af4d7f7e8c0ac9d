/*
 * Writes a PlayerLimitsInput as GraphQL input JSON and refuses to read one. type is the only
 * required field and always comes first. interval, period, money and reason follow, each written
 * only when its Optional is Present. Leaving a field Absent removes its key from the request,
 * while Present(null) sends an explicit null.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.PlayerLimitsInput

public object PlayerLimitsInput_InputAdapter : Adapter<PlayerLimitsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLimitsInput {
    // Input types are only ever serialized, so parsing throws an IllegalStateException.
    error("Input type used in output position")
  }

  // Optional fields are written only when present
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerLimitsInput,
  ) {
    // The key must be written before its value, and type is always emitted, even when every
    // optional field is Absent.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.interval is Optional.Present) {
      writer.name("interval")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.interval)
    }
    if (value.period is Optional.Present) {
      writer.name("period")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.period)
    }
    if (value.money is Optional.Present) {
      writer.name("money")
      // money is a nullable Double. For example, Present(100.0) writes "money": 100.0, and
      // Present(null) writes "money": null.
      NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters,
          value.money)
    }
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.reason)
    }
  }
}
