/*
 * Builds a GraphQL query that fetches the featured zone configurations for one zone and date
 * range, together with tournament details from the TournamentTop fragment. serializeVariables
 * writes the two required variables, zoneId and dateRang. adapter parses the response into Data,
 * whose nested classes follow the nesting of the selection in OPERATION_DOCUMENT. rootField gives
 * the library the same selection tree as a CompiledField rooted at "data".
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetFeatureTournamentCountQuery_ResponseAdapter
import web.betting.adapter.GetFeatureTournamentCountQuery_VariablesAdapter
import web.betting.fragment.TournamentTop
import web.betting.selections.GetFeatureTournamentCountQuerySelections
import web.betting.type.DateRange

/**
 * Both values are required, since the document declares them String! and DateRange!. dateRang is
 * sent under that exact variable name and is bound to the query's range argument.
 */
data class GetFeatureTournamentCountQuery(
  val zoneId: String,
  val dateRang: DateRange,
) : Query<GetFeatureTournamentCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFeatureTournamentCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFeatureTournamentCountQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree to the library under a root field named "data" of the schema's
   * Query type, with the selections taken from GetFeatureTournamentCountQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GetFeatureTournamentCountQuerySelections.__root)
    .build()

  data class Data(
    val featuredZoneConfigs: List<FeaturedZoneConfig>,
  ) : Query.Data

  /**
   * __typename tells which concrete type each config is. onFeaturedZoneTournamentProvider holds
   * the fields of the inline fragment on FeaturedZoneTournamentProvider, and it is nullable so
   * that configs of other types can leave it empty.
   */
  data class FeaturedZoneConfig(
    val __typename: String,
    val onFeaturedZoneTournamentProvider: OnFeaturedZoneTournamentProvider?,
  )

  /**
   * endedAt and startedAt are kept as raw strings, with no date parsing at this level. tournament
   * is nullable here, unlike in GetTopTournamentsQuery.
   */
  data class OnFeaturedZoneTournamentProvider(
    val id: String,
    val endedAt: String,
    val startedAt: String,
    val sportEventCount: Int,
    val tournament: Tournament?,
  )

  /**
   * Pairs the __typename requested beside the fragment spread with the TournamentTop fragment
   * fields, which are grouped into one object instead of being flattened.
   */
  data class Tournament(
    val __typename: String,
    val tournamentTop: TournamentTop,
  )

  companion object {
    const val OPERATION_ID: String =
        "42da74234a6e962c771b579241a973ce6f687a2823f8ad3b1d2b515e180b9e35"

    /**
     * The TournamentTop fragment definition follows the query in the same string, so the server
     * receives the definition of the fragment the query spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFeatureTournamentCount(${'$'}zoneId: String!, ${'$'}dateRang: DateRange!) { featuredZoneConfigs(range: ${'$'}dateRang, zoneId: ${'$'}zoneId) { __typename ... on FeaturedZoneTournamentProvider { id endedAt startedAt sportEventCount tournament { __typename ...TournamentTop } } } }  fragment TournamentTop on Tournament { countryCode dateEnd dateStart description id isLocalizationOverridden logo masterId name organizationId organizer { id logo name sportIds } prizePool showTournamentInfo slug sportId }"

    const val OPERATION_NAME: String = "GetFeatureTournamentCount"
  }
}
