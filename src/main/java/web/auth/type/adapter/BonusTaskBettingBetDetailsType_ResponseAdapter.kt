/*
 * Adapter for the BonusTaskBettingBetDetailsType enum in responses: fromJson reads one string and
 * resolves it with safeValueOf, and toJson writes the constant's rawValue as a JSON string value
 * with no key of its own.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusTaskBettingBetDetailsType

public object BonusTaskBettingBetDetailsType_ResponseAdapter : Adapter<BonusTaskBettingBetDetailsType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTaskBettingBetDetailsType {
    // A null string stops here with an exception.
    val rawValue = reader.nextString()!!
    return BonusTaskBettingBetDetailsType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTaskBettingBetDetailsType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
