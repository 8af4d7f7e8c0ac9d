/*
 * Maps KycaidVerificationStatusGraphqlEnum to and from its JSON string. safeValueOf is used when
 * reading and rawValue when writing.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.KycaidVerificationStatusGraphqlEnum

object KycaidVerificationStatusGraphqlEnum_ResponseAdapter : Adapter<KycaidVerificationStatusGraphqlEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycaidVerificationStatusGraphqlEnum {
    // A null string fails here with a NullPointerException through the !!, since the adapter's
    // type is non-null.
    val rawValue = reader.nextString()!!
    // Resolution of the string to a constant, including any string it does not list, is left to
    // safeValueOf.
    return KycaidVerificationStatusGraphqlEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycaidVerificationStatusGraphqlEnum,
  ) {
    // Writes only the raw string, with no object around it.
    writer.value(value.rawValue)
  }
}
