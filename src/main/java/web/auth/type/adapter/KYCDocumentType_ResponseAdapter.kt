/*
 * Translates KYCDocumentType to and from JSON: the incoming string is matched by
 * KYCDocumentType.safeValueOf, and toJson writes rawValue.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.KYCDocumentType

public object KYCDocumentType_ResponseAdapter : Adapter<KYCDocumentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KYCDocumentType {
    val rawValue = reader.nextString()!!
    return KYCDocumentType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYCDocumentType,
  ): Unit {
    // A bare value is written with no key, so this adapter serves either an object field or an
    // array element.
    writer.value(value.rawValue)
  }
}
