/*
 * Defines a GraphQL query that fetches one live sport event for the given sport IDs, with its
 * market data selected through the MatchByMarketId fragment. The query object carries the
 * variables, writes them through the variables adapter and parses responses into Data through the
 * response adapter. Its id, name and document text come from the companion constants.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.SportEventLiveOfTheDayQuery_ResponseAdapter
import web.betting.adapter.SportEventLiveOfTheDayQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.SportEventLiveOfTheDayQuerySelections
import web.betting.type.MarketStatus

/**
 * Only sportIds is required; the document declares defaults for isTopMarkets (true), marketLimit
 * (1) and withMarketsCount (false), so leaving those Absent lets the server use them.
 */
data class SportEventLiveOfTheDayQuery(
  val sportIds: List<String>,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent
) : Query<SportEventLiveOfTheDayQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String =OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The whole query object is passed in, so the adapter reads every variable field from it.
    SportEventLiveOfTheDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = SportEventLiveOfTheDayQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", has the schema's Query type and uses the generated root
   * selections, so it describes the same shape the response adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", web.betting.type.Query.type)
      .selections(SportEventLiveOfTheDayQuerySelections.__root).build()

  /**
   * Holds the fields selected on the root field; the fragment's fields are grouped in
   * matchByMarketId rather than spread here.
   */
  data class SportEventLiveOfTheDay(
    public val __typename: String,
    public val id: String,
    public val matchByMarketId: MatchByMarketId
  )

  /**
   * sportEventLiveOfTheDay is null when the response has no event for the field.
   */
  data class Data(
    public val sportEventLiveOfTheDay: SportEventLiveOfTheDay?
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "c077d6c9ad855e91573970df76f3ae31fd1bdc964c148039bb6e01ad0c6f6e3b"

    public const val OPERATION_NAME: String = "sportEventLiveOfTheDay"

    /**
     * Only sportIds feeds the root field; the other variables reach only the MatchByMarketId
     * fragment, where marketsCount is requested only when withMarketsCount is true.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query sportEventLiveOfTheDay(\$sportIds: [String!]!, \$isTopMarkets: Boolean = true , \$marketLimit: Int = 1 , \$marketStatuses: [MarketStatus!], \$marketIds: [String!], \$withMarketsCount: Boolean = false ) { sportEventLiveOfTheDay(sportIds: \$sportIds) { __typename id ...MatchByMarketId } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: \$marketStatuses) @include(if: \$withMarketsCount) markets(top: \$isTopMarkets, limit: \$marketLimit, statuses: \$marketStatuses, marketIds: \$marketIds) { __typename ...Market } }"
  }
}
