/*
 * Writes KycSetStatusProcessingMutation variables as a required "uploadedDocuments" array, each
 * element a nested object from RequiredDocumentUploadedInput_InputAdapter. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.cms.KycSetStatusProcessingMutation
import web.cms.type.adapter.RequiredDocumentUploadedInput_InputAdapter

internal object KycSetStatusProcessingMutation_VariablesAdapter : Adapter<KycSetStatusProcessingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycSetStatusProcessingMutation {
    // Variables cannot be parsed, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycSetStatusProcessingMutation,
  ) {
    writer.name("uploadedDocuments")
    // obj() is applied before list(), so every element becomes its own object; an empty list
    // writes [] rather than omitting the key.
    RequiredDocumentUploadedInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.uploadedDocuments)
  }
}
