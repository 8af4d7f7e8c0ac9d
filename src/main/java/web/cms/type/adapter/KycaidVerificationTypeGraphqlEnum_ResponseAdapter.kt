/*
 * Maps KycaidVerificationTypeGraphqlEnum to and from a JSON string. It reads through safeValueOf
 * and writes through rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.KycaidVerificationTypeGraphqlEnum

object KycaidVerificationTypeGraphqlEnum_ResponseAdapter : Adapter<KycaidVerificationTypeGraphqlEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycaidVerificationTypeGraphqlEnum {
    // If nextString returns null, the !! throws a NullPointerException, so a JSON null cannot
    // reach this enum.
    val rawValue = reader.nextString()!!
    return KycaidVerificationTypeGraphqlEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycaidVerificationTypeGraphqlEnum,
  ) {
    // The constant goes out as its raw string, with no wrapping object.
    writer.value(value.rawValue)
  }
}
