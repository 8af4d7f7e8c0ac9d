/*
 * Defines the SignUpCMS GraphQL mutation for the Apollo Kotlin runtime, carrying the required
 * sign-up input and optional player requisites. To build a request, the runtime calls document()
 * and serializeVariables(). It then reads the JSON reply into Data through adapter(), and
 * rootField() supplies the selection tree.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import web.cms.adapter.SignUpCMSMutation_ResponseAdapter
import web.cms.adapter.SignUpCMSMutation_VariablesAdapter
import web.cms.selections.SignUpCMSMutationSelections
import web.cms.type.PlayerRequisitesTypeInput
import web.cms.type.SignUpInput

data class SignUpCMSMutation(
  val input: SignUpInput,
  val `data`: Optional<PlayerRequisitesTypeInput> = Optional.Absent,
) : Mutation<SignUpCMSMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the generated adapter can read both input and data when writing the
    // variables.
    SignUpCMSMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SignUpCMSMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(SignUpCMSMutationSelections.__root).build()

  /**
   * Returns the same value as OPERATION_ID, so the two must stay equal.
   */
  public override fun id(): String = "894d2b3cbbd630a23e482a3a9eb9bf97bce35f039781cdc5f502916a1a755be0"

  public override fun name(): String = "SignUpCMS"

  companion object {
    public const val OPERATION_ID: String =
        "894d2b3cbbd630a23e482a3a9eb9bf97bce35f039781cdc5f502916a1a755be0"

    public const val OPERATION_NAME: String = "SignUpCMS"

    /**
     * The ${'$'} writes a literal dollar sign, keeping Kotlin from reading $input and $data as
     * string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SignUpCMS(${'$'}input: SignUpInput!, ${'$'}data: PlayerRequisitesTypeInput) { signUp(signUp: ${'$'}input, playerRequisites: ${'$'}data) { token paseto } }"
  }

  public data class Data(
    public val signUp: SignUp,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply that lacks either value still fits this class.
   */
  public data class SignUp(
    public val token: String?,
    public val paseto: String?,
  )
}
