/*
 * Maps BetStatus to and from a bare JSON string. Reading goes through safeValueOf, and writing
 * emits the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BetStatus

public object BetStatus_ResponseAdapter : Adapter<BetStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetStatus {
    // nextString is typed as nullable; the !! turns a null into a NullPointerException, so
    // safeValueOf always gets a string.
    val rawValue = reader.nextString()!!
    return BetStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
