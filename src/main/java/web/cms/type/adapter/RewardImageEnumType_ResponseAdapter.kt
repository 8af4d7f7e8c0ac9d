/*
 * Reads RewardImageEnumType from a JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.RewardImageEnumType

object RewardImageEnumType_ResponseAdapter : Adapter<RewardImageEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardImageEnumType {
    // A JSON null throws NullPointerException at the !! rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return RewardImageEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardImageEnumType,
  ) {
    writer.value(value.rawValue)
  }
}
