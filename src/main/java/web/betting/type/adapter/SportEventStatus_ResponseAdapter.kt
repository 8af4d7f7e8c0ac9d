/*
 * Converts SportEventStatus to and from JSON text: fromJson reads a string and resolves it with
 * SportEventStatus.safeValueOf, and toJson writes the value's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.SportEventStatus

public object SportEventStatus_ResponseAdapter : Adapter<SportEventStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventStatus {
    // A JSON null fails at the !! with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return SportEventStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportEventStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
