/*
 * Maps SortDirection to and from a bare JSON string. BetSort_InputAdapter uses its toJson to write
 * a sort's direction.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.SortDirection

public object SortDirection_ResponseAdapter : Adapter<SortDirection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortDirection {
    val rawValue = reader.nextString()!!
    return SortDirection.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortDirection,
  ): Unit {
    // Only the value is written; the field name before it is written by the caller, as
    // BetSort_InputAdapter does.
    writer.value(value.rawValue)
  }
}
