/*
 * Defines a GraphQL query that fetches one sport event by its slug, together with its fixture,
 * streams and markets, for the Apollo Kotlin runtime. The constructor arguments are the
 * operation's variables, and serializeVariables hands them to the variables adapter. The runtime
 * sends the document text or its id, and adapter() parses the reply into Data. In that reply,
 * SportEventBySlug carries the MatchByMarketId fragment. rootField() exposes the same selections
 * in compiled form under the root "data" field.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetMatchBySlugQuery_ResponseAdapter
import web.betting.adapter.GetMatchBySlugQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.selections.GetMatchBySlugQuerySelections
import web.betting.type.MarketStatus

/**
 * Only sportEventSlug is required. Absent leaves a variable unset, so the document's defaults
 * apply (isTopMarkets false, withMarketsCount true). Optional.Present(null) instead passes an
 * explicit null.
 */
data class GetMatchBySlugQuery(
  val sportEventSlug: String,
  val marketStatuses: Optional<List<MarketStatus?>?> = Optional.Absent,
  val marketLimit: Optional<Int?> = Optional.Absent,
  val isTopMarkets: Optional<Boolean?> = Optional.Absent,
  val withMarketsCount: Optional<Boolean?> = Optional.Absent,
  val marketTypes: Optional<List<Int>?> = Optional.Absent,
  val marketIds: Optional<List<String>?> = Optional.Absent,
) : Query<GetMatchBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMatchBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMatchBySlugQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(GetMatchBySlugQuerySelections.__root)
    .build()

  data class Data(
    val sportEventBySlug: SportEventBySlug?,
  ) : Query.Data

  /**
   * The fragment's fields are read from the same sportEventBySlug object, which is why
   * matchByMarketId is non-null whenever the event itself is present.
   */
  data class SportEventBySlug(
    val __typename: String,
    val matchByMarketId: MatchByMarketId,
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT, so changing the document without
     * changing this value leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "446ee9e8384296125886f70b01669aee4a3ac8b62c2b5e66195332f33cc7df8b"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetMatchBySlug(${'$'}sportEventSlug: String!, ${'$'}marketStatuses: [MarketStatus!], ${'$'}marketLimit: Int, ${'$'}isTopMarkets: Boolean = false , ${'$'}withMarketsCount: Boolean = true , ${'$'}marketTypes: [Int!], ${'$'}marketIds: [String!]) { sportEventBySlug(slug: ${'$'}sportEventSlug, marketStatuses: ${'$'}marketStatuses, marketTypes: ${'$'}marketTypes, marketLimit: ${'$'}marketLimit) { __typename ...MatchByMarketId } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: ${'$'}marketStatuses) @include(if: ${'$'}withMarketsCount) markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename ...Market } }"

    const val OPERATION_NAME: String = "GetMatchBySlug"
  }
}
