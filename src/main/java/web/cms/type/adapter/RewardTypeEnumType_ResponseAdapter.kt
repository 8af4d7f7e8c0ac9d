/*
 * Maps RewardTypeEnumType to and from a bare JSON string: safeValueOf when reading, rawValue when
 * writing.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.RewardTypeEnumType

object RewardTypeEnumType_ResponseAdapter : Adapter<RewardTypeEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTypeEnumType {
    // The reader must be on a string token; a null token fails at the !!.
    val rawValue = reader.nextString()!!
    return RewardTypeEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardTypeEnumType,
  ) {
    writer.value(value.rawValue)
  }
}
