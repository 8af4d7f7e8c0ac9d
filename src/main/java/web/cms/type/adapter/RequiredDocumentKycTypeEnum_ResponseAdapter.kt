/*
 * Maps RequiredDocumentKycTypeEnum to and from its JSON string: reading hands the raw string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.RequiredDocumentKycTypeEnum

object RequiredDocumentKycTypeEnum_ResponseAdapter : Adapter<RequiredDocumentKycTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredDocumentKycTypeEnum {
    // The !! makes a JSON null fail with NullPointerException before safeValueOf is reached, so
    // null has to be handled by a wrapper such as nullable() first.
    val rawValue = reader.nextString()!!
    return RequiredDocumentKycTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequiredDocumentKycTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
