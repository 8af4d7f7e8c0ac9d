/*
 * Sends the FinishSignUp mutation. The two constructor properties become the $input and $data
 * variables, serializeVariables hands them to FinishSignUpMutation_VariablesAdapter, and adapter()
 * reads the signUpFinish result into Data. Unlike the query classes without variables, this is a
 * data class, so equality and hashCode follow its properties.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.FinishSignUpMutation_ResponseAdapter
import web.cms.adapter.FinishSignUpMutation_VariablesAdapter
import web.cms.selections.FinishSignUpMutationSelections
import web.cms.type.PlayerRequisitesTypeInput
import web.cms.type.SignUpFinishInput

/**
 * Finishes a sign-up with the player requisites; the result carries the new token and paseto, either of which may be null.
 */
data class FinishSignUpMutation(
  val input: Optional<SignUpFinishInput?> = Optional.Absent,
  val data: PlayerRequisitesTypeInput,
) : Mutation<FinishSignUpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole mutation object, so the variables adapter can read both input and data from
   * it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FinishSignUpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FinishSignUpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
  .selections(selections = FinishSignUpMutationSelections.__root)
  .build()

  data class Data(
    val signUpFinish: SignUpFinish,
  ) : Mutation.Data

  /**
   * token and paseto are both nullable, so callers must handle a response that carries neither.
   */
  data class SignUpFinish(
    val token: String?,
    val paseto: String?,
  )

  companion object {
    const val OPERATION_ID: String = "57a0399295ba65565e6cdf777e76411833a68860a2e04ad3c299c0b74e8a992b"

    /**
     * The ${'$'} escape puts a literal dollar sign into the Kotlin string. The playerRequisites
     * argument receives the $data variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FinishSignUp(${'$'}input: SignUpFinishInput, ${'$'}data: PlayerRequisitesTypeInput!) { signUpFinish(input: ${'$'}input, playerRequisites: ${'$'}data) { token paseto } }"

    const val OPERATION_NAME: String = "FinishSignUp"
  }
}
