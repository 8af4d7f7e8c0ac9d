/*
 * Writes a RequiredDocumentUploadedInput into a JSON object the caller has opened, as three
 * required string members in order: id, group and documentType. None of them is optional, so all
 * three keys are always written.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.RequiredDocumentUploadedInput

object RequiredDocumentUploadedInput_InputAdapter : Adapter<RequiredDocumentUploadedInput> {
  /**
   * Any read attempt throws, because this type is input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequiredDocumentUploadedInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequiredDocumentUploadedInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("group")
    StringAdapter.toJson(writer, customScalarAdapters, value.group)
    writer.name("documentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentType)
  }
}
