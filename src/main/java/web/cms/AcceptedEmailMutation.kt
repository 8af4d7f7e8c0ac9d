/*
 * Defines the AcceptedEmail GraphQL mutation, which passes a token and an email to
 * confirmEmailVerification and receives a SuccessResponse fragment. The Apollo runtime reads id,
 * name and document to build the request. It then calls serializeVariables to write token and
 * email through the variables adapter and decodes the reply with adapter(). rootField exposes the
 * compiled selection set rooted at the Mutation type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.AcceptedEmailMutation_ResponseAdapter
import web.cms.adapter.AcceptedEmailMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.AcceptedEmailMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "REDUNDANT_RETURN_TYPE_QUALIFIER", "REDUNDANT_NULLABLE", "RemoveRedundantBackticks")
public data class AcceptedEmailMutation(
  public val token: String,
  public val email: String,
) : Mutation<AcceptedEmailMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    AcceptedEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the response's data value is read as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = AcceptedEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(AcceptedEmailMutationSelections.__root).build()

  public data class Data(
    public val confirmEmailVerification: ConfirmEmailVerification,
  ) : Mutation.Data

  /**
   * The document requests __typename together with the SuccessResponse fragment spread, and the
   * fragment's message field is carried in successResponse.
   */
  public data class ConfirmEmailVerification(
    public val __typename: String,
    public val successResponse: SuccessResponse,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4e69940d39b80287826c2d8afc43b47e265452401211251204cc3c3bf41ddefa"

    /**
     * Each dollar sign is written as ${'$'} so that Kotlin does not treat $token and $email as
     * string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AcceptedEmail(${'$'}token: String!, ${'$'}email: String!) { confirmEmailVerification(token: ${'$'}token, email: ${'$'}email) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    public const val OPERATION_NAME: String = "AcceptedEmail"
  }
}
