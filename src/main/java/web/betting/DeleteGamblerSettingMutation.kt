/*
 * Describes a GraphQL mutation that deletes one gambler setting by key and decodes the gambler the
 * server returns. The key is the only variable and is sent by serializeVariables. adapter() builds
 * Data, in which deleteGamblerSetting pairs the concrete __typename with the Gambler fragment.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.DeleteGamblerSettingMutation_ResponseAdapter
import web.betting.adapter.DeleteGamblerSettingMutation_VariablesAdapter
import web.betting.fragment.Gambler
import web.betting.selections.DeleteGamblerSettingMutationSelections

data class DeleteGamblerSettingMutation(
  val key: String
) : Mutation<DeleteGamblerSettingMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteGamblerSettingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteGamblerSettingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.betting.type.Mutation.type
  )
  .selections(DeleteGamblerSettingMutationSelections.__root)
  .build()
  data class Data(
    val deleteGamblerSetting: DeleteGamblerSetting
  ) : Mutation.Data

  /**
   * Mirrors the selection { __typename ...Gambler }. The fragment selects the gambler id plus each
   * setting's name and value, so any change to the fragment in the document also changes the shape
   * that Gambler must parse.
   */
  data class DeleteGamblerSetting(
    val __typename: String,
    val gambler: Gambler
  )

  companion object {
    const val OPERATION_ID: String =
        "2cae4b0324f6927a780053642991997a5c825b7dfbb760cf958c43db98aaf713"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation deleteGamblerSetting(\$key: String!) { deleteGamblerSetting(key: \$key) { __typename ...Gambler } }  fragment Gambler on Gambler { id settings { name value } }"

    const val OPERATION_NAME: String = "deleteGamblerSetting"
  }
}
