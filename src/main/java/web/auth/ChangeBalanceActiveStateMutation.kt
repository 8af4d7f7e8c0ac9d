/*
 * Describes a GraphQL mutation that switches one balance's active state on or off and expects a
 * Boolean result. The balance is identified by group ID, balance ID and balance type. The client
 * writes all four variables through the variables adapter and sends the document or its ID. It
 * then maps the reply into Data through the response adapter and the root field's selections.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.ChangeBalanceActiveStateMutation_ResponseAdapter
import web.auth.adapter.ChangeBalanceActiveStateMutation_VariablesAdapter
import web.auth.selections.ChangeBalanceActiveStateMutationSelections
import web.auth.type.BalanceType

/**
 * Each field is non-null, matching the required (!) variables in the document. balanceTypeID holds
 * a BalanceType value rather than a number, despite its name.
 */
data class ChangeBalanceActiveStateMutation(
  val balanceGroupID: Int,
  val balanceID: Int,
  val balanceTypeID: BalanceType,
  val state: Boolean
) : Mutation<ChangeBalanceActiveStateMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeBalanceActiveStateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeBalanceActiveStateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
      )
      .selections(ChangeBalanceActiveStateMutationSelections.__root)
      .build()

  data class Data(
    val changeBalanceActiveState: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5ed60af82372f5df97114c05032ebb01574fa5221b92dcc62f6d609d7fbff1c0"

    /**
     * Each argument here takes the variable of the same name, so a constructor property cannot be
     * renamed without editing this string too.
     */
    val OPERATION_DOCUMENT: String = "mutation changeBalanceActiveState(\$balanceGroupID: Int!, \$balanceID: Int!, \$balanceTypeID: BalanceType!, \$state: Boolean!) { changeBalanceActiveState(balanceGroupID: \$balanceGroupID, balanceID: \$balanceID, balanceTypeID: \$balanceTypeID, state: \$state) }"

    const val OPERATION_NAME: String = "changeBalanceActiveState"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
