/*
 * Describes the GraphQL mutation that starts credential recovery for an email address, passing a
 * callback URL, for an Apollo Kotlin client. serializeVariables writes both required arguments
 * into the request JSON. The reply is decoded through adapter() into Data, whose
 * credentialsRecoveryByEmail entry holds the __typename and the fields of the SuccessResponse
 * fragment.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.RecoveryByEmailMutation_ResponseAdapter
import web.cms.adapter.RecoveryByEmailMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.RecoveryByEmailMutationSelections

/**
 * Both properties are non-null and are declared String! in the document, so every request carries
 * them.
 */
data class RecoveryByEmailMutation(
  val callbackUrl: String,
  val email: String,
) : Mutation<RecoveryByEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RecoveryByEmailMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", web.cms.type.Mutation.type)
      .selections(RecoveryByEmailMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      RecoveryByEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val credentialsRecoveryByEmail: CredentialsRecoveryByEmail,
  ) : Mutation.Data

  data class CredentialsRecoveryByEmail(
    val __typename: String,
    val successResponse: SuccessResponse,
  )

  companion object {
    const val OPERATION_ID: String =
        "35a8547eb9dde0c5bfce240979d05c62189f7f5113139e6d7500ccecb0118bb2"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation RecoveryByEmail(${'$'}callbackUrl: String!, ${'$'}email: String!) { credentialsRecoveryByEmail(callbackUrl: ${'$'}callbackUrl, email: ${'$'}email) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "RecoveryByEmail"
  }
}
