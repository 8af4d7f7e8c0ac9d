/*
 * Describes one GraphQL query that fetches sport events by their ids, optionally filtered by
 * market status, along with nested value classes that mirror the shape of the response. The Apollo
 * runtime calls serializeVariables to write the two constructor values as JSON variables, and it
 * sends either the document text or its id. It then decodes the reply into Data through the
 * adapter that adapter() returns. The nested classes carry no behaviour, and their properties
 * follow the selection set in OPERATION_DOCUMENT field by field.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.SportEventsByIdsQuery_ResponseAdapter
import web.betting.adapter.SportEventsByIdsQuery_VariablesAdapter
import web.betting.fragment.Meta
import web.betting.selections.SportEventsByIdsQuerySelections
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.MarketStatus
import web.betting.type.OddStatus
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * Each instance is one set of variables, and as a data class two queries with equal ids and
 * statuses compare equal.
 */
data class SportEventsByIdsQuery(
  val sportEventsIds: List<String>,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
) : Query<SportEventsByIdsQuery.Data> {
  /**
   * The id, document and name all come from constants, so they are the same for every instance,
   * and only the variables differ between requests.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads sportEventsIds and marketStatuses from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SportEventsByIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SportEventsByIdsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root selection tree against the schema's Query type, using the selections object
   * that matches the document below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(SportEventsByIdsQuerySelections.__root)
    .build()

  data class Data(
    val sportEventsByIds: List<SportEventsById>,
  ) : Query.Data

  data class SportEventsById(
    val id: String,
    val disabled: Boolean,
    val betStop: Boolean,
    val providerId: String,
    val hasMatchLog: Boolean,
    val meta: List<Metum>,
    val slug: String,
    val fixture: Fixture,
    val markets: List<Market>,
    val marketsCount: Int,
  )

  /**
   * Each entry in meta pairs the runtime type name with the fields of the Meta fragment, which the
   * document declares on Pair as name and value.
   */
  data class Metum(
    val __typename: String,
    val meta: Meta,
  )

  data class Fixture(
    val score: String,
    val title: String,
    val status: SportEventStatus,
    val type: SportEventType,
    val startTime: String,
    val sportId: String,
    val liveCoverage: Boolean,
    val streams: List<Stream>,
    val tournament: Tournament,
    val competitors: List<Competitor>,
  )

  data class Stream(
    val id: String,
    val locale: String,
    val priority: Int,
    val url: String,
  )

  /**
   * Only showTournamentInfo and isLocalizationOverridden are nullable, so a null in any other
   * field here will not fit this type.
   */
  data class Tournament(
    val id: String,
    val name: String,
    val masterId: String,
    val countryCode: String,
    val logo: String,
    val description: String,
    val showTournamentInfo: Boolean?,
    val prizePool: String,
    val dateStart: String,
    val dateEnd: String,
    val isLocalizationOverridden: Boolean?,
    val slug: String,
  )

  data class Competitor(
    val id: String,
    val name: String,
    val type: CompetitorType,
    val homeAway: CompetitorHomeAway,
    val logo: String,
    val templatePosition: Int,
    val score: List<Score>,
  )

  data class Score(
    val id: String,
    val type: String,
    val points: String,
    val number: Int,
  )

  /**
   * status uses the same MarketStatus enum that the marketStatuses variable filters on.
   */
  data class Market(
    val id: String,
    val name: String,
    val status: MarketStatus,
    val typeId: Int,
    val priority: Int,
    val tags: List<String>,
    val specifiers: List<Specifier>,
    val odds: List<Odd>,
  )

  data class Specifier(
    val name: String,
    val value: String,
  )

  /**
   * value is kept as a String, just as Fixture.score and Score.points are.
   */
  data class Odd(
    val id: String,
    val name: String,
    val value: String,
    val isActive: Boolean,
    val status: OddStatus,
    val competitorIds: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "bc236a969b3459c7357885fe5f3ad9f09af2661ffde664ba265d110419c13fbb"

    // The document ends with the Meta fragment, because the meta selection spreads it.
    val OPERATION_DOCUMENT: String =
        "query SportEventsByIds(\$sportEventsIds: [String!]!, \$marketStatuses: [MarketStatus!]) { sportEventsByIds(sportEventsIds: \$sportEventsIds, marketStatuses: \$marketStatuses) { id disabled betStop providerId hasMatchLog meta { __typename ...Meta } slug fixture { score title status type startTime sportId liveCoverage streams { id locale priority url } tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug } competitors { id name type homeAway logo templatePosition score { id type points number } } } markets { id name status typeId priority tags specifiers { name value } odds { id name value isActive status competitorIds } } marketsCount } }  fragment Meta on Pair { name value }"

    // This must match the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "SportEventsByIds"
  }
}
