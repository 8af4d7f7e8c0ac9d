/*
 * Describes a GraphQL mutation that removes a list of sport events from favorites by id and
 * returns a list of strings. An instance holds the id list, serializeVariables writes it through
 * the variables adapter, and adapter() parses the response into Data, whose single field is the
 * returned list.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.DeleteFavoriteSportEventsMutation_ResponseAdapter
import web.betting.adapter.DeleteFavoriteSportEventsMutation_VariablesAdapter
import web.betting.selections.DeleteFavoriteSportEventsMutationSelections

data class DeleteFavoriteSportEventsMutation(
  val sportEventId: List<String>
) : Mutation<DeleteFavoriteSportEventsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteFavoriteSportEventsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteFavoriteSportEventsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.betting.type.Mutation.type
  )
  .selections(DeleteFavoriteSportEventsMutationSelections.__root)
  .build()
  data class Data(
    val deleteFavoriteSportEvents: List<String>
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "89f65020e486193751e405e824a037a6550efd8e8e7a258533028e35dbcf819e"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation deleteFavoriteSportEvents(\$sportEventId: [String!]!) { deleteFavoriteSportEvents(ids: \$sportEventId) }"

    const val OPERATION_NAME: String = "deleteFavoriteSportEvents"
  }
}
