/*
 * Defines a mutation that uploads an image for a given KYC document type and receives the created
 * record's id. serializeVariables() writes documentType and image through the variables adapter,
 * and adapter() parses the reply into Data with its nested AddDocumentKYC object. Unlike the
 * Boolean mutations beside it, this one selects a sub-object, so rootField() carries a nested
 * selection.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.AddDocumentKYCMutation_ResponseAdapter
import web.auth.adapter.AddDocumentKYCMutation_VariablesAdapter
import web.auth.selections.AddDocumentKYCMutationSelections
import web.auth.type.KYCDocumentType

data class AddDocumentKYCMutation(
  val documentType: KYCDocumentType,
  val image: Any
) : Mutation<AddDocumentKYCMutation.Data> {
  data class Data(
    val addDocumentKYC: AddDocumentKYC
  ) : Mutation.Data

  /**
   * Mirrors the { id } selection: id is the only subfield requested, so it is the only property.
   */
  data class AddDocumentKYC(
    val id: String
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    AddDocumentKYCMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      AddDocumentKYCMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
    ).selections(AddDocumentKYCMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "88f59a57e6e37566ab7594cec22d1c9a054357b63a887c5d445df2f441d4cf88"

    const val OPERATION_NAME: String = "addDocumentKYC"

    val OPERATION_DOCUMENT: String
      get() = "mutation addDocumentKYC(${'$'}documentType: KYCDocumentType!, ${'$'}image: Upload!) { addDocumentKYC(documentType: ${'$'}documentType, image: ${'$'}image) { id } }"
  }
}
