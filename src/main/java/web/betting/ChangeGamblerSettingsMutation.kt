/*
 * Sends a GraphQL mutation that changes several gambler settings in one call and returns the
 * updated gambler. The keys list of GamblerSetting input objects becomes the single variable,
 * typed as a non-null list of non-null items, which matches the non-nullable Kotlin List of
 * non-nullable elements. The reply is parsed into Data, whose changeGamblerSettings field carries
 * __typename and the Gambler fragment with the id and each setting's name and value.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.ChangeGamblerSettingsMutation_ResponseAdapter
import web.betting.adapter.ChangeGamblerSettingsMutation_VariablesAdapter
import web.betting.fragment.Gambler
import web.betting.selections.ChangeGamblerSettingsMutationSelections
import web.betting.type.GamblerSetting

data class ChangeGamblerSettingsMutation(
  val keys: List<GamblerSetting>,
) : Mutation<ChangeGamblerSettingsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ChangeGamblerSettingsMutation_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ChangeGamblerSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Mutation.type
  ).selections(ChangeGamblerSettingsMutationSelections.__root)
  .build()

  /**
   * Named after the plural changeGamblerSettings field of the document, unlike the singular
   * changeGamblerSetting field that the other two mutations read.
   */
  data class Data(
    val changeGamblerSettings: ChangeGamblerSettings,
  ) : Mutation.Data

  data class ChangeGamblerSettings(
    val __typename: String,
    val gambler: Gambler,
  )

  companion object {
    const val OPERATION_ID: String = "09d26b0ac9492cfb1e9bab09b1755a914022a9c450858fb175e17f721b9a1bae"

    const val OPERATION_NAME: String = "changeGamblerSettings"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation changeGamblerSettings(${'$'}keys: [GamblerSetting!]!) { changeGamblerSettings(keys: ${'$'}keys) { __typename ...Gambler } }  fragment Gambler on Gambler { id settings { name value } }"
  }
}
