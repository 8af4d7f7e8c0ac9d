/*
 * Maps BonusTypeEnum to and from a JSON string through the enum's raw value.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.BonusTypeEnum

object BonusTypeEnum_ResponseAdapter : Adapter<BonusTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusTypeEnum {
    // The !! makes a null string fail here with a NullPointerException instead of yielding a null
    // enum.
    val rawValue = reader.nextString()!!
    // Which constant an unlisted string becomes is decided by safeValueOf, not here.
    return BonusTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
