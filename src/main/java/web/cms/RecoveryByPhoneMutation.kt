/*
 * Defines a GraphQL mutation that sends one phone string and reads back a typed success result.
 * The runtime builds the request from document(), id() and name(), which all return the companion
 * constants. It writes the phone variable through serializeVariables. It then decodes the reply
 * into Data using adapter() and the field tree from rootField(). Only phone varies between
 * instances.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import web.cms.adapter.RecoveryByPhoneMutation_ResponseAdapter
import web.cms.adapter.RecoveryByPhoneMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.RecoveryByPhoneMutationSelections

/**
 * Being a data class, two instances with the same phone are equal and hash alike.
 */
data class RecoveryByPhoneMutation(
  val phone: String,
) : Mutation<RecoveryByPhoneMutation.Data> {
  companion object {
    const val OPERATION_ID: String =
        "e7d3deb44f8d414c27fb6d43d7830b26e76181cd3272ab67c8d5430ed383b9ec"

    const val OPERATION_NAME: String = "RecoveryByPhone"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not interpolate $phone, and the
     * SuccessResponse fragment text is appended so the document is complete on its own.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RecoveryByPhone(${'$'}phone: String!) { credentialsRecoveryByPhone(phone: ${'$'}phone) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's phone under the variable name, and any IOException from the writer
    // propagates.
    RecoveryByPhoneMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecoveryByPhoneMutation_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named data, typed as the schema's Mutation, with the generated
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
    .selections(RecoveryByPhoneMutationSelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val credentialsRecoveryByPhone: CredentialsRecoveryByPhone,
  ) : Mutation.Data

  /**
   * __typename comes from the document's selection, and successResponse holds the message field of
   * the SuccessResponse fragment on SuccessResult.
   */
  data class CredentialsRecoveryByPhone(
    val __typename: String,
    val successResponse: SuccessResponse,
  )
}
