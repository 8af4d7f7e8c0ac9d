/*
 * Converts DocumentSourceTypeEnum to and from a JSON string by way of the enum's raw value.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.DocumentSourceTypeEnum

object DocumentSourceTypeEnum_ResponseAdapter : Adapter<DocumentSourceTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentSourceTypeEnum {
    // nextString may return null, and the !! makes that case throw a NullPointerException instead
    // of passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return DocumentSourceTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentSourceTypeEnum,
  ) {
    // The enum is written as its rawValue string.
    writer.value(value.rawValue)
  }
}
