/*
 * Describes a GraphQL mutation that sends one locale string and reads back a typed success result,
 * for use with the Apollo Kotlin runtime. serializeVariables passes this instance to the variables
 * adapter, which writes locale as the $locale variable. adapter() parses the response into Data,
 * whose UpdateProfileLocale holds __typename and the SuccessResponse fragment.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.UpdateLocaleMutation_ResponseAdapter
import web.cms.adapter.UpdateLocaleMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.UpdateLocaleMutationSelections

/**
 * As a data class, equality and hashCode come from locale, so two mutations with the same locale
 * are equal.
 */
data class UpdateLocaleMutation(
  val locale: String
) : Mutation<UpdateLocaleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateLocaleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateLocaleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Mutation.type).selections(
      UpdateLocaleMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val updateProfileLocale: UpdateProfileLocale
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread, and the fragment applies to SuccessResult.
   */
  data class UpdateProfileLocale(
    val __typename: String,
    val successResponse: SuccessResponse
  )

  companion object {
    const val OPERATION_ID: String =
        "51457e4f1de4348b0cf0ef13a05bffe07a5d767fdd5b2a1d62fce23c21066f48"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $locale would be read as Kotlin string
     * interpolation. The fragment definition follows the operation so both are sent together.
     */
    val OPERATION_DOCUMENT: String = "mutation updateLocale(${'$'}locale: String!) { updateProfileLocale(locale: ${'$'}locale) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"

    const val OPERATION_NAME: String = "updateLocale"
  }
}
