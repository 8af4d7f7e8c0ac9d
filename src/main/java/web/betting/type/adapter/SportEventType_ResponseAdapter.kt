/*
 * Converts SportEventType to and from JSON text: fromJson reads a string and resolves it with
 * SportEventType.safeValueOf, and toJson writes the value's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.SportEventType

public object SportEventType_ResponseAdapter : Adapter<SportEventType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportEventType {
    // A JSON null fails at the !! with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return SportEventType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportEventType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
