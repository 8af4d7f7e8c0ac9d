/*
 * Serializes BonusTaskTimeFramePeriodType as its raw string and parses it back through
 * safeValueOf, the only place where the text is matched to a constant.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusTaskTimeFramePeriodType

public object BonusTaskTimeFramePeriodType_ResponseAdapter : Adapter<BonusTaskTimeFramePeriodType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTaskTimeFramePeriodType {
    // Consumes exactly one token; !! turns a null result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return BonusTaskTimeFramePeriodType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTaskTimeFramePeriodType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
