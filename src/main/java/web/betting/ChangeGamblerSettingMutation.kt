/*
 * Sends a GraphQL mutation that sets one gambler setting from a caller-given key and string value,
 * and returns the updated gambler. The key is a variable here, so the variables adapter writes
 * both fields of this instance. The response adapter parses the reply into Data, which holds the
 * Gambler fragment with the id and each setting's name and value.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.ChangeGamblerSettingMutation_ResponseAdapter
import web.betting.adapter.ChangeGamblerSettingMutation_VariablesAdapter
import web.betting.fragment.Gambler
import web.betting.selections.ChangeGamblerSettingMutationSelections

data class ChangeGamblerSettingMutation(
  val key: String,
  val `value`: String,
) : Mutation<ChangeGamblerSettingMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ChangeGamblerSettingMutation_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ChangeGamblerSettingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Describes the reply's root field data, typed as the schema's Mutation type, together with the
   * selections the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Mutation.type
  ).selections(ChangeGamblerSettingMutationSelections.__root)
  .build()

  data class Data(
    val changeGamblerSetting: ChangeGamblerSetting,
  ) : Mutation.Data

  data class ChangeGamblerSetting(
    val __typename: String,
    val gambler: Gambler,
  )

  companion object {
    const val OPERATION_ID: String = "7308cbbc70e3513505ddc6be3fe4de14197c7722ad887f420bacb0de23e06130"

    const val OPERATION_NAME: String = "changeGamblerSetting"

    /**
     * Rebuilt on every read because it is a getter rather than a const; ${'$'} yields the literal
     * dollar sign of each GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation changeGamblerSetting(${'$'}key: String!, ${'$'}value: String!) { changeGamblerSetting(key: ${'$'}key, value: ${'$'}value) { __typename ...Gambler } }  fragment Gambler on Gambler { id settings { name value } }"
  }
}
