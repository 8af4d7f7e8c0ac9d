/*
 * Defines the SocialSignInCMS GraphQL mutation for the Apollo Kotlin runtime, taking one required
 * social login input. serializeVariables() hands the variable writing to the generated adapter.
 * adapter() turns the reply into Data, whose socialLogin holds a token and a paseto. rootField()
 * provides the selection tree for the Mutation root.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import web.cms.adapter.SocialSignInCMSMutation_ResponseAdapter
import web.cms.adapter.SocialSignInCMSMutation_VariablesAdapter
import web.cms.selections.SocialSignInCMSMutationSelections
import web.cms.type.SocialLoginInput

data class SocialSignInCMSMutation(
  val socialLoginInput: SocialLoginInput,
) : Mutation<SocialSignInCMSMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter writes socialLoginInput as the $socialLoginInput
    // variable.
    SocialSignInCMSMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      SocialSignInCMSMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(SocialSignInCMSMutationSelections.__root).build()

  /**
   * Returns the same value as OPERATION_ID, so the two must stay equal.
   */
  public override fun id(): String = "770cfee3372de247cfb22beacfc4b66c8e805f9ebc4cfe55571e27a901e23ce0"

  public override fun name(): String = "SocialSignInCMS"

  companion object {
    public const val OPERATION_ID: String =
        "770cfee3372de247cfb22beacfc4b66c8e805f9ebc4cfe55571e27a901e23ce0"

    public const val OPERATION_NAME: String = "SocialSignInCMS"

    /**
     * The variable name in the text has to match the name the variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SocialSignInCMS(${'$'}socialLoginInput: SocialLoginInput!) { socialLogin(socialLoginInput: ${'$'}socialLoginInput) { token paseto } }"
  }

  public data class Data(
    public val socialLogin: SocialLogin,
  ) : Mutation.Data

  /**
   * Unlike SignUp in the sign-up mutation, both fields are non-null, so this class cannot hold a
   * missing token or paseto.
   */
  public data class SocialLogin(
    public val token: String,
    public val paseto: String,
  )
}
