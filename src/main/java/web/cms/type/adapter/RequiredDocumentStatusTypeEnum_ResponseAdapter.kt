/*
 * Converts RequiredDocumentStatusTypeEnum between enum and bare JSON string: the read string goes
 * to safeValueOf, and the written string is rawValue.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.RequiredDocumentStatusTypeEnum

object RequiredDocumentStatusTypeEnum_ResponseAdapter : Adapter<RequiredDocumentStatusTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredDocumentStatusTypeEnum {
    // A null token throws NullPointerException at the !!, so this adapter serves non-null
    // positions only.
    val rawValue = reader.nextString()!!
    return RequiredDocumentStatusTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequiredDocumentStatusTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
