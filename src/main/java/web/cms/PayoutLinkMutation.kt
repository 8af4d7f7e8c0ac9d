/*
 * Requests a payout link. The PayoutLinkInput is written as the $payoutLink variable by
 * PayoutLinkMutation_VariablesAdapter, and adapter() reads the returned url and type into Data.
 * Because this is a data class, its equality follows the input value.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.PayoutLinkMutation_ResponseAdapter
import web.cms.adapter.PayoutLinkMutation_VariablesAdapter
import web.cms.selections.PayoutLinkMutationSelections
import web.cms.type.PayoutLinkInput

/**
 * Creates a payout and returns its link.
 */
data class PayoutLinkMutation(
  val payoutLink: PayoutLinkInput,
) : Mutation<PayoutLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole mutation object, so the adapter reads payoutLink from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PayoutLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PayoutLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
  .selections(selections = PayoutLinkMutationSelections.__root)
  .build()

  data class Data(
    val payoutLink: PayoutLink,
  ) : Mutation.Data

  /**
   * url and type are both non-null Strings, and type is a plain String rather than an enum class.
   */
  data class PayoutLink(
    val url: String,
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String = "b49e3b59c39bdb50a0edfff6f87174a4966ba591792e62e57cfb209112abb0fd"

    val OPERATION_DOCUMENT: String
      get() = "mutation PayoutLink(${'$'}payoutLink: PayoutLinkInput!) { payoutLink(payoutLink: ${'$'}payoutLink) { url type } }"

    const val OPERATION_NAME: String = "PayoutLink"
  }
}
