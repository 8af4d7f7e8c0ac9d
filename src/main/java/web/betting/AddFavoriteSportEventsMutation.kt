/*
 * Builds the Apollo mutation that sends a list of sport event IDs and receives the
 * addFavoriteSportEvents result as a list of strings. Writing the variables and parsing the
 * response are handed to generated adapter objects. rootField supplies the compiled selection tree
 * rooted at the Mutation type, while document, id and name return the fixed companion constants.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.AddFavoriteSportEventsMutation_ResponseAdapter
import web.betting.adapter.AddFavoriteSportEventsMutation_VariablesAdapter
import web.betting.selections.AddFavoriteSportEventsMutationSelections

data class AddFavoriteSportEventsMutation(val sportEventId: List<String>) : Mutation<AddFavoriteSportEventsMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passes the whole instance, so the variables adapter reads sportEventId from it when writing
   * JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AddFavoriteSportEventsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<AddFavoriteSportEventsMutation.Data> = AddFavoriteSportEventsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.betting.type.Mutation.type)
      .selections(AddFavoriteSportEventsMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(val addFavoriteSportEvents: List<String>) : Mutation.Data

  companion object {
    /**
     * The $sportEventId variable is bound to the field argument ids and declared as a non-null
     * list of non-null strings.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation addFavoriteSportEvents(\$sportEventId: [String!]!) { addFavoriteSportEvents(ids: \$sportEventId) }"

    const val OPERATION_ID: String = "bf7518bc21ef9cc4a31c35054d77faafd37fb4345d10b7bb6ff850df224e4967"

    const val OPERATION_NAME: String = "addFavoriteSportEvents"
  }
}
