/*
 * Encodes and decodes BonusRewardType as a single JSON string, with the text-to-constant choice
 * left to BonusRewardType.safeValueOf.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.BonusRewardType

public object BonusRewardType_ResponseAdapter : Adapter<BonusRewardType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusRewardType {
    val rawValue = reader.nextString()!!
    return BonusRewardType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusRewardType,
  ): Unit {
    // Emits rawValue, the same text fromJson passes to safeValueOf, so one string stands for each
    // constant in both directions.
    writer.value(value.rawValue)
  }
}
