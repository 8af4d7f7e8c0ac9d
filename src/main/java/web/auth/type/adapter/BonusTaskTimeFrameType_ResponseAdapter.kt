/*
 * Converts BonusTaskTimeFrameType to and from a JSON string: fromJson reads the text and defers to
 * safeValueOf, and toJson writes rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusTaskTimeFrameType

public object BonusTaskTimeFrameType_ResponseAdapter : Adapter<BonusTaskTimeFrameType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTaskTimeFrameType {
    // The !! rejects a null string, so fromJson never returns null; it throws instead.
    val rawValue = reader.nextString()!!
    return BonusTaskTimeFrameType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTaskTimeFrameType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
