/*
 * Maps BetSortFields to and from a bare JSON string. BetSort_InputAdapter uses its toJson to write
 * a sort's field value.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BetSortFields

public object BetSortFields_ResponseAdapter : Adapter<BetSortFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetSortFields {
    val rawValue = reader.nextString()!!
    return BetSortFields.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetSortFields,
  ): Unit {
    // Only the value is written; the field name before it is written by the caller, as
    // BetSort_InputAdapter does.
    writer.value(value.rawValue)
  }
}
