/*
 * Describes a GraphQL query that lists tournaments filtered by active state and types, returning
 * each one's slug and finished flag. The variables adapter writes the two constructor properties
 * as variables. The response adapter parses the reply into Data, and the companion holds the id,
 * text and name the client sends.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetTournamentByFiltersQuery_ResponseAdapter
import web.cms.adapter.GetTournamentByFiltersQuery_VariablesAdapter
import web.cms.selections.GetTournamentByFiltersQuerySelections

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null, so the defaults send no filters at all.
 */
data class GetTournamentByFiltersQuery(
  val isActive: Optional<Boolean?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
) : Query<GetTournamentByFiltersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTournamentByFiltersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTournamentByFiltersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(GetTournamentByFiltersQuerySelections.__root).build()

  data class Data(
    val tournamentsByFilters: List<TournamentsByFilter>
  ) : Query.Data

  data class TournamentsByFilter(
    val slug: String,
    val finished: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "68ec3a9e22c33902a89ac512f03a34fa88c97a3bdde305491b39c491570f6fa3"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text reads $isActive and
     * $types as GraphQL variables rather than Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getTournamentByFilters(${'$'}isActive: Boolean, ${'$'}types: [String!]) { tournamentsByFilters(active: ${'$'}isActive, types: ${'$'}types) { slug finished } }"

    const val OPERATION_NAME: String = "getTournamentByFilters"
  }
}
