/*
 * Writes a BetSort input as direction then field, each encoded by its enum adapter as the
 * constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BetSort

public object BetSort_InputAdapter : Adapter<BetSort> {
  /**
   * Input objects are only sent, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BetSort = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetSort,
  ): Unit {
    // Only name/value pairs are written; opening and closing the JSON object is left to the caller
    // of toJson.
    writer.name("direction")
    SortDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    writer.name("field")
    BetSortFields_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}
