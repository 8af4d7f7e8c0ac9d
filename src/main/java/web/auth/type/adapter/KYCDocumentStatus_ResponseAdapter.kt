/*
 * Response adapter that turns a JSON string into KYCDocumentStatus via safeValueOf and writes the
 * constant's rawValue back.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.KYCDocumentStatus

public object KYCDocumentStatus_ResponseAdapter : Adapter<KYCDocumentStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KYCDocumentStatus {
    // Reads one string token; a null result throws through !! instead of being passed on.
    val rawValue = reader.nextString()!!
    return KYCDocumentStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYCDocumentStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
