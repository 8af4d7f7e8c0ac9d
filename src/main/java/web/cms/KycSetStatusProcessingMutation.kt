/*
 * Describes a GraphQL mutation that reports a list of uploaded documents and returns a message.
 * serializeVariables hands this instance to the variables adapter, which writes uploadedDocuments
 * as the $uploadedDocuments variable. The response adapter parses the reply into Data. Unlike the
 * queries, rootField is built on the schema's Mutation type, and the companion constants supply
 * the document, identifier and operation name.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.KycSetStatusProcessingMutation_ResponseAdapter
import web.cms.adapter.KycSetStatusProcessingMutation_VariablesAdapter
import web.cms.selections.KycSetStatusProcessingMutationSelections
import web.cms.type.RequiredDocumentUploadedInput

data class KycSetStatusProcessingMutation(
  val uploadedDocuments: List<RequiredDocumentUploadedInput>,
) : Mutation<KycSetStatusProcessingMutation.Data> {
  data class Data(
    val requiredDocumentUploaded: RequiredDocumentUploaded,
  ) : Mutation.Data

  data class RequiredDocumentUploaded(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "d4a0f1f17263f2370ad72e15001912c08e7f7293125b572be5ecb4de348955bb"

    val OPERATION_DOCUMENT: String
      get() = "mutation KycSetStatusProcessing(${'$'}uploadedDocuments: [RequiredDocumentUploadedInput!]!) { requiredDocumentUploaded(uploadedDocuments: ${'$'}uploadedDocuments) { message } }"

    const val OPERATION_NAME: String = "KycSetStatusProcessing"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = KycSetStatusProcessingMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads this instance's uploadedDocuments and writes it into the
    // request's variables JSON.
    KycSetStatusProcessingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Mutation.type
      )
      .selections(selections = KycSetStatusProcessingMutationSelections.__root)
      .build()
}
