/*
 * Defines the changeMyBonusState mutation for Apollo Kotlin, which sets one balance's active state
 * and reads back a single Boolean. The variables adapter turns the four properties into the
 * $balanceId, $balanceTypeId, $balanceGroupId and $state variables, and the response adapter fills
 * Data. As a data class, requests with equal values compare equal.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ChangeMyBonusStateMutation_ResponseAdapter
import web.auth.adapter.ChangeMyBonusStateMutation_VariablesAdapter
import web.auth.selections.ChangeMyBonusStateMutationSelections
import web.auth.type.BalanceType

data class ChangeMyBonusStateMutation(
  val balanceId: Int,
  val balanceTypeId: BalanceType,
  val balanceGroupId: Int,
  val state: Boolean,
) : Mutation<ChangeMyBonusStateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeMyBonusStateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeMyBonusStateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(ChangeMyBonusStateMutationSelections.__root)
  .build()

  data class Data(
    val changeBalanceActiveState: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d46c2db2c12a48bfe1fc88bfd25aa5761757c117d7da74ac1f65a7cacbde4d59"

    const val OPERATION_NAME: String = "changeMyBonusState"

    /**
     * The variable names differ from the argument names: $balanceId is sent as balanceID,
     * $balanceTypeId as balanceTypeID and $balanceGroupId as balanceGroupID, while $state keeps
     * its name. ${'$'} keeps each dollar sign literal in Kotlin.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation changeMyBonusState(${'$'}balanceId: Int!, ${'$'}balanceTypeId: BalanceType!, ${'$'}balanceGroupId: Int!, ${'$'}state: Boolean!) { changeBalanceActiveState(balanceGroupID: ${'$'}balanceGroupId, balanceID: ${'$'}balanceId, balanceTypeID: ${'$'}balanceTypeId, state: ${'$'}state) }"
  }
}
