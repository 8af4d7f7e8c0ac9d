/*
 * Serializes the variables of AddDocumentKYCMutation: the document type through its enum adapter
 * and the image through the adapter that customScalarAdapters resolves for the Upload scalar.
 * fromJson always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.AddDocumentKYCMutation
import web.auth.type.Upload
import web.auth.type.adapter.KYCDocumentType_ResponseAdapter

public object AddDocumentKYCMutation_VariablesAdapter : Adapter<AddDocumentKYCMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddDocumentKYCMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddDocumentKYCMutation,
  ) {
    writer.name("documentType")
    // The input enum value is written with the same adapter used for responses.
    KYCDocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    writer.name("image")
    // The adapter for the Upload scalar comes from customScalarAdapters and is resolved by the
    // scalar's type on each call.
    customScalarAdapters.responseAdapterFor<Any>(Upload.type).toJson(writer, customScalarAdapters, value.image)
  }
}
