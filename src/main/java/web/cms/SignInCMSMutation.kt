/*
 * Describes the GraphQL sign-in mutation that takes a SignInInput and returns two credentials,
 * token and paseto, so an Apollo client can send it and decode the reply. The input is written as
 * the $input variable and sent along with the operation text or identifier. The response adapter
 * then parses the reply into Data.signIn.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.SignInCMSMutation_ResponseAdapter
import web.cms.adapter.SignInCMSMutation_VariablesAdapter
import web.cms.selections.SignInCMSMutationSelections
import web.cms.type.SignInInput

data class SignInCMSMutation(
  val input: SignInInput
) : Mutation<SignInCMSMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SignInCMSMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun adapter(): Adapter<SignInCMSMutation.Data> = SignInCMSMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
      .selections(SignInCMSMutationSelections.__root)
      .build()

  data class Data(
    val signIn: SignIn
  ) : Mutation.Data

  data class SignIn(
    val token: String,
    val paseto: String
  )

  companion object {
    const val OPERATION_ID: String = "d90efc432c940185c97be49a6b52f71edb5e9527e99a2084b65a2b8abb843c23"

    /**
     * The variable is named $input while the server argument is signIn, so the variables adapter
     * must write the key input to match.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SignInCMS(${'$'}input: SignInInput!) { signIn(signIn: ${'$'}input) { token paseto } }"

    const val OPERATION_NAME: String = "SignInCMS"
   }

  /**
   * Returns OPERATION_ID, which the client can send in place of the text from document().
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
  
}
