/*
 * Builds a GraphQL query for the top tournaments of a zone, limited by count. Each result carries
 * a priority, start and end strings, and the TournamentTop fragment fields. serializeVariables
 * writes zoneId and count, adapter reads the response into Data with its nested TopTournament and
 * Tournament classes, and rootField exposes the selection tree rooted at "data".
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetTopTournamentsQuery_ResponseAdapter
import web.betting.adapter.GetTopTournamentsQuery_VariablesAdapter
import web.betting.fragment.TournamentTop
import web.betting.selections.GetTopTournamentsQuerySelections

/**
 * The document declares both variables non-null (String! and Int!), so neither can be left out.
 * count is passed straight through as the topTournaments count argument.
 */
data class GetTopTournamentsQuery(
  val zoneId: String,
  val count: Int,
) : Query<GetTopTournamentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTopTournamentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTopTournamentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GetTopTournamentsQuerySelections.__root)
    .build()

  data class Data(
    val topTournaments: List<TopTournament>,
  ) : Query.Data

  /**
   * Every field here is non-null, including tournament. A response object lacking any of them
   * cannot be mapped into this class.
   */
  data class TopTournament(
    val endedAt: String,
    val id: String,
    val priority: Int,
    val startedAt: String,
    val tournament: Tournament,
  )

  data class Tournament(
    val __typename: String,
    val tournamentTop: TournamentTop,
  )

  companion object {
    const val OPERATION_ID: String =
        "3a318d7292c31e596491d6c2777e43b1abe71fea8b3ece936a95fc4ee533663a"

    /**
     * The ...TournamentTop spread only resolves because the fragment definition is appended after
     * the query text. The field list in that definition decides what the TournamentTop class
     * receives.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTopTournaments(${'$'}zoneId: String!, ${'$'}count: Int!) { topTournaments(count: ${'$'}count, zoneId: ${'$'}zoneId) { endedAt id priority startedAt tournament { __typename ...TournamentTop } } }  fragment TournamentTop on Tournament { countryCode dateEnd dateStart description id isLocalizationOverridden logo masterId name organizationId organizer { id logo name sportIds } prizePool showTournamentInfo slug sportId }"

    const val OPERATION_NAME: String = "GetTopTournaments"
  }
}
