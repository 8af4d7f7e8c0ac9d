/*
 * Defines the getClassicTopBanner GraphQL query for Apollo Kotlin, which fetches the banners of
 * one zone. An instance carries the query variables, and serializeVariables writes them to JSON
 * through the variables adapter. The response adapter parses the reply into Data, a list of
 * Banner. Each Banner keeps its __typename plus one nullable field per inline fragment in the
 * document. rootField supplies the compiled selection tree that Apollo uses to walk the response,
 * for example when normalizing it into a cache.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetClassicTopBannerQuery_ResponseAdapter
import web.betting.adapter.GetClassicTopBannerQuery_VariablesAdapter
import web.betting.fragment.MatchByMarketId
import web.betting.fragment.MatchTournament
import web.betting.selections.GetClassicTopBannerQuerySelections
import web.betting.type.BannerType
import web.betting.type.MarketStatus

/**
 * Optional.Absent leaves a variable out of the request, so the server default in the document
 * applies: isTopMarkets true, marketLimit 1, withMarketsCount false. Optional.Present(null) sends
 * an explicit null instead.
 */
data class GetClassicTopBannerQuery(
    val zoneId: String,
    val isTopMarkets: Optional<Boolean?> = Optional.Absent,
    val marketLimit: Optional<Int?> = Optional.Absent,
    val marketStatuses: Optional<List<MarketStatus>?> = Optional.Absent,
    val withMarketsCount: Optional<Boolean?> = Optional.Absent,
    val marketIds: Optional<List<String>?> = Optional.Absent,
) : Query<GetClassicTopBannerQuery.Data> {
    /**
     * The identifier is a fixed constant, not derived from the document text here, so it does not
     * change on its own when the document changes.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing of each variable, including how Absent and Present values are treated, is left
        // to the generated variables adapter.
        GetClassicTopBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = GetClassicTopBannerQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named data of type Query, and its subselections come from the generated
     * __root list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = web.betting.type.Query.type)
            .selections(selections = GetClassicTopBannerQuerySelections.__root)
            .build()

    data class Data(
        val banners: List<Banner>,
    ) : Query.Data

    /**
     * Only the on field whose fragment matches the banner's concrete type is filled. For a banner
     * type with no matching fragment, all five are null and only __typename is set.
     */
    data class Banner(
        val __typename: String,
        val onBannerCMS: OnBannerCMS?,
        val onBannerBettingLiveOfTheDay: OnBannerBettingLiveOfTheDay?,
        val onBannerBettingMatchOfTheDay: OnBannerBettingMatchOfTheDay?,
        val onBannerBettingSportEvent: OnBannerBettingSportEvent?,
        val onBannerBettingTournament: OnBannerBettingTournament?,
    )

    data class OnBannerCMS(
        val type: BannerType,
        val id: String,
    )

    data class OnBannerBettingLiveOfTheDay(
        val type: BannerType,
    )

    data class OnBannerBettingMatchOfTheDay(
        val type: BannerType,
    )

    data class OnBannerBettingSportEvent(
        val type: BannerType,
        val id: String,
        val sportevent: Sportevent,
    )

    /**
     * The fields named in the MatchByMarketId fragment are read into matchByMarketId.
     */
    data class Sportevent(
        val __typename: String,
        val matchByMarketId: MatchByMarketId,
    )

    data class OnBannerBettingTournament(
        val type: BannerType,
        val id: String,
        val tournament: Tournament,
    )

    data class Tournament(
        val __typename: String,
        val matchTournament: MatchTournament,
    )

    companion object {
        const val OPERATION_ID: String =
                "c1cc876ecd1e78ca2440e1de2e870eda582cd01acf12ce68e48587fd2f66fc8c"

        /**
         * In MatchByMarketId, marketsCount is requested only when withMarketsCount is true.
         * marketStatuses filters both marketsCount and markets.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getClassicTopBanner(${'$'}zoneId: String!, ${'$'}isTopMarkets: Boolean = true , ${'$'}marketLimit: Int = 1 , ${'$'}marketStatuses: [MarketStatus!], ${'$'}withMarketsCount: Boolean = false , ${'$'}marketIds: [String!]) { banners(zoneId: ${'$'}zoneId) { __typename ... on BannerCMS { type id } ... on BannerBettingLiveOfTheDay { type } ... on BannerBettingMatchOfTheDay { type } ... on BannerBettingSportEvent { type id sportevent { __typename ...MatchByMarketId } } ... on BannerBettingTournament { type id tournament { __typename ...MatchTournament } } } }  fragment MatchTournament on Tournament { id name masterId countryCode logo description showTournamentInfo prizePool dateStart dateEnd isLocalizationOverridden slug }  fragment MatchFixture on SportEventFixture { score title status type startTime sportId liveCoverage tournament { __typename ...MatchTournament } competitors { id: masterId name type homeAway logo templatePosition score { id type points number } } }  fragment MatchBase on SportEvent { id disabled providerId hasMatchLog slug betStop meta { name value } fixture { __typename ...MatchFixture } streams { id locale url platforms { type enabled } } }  fragment MarketBase on Market { id name status typeId priority tags specifiers { name value } }  fragment Odd on Odd { id name value isActive status competitorIds }  fragment Market on Market { __typename ...MarketBase odds { __typename ...Odd } }  fragment MatchByMarketId on SportEvent { __typename ...MatchBase marketsCount(statuses: ${'$'}marketStatuses) @include(if: ${'$'}withMarketsCount) markets(top: ${'$'}isTopMarkets, limit: ${'$'}marketLimit, statuses: ${'$'}marketStatuses, marketIds: ${'$'}marketIds) { __typename ...Market } }"

        /**
         * This value must match the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "getClassicTopBanner"
    }
}
