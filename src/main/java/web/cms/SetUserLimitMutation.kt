/*
 * Describes the GraphQL mutation that sets a player's limits from a PlayerLimitsInput, so an
 * Apollo client can send it and decode the reply. serializeVariables writes input as the $input
 * variable. document() or id() identifies the operation, and adapter() reads the reply into Data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.SetUserLimitMutation_ResponseAdapter
import web.cms.adapter.SetUserLimitMutation_VariablesAdapter
import web.cms.selections.SetUserLimitMutationSelections
import web.cms.type.PlayerLimitsInput

data class SetUserLimitMutation(
  val input: PlayerLimitsInput
) : Mutation<SetUserLimitMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SetUserLimitMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun adapter(): Adapter<SetUserLimitMutation.Data> = SetUserLimitMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the schema's Mutation type, which Apollo's normalized cache
   * uses to store and read the result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  )
      .selections(SetUserLimitMutationSelections.__root)
      .build()

  /**
   * Data holds only the Boolean that setPlayerLimits returns, since the document selects no
   * sub-fields under it.
   */
  data class Data(
    val setPlayerLimits: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "711ec7e2a464fcb1fa528081556be825e6f8956f18f527fd44bc6af061658b73"

    val OPERATION_DOCUMENT: String
      get() = "mutation setUserLimit(${'$'}input: PlayerLimitsInput!) { setPlayerLimits(input: ${'$'}input) }"

    const val OPERATION_NAME: String = "setUserLimit"
   }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
  
}
