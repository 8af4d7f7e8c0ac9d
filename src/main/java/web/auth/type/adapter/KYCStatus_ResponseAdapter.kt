/*
 * Encodes KYCStatus as a JSON string and decodes it with KYCStatus.safeValueOf, keeping one
 * rawValue string per constant.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.KYCStatus

public object KYCStatus_ResponseAdapter : Adapter<KYCStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KYCStatus {
    // The !! asserts that the reader returned a string; null throws here.
    val rawValue = reader.nextString()!!
    return KYCStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYCStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
