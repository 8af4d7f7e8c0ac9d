/*
 * Reads and writes BonusBalanceFeatureType as a bare JSON string: decoding hands the text to
 * safeValueOf, and encoding emits the constant's rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusBalanceFeatureType

public object BonusBalanceFeatureType_ResponseAdapter : Adapter<BonusBalanceFeatureType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusBalanceFeatureType {
    val rawValue = reader.nextString()!!
    return BonusBalanceFeatureType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusBalanceFeatureType,
  ): Unit {
    // Writes a value, not a name, so the caller must have written the field name first.
    writer.value(value.rawValue)
  }
}
