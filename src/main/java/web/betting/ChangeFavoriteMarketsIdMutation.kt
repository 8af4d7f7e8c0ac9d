/*
 * Sends a GraphQL mutation that writes one string into the gambler setting keyed favoriteMarketsId
 * and returns the updated gambler. The Apollo runtime reads the operation text, name and id from
 * the companion constants, writes value through the variables adapter, and parses the reply into
 * Data, whose Gambler fragment carries the gambler's id and every setting's name and value.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.ChangeFavoriteMarketsIdMutation_ResponseAdapter
import web.betting.adapter.ChangeFavoriteMarketsIdMutation_VariablesAdapter
import web.betting.fragment.Gambler
import web.betting.selections.ChangeFavoriteMarketsIdMutationSelections

data class ChangeFavoriteMarketsIdMutation(
  val `value`: String,
) : Mutation<ChangeFavoriteMarketsIdMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ChangeFavoriteMarketsIdMutation_ResponseAdapter.Data.obj()

  /**
   * Hands over this instance so the adapter can write value, the only variable; the key is fixed
   * as a literal inside the document text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ChangeFavoriteMarketsIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Mutation.type
  ).selections(ChangeFavoriteMarketsIdMutationSelections.__root)
  .build()

  data class Data(
    val changeGamblerSetting: ChangeGamblerSetting,
  ) : Mutation.Data

  data class ChangeGamblerSetting(
    val __typename: String,
    val gambler: Gambler,
  )

  companion object {
    const val OPERATION_ID: String = "972e09c16c011c51f4e2d7be0f5ebef2ed928ba2c3ef46bac89882fa61a1fabc"

    const val OPERATION_NAME: String = "changeFavoriteMarketsId"

    /**
     * Uses ${'$'} to emit a literal dollar sign, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation changeFavoriteMarketsId(${'$'}value: String!) { changeGamblerSetting(key: \"favoriteMarketsId\", value: ${'$'}value) { __typename ...Gambler } }  fragment Gambler on Gambler { id settings { name value } }"
  }
}
