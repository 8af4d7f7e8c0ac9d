/*
 * Converts KycaidVerificationTypeEnum between the enum and the JSON string that carries it.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.KycaidVerificationTypeEnum

object KycaidVerificationTypeEnum_ResponseAdapter : Adapter<KycaidVerificationTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycaidVerificationTypeEnum {
    // The !! makes a null from nextString throw a NullPointerException, so this adapter always
    // expects a string.
    val rawValue = reader.nextString()!!
    return KycaidVerificationTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycaidVerificationTypeEnum,
  ) {
    // rawValue is written as it stands, the same form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
