/*
 * Builds Apollo GraphQL operation objects for the betting API. Each method maps plain Kotlin
 * arguments onto a generated query or mutation constructor and returns it without running it. The
 * class holds no state, so methods can be called in any order and on any instance. The real work
 * is deciding which variables are sent: nullable values go through Optional.presentIfNotNull, so
 * null becomes Absent, and several filter builders also turn empty lists into Absent. Some values
 * are fixed here, such as the android platform, dateTo always being absent and three markets per
 * event.
 */
package bet.graphql.web.betting

import bet.graphql.web.betting.model.BetsQueryParam
import bet.graphql.web.utils.DatePatterns
import bet.graphql.web.utils.format
import com.apollographql.apollo3.api.Optional
import java.util.Date
import web.betting.AddFavoriteSportEventsMutation
import web.betting.BetRestrictionsQuery
import web.betting.CategorizerQuery
import web.betting.DeleteFavoriteSportEventsMutation
import web.betting.FilterSportEventsQuery
import web.betting.GetBannerZonesQuery
import web.betting.GetBetsQuery
import web.betting.GetClassicTopBannerQuery
import web.betting.GetFavoriteSportEventsIdsQuery
import web.betting.GetFeatureTournamentCountQuery
import web.betting.GetFreebetsQuery
import web.betting.GetMarketTemplatesQuery
import web.betting.GetMatchByIdQuery
import web.betting.GetMatchBySlugQuery
import web.betting.GetMatchesByIdsQuery
import web.betting.GetMaxStakeQuery
import web.betting.GetMinBetQuery
import web.betting.GetTopTournamentsQuery
import web.betting.MatchesByFiltersQuery
import web.betting.PlaceBetMutation
import web.betting.SportEventListByFilterQuery
import web.betting.SuggestingBetsQuery
import web.betting.TournamentBySlugQuery
import web.betting.type.BannerZoneAttributeFilters
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.BetsInput
import web.betting.type.DateRange
import web.betting.type.MarketStatus
import web.betting.type.OddAcceptStrategy
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.Selection
import web.betting.type.SportEventOrder
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.StakeMode
import web.betting.type.StakeSuggesterAlgorithm

class GGBettingQueries {

    /**
     * Only the platform filter is set, with no pageTypes argument, so banners are not narrowed to
     * a page type, unlike the esport and classic builders below.
     */
    fun buildGetMixBanners(): GetBannerZonesQuery {
        return GetBannerZonesQuery(
            Optional.presentIfNotNull(
                BannerZoneAttributeFilters(
                    platforms = Optional.presentIfNotNull(
                        arrayListOf("android")
                    )
                )
            )
        )
    }

    /**
     * Adds the esport page type to the same android platform filter; the classic builder below
     * differs only in that string.
     */
    fun buildGetCyberSportBanners(): GetBannerZonesQuery {
        return GetBannerZonesQuery(
            Optional.presentIfNotNull(
                BannerZoneAttributeFilters(
                    pageTypes = Optional.presentIfNotNull(
                        arrayListOf("esport")
                    ),
                    platforms = Optional.presentIfNotNull(
                        arrayListOf("android")
                    )
                )
            )
        )
    }

    fun buildGetClassicSportBanners(): GetBannerZonesQuery {
        return GetBannerZonesQuery(
            Optional.presentIfNotNull(
                BannerZoneAttributeFilters(
                    pageTypes = Optional.presentIfNotNull(
                        arrayListOf("classic")
                    ),
                    platforms = Optional.presentIfNotNull(
                        arrayListOf("android")
                    )
                )
            )
        )
    }

    fun buildGetTopBannerQuery(zoneId: String): GetClassicTopBannerQuery {
        return GetClassicTopBannerQuery(zoneId)
    }

    /**
     * dateTo is never sent, and the single sportEventType is wrapped in a one-element list. The
     * list filters are always present, so an empty list is sent as an empty list rather than
     * dropped.
     */
    fun buildGetSportCategoryQuery(
        sportIds: List<String>,
        markets: List<MarketStatus>,
        eventStatus: List<SportEventStatus>,
        sportEventType: SportEventType,
        dateFrom: String? = null
    ): CategorizerQuery {
        // A null dateFrom is omitted.
        return CategorizerQuery(
            dateFrom = if (dateFrom == null) Optional.Absent else Optional.presentIfNotNull(dateFrom),
            dateTo = Optional.Absent,
            matchStatuses = Optional.presentIfNotNull(eventStatus),
            marketStatuses = Optional.presentIfNotNull(markets),
            sportEventTypes = Optional.presentIfNotNull(listOf(sportEventType)),
            sportIds = Optional.presentIfNotNull(sportIds)
        )
    }

    fun getMatchAndMarketFilter(
        sportEventListId: List<String>,
        marketIds: List<String>
    ): GetMatchesByIdsQuery {
        // sportEventsIds is a required variable and is passed as is. marketIds is a non-null list,
        // so it is always present, even when empty.
        return GetMatchesByIdsQuery(
            sportEventsIds = sportEventListId,
            marketIds = Optional.presentIfNotNull(marketIds)
        )
    }

    fun buildFilterSportEvents(
        sportEventListId: List<String>,
        offset: Int,
        limit: Int,
        matchStatuses: List<SportEventStatus>,
        matchType: List<SportEventType>,
        marketsStatuses: List<MarketStatus>,
        sportIds: List<String>,
        tournamentIds: List<String>,
        dateFrom: String?,
        isTopMarkets: Boolean,
        marketTypes: List<Int>,
        marketLimit: Int? = null
    ): FilterSportEventsQuery {
        // A list filter is sent only when it is non-empty, so an empty list means no filter rather
        // than an empty match set. For example, sportIds = [] leaves sportIds Absent, while
        // sportIds = ["1"] sends it. dateFrom and marketLimit become Absent when null, dateTo is
        // never sent, and offset, limit and isTopMarkets are always sent.
        return FilterSportEventsQuery(
            sportEventIds = sportEventListId,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
            dateFrom = Optional.presentIfNotNull(dateFrom),
            dateTo = Optional.Absent,
            matchStatuses = if (matchStatuses.isEmpty()) Optional.Absent else Optional.presentIfNotNull(matchStatuses),
            marketStatuses = if (marketsStatuses.isEmpty()) Optional.Absent else Optional.presentIfNotNull(
                marketsStatuses
            ),
            sportIds = if (sportIds.isEmpty()) Optional.Absent else Optional.presentIfNotNull(sportIds),
            tournamentIds = if (tournamentIds.isEmpty()) Optional.Absent else Optional.presentIfNotNull(tournamentIds),
            sportEventTypes = if (matchType.isEmpty()) Optional.Absent else Optional.presentIfNotNull(matchType),
            marketTypes = if (marketTypes.isEmpty()) Optional.Absent else Optional.presentIfNotNull(marketTypes),
            isTopMarkets = Optional.presentIfNotNull(isTopMarkets),
            marketLimit = Optional.presentIfNotNull(marketLimit)
        )
    }

    fun buildSportEventListByFilter(
        offset: Int,
        limit: Int,
        matchStatuses: List<SportEventStatus>,
        matchType: List<SportEventType>,
        marketsStatuses: List<MarketStatus>,
        sportIds: List<String>,
        tournamentIds: List<String>,
        dateFrom: String?,
        marketTypes: List<Int>,
        marketLimit: Int,
        isTopMarket: Boolean
    ): SportEventListByFilterQuery {
        // Uses the same empty-list-to-Absent rule as buildFilterSportEvents, but offset and limit
        // are required variables here and no event id list is sent.
        return SportEventListByFilterQuery(
            offset = offset,
            limit = limit,
            dateFrom = Optional.presentIfNotNull(dateFrom),
            dateTo = Optional.Absent,
            matchStatuses = if (matchStatuses.isEmpty()) Optional.Absent else Optional.presentIfNotNull(matchStatuses),
            marketStatuses = if (marketsStatuses.isEmpty()) Optional.Absent else Optional.presentIfNotNull(
                marketsStatuses
            ),
            sportIds = if (sportIds.isEmpty()) Optional.Absent else Optional.presentIfNotNull(sportIds),
            tournamentIds = if (tournamentIds.isEmpty()) Optional.Absent else Optional.presentIfNotNull(tournamentIds),
            sportEventTypes = if (matchType.isEmpty()) Optional.Absent else Optional.presentIfNotNull(matchType),
            marketTypes = if (marketTypes.isEmpty()) Optional.Absent else Optional.presentIfNotNull(marketTypes),
        )
    }

    fun buildGetSportEventQuery(
        eventStatus: List<SportEventStatus>,
        sportIds: List<String>,
        markets: List<MarketStatus>,
        tournamentsId: List<String>,
        offset: Int,
        limit: Int,
        dateFrom: String?,
        sportEventType: List<SportEventType>,
        search: String? = null
    ): MatchesByFiltersQuery {
        // Unlike the filter builders above, every list argument is sent even when empty. The
        // market limit is fixed at 3 per event, only top markets are requested, and results are
        // ordered by RANK_PERSONALIZED. A null dateFrom or search is left out.
        return MatchesByFiltersQuery(
            offset = offset,
            limit = limit,
            marketLimit = 3,
            matchStatuses = Optional.presentIfNotNull(eventStatus),
            marketStatuses = Optional.presentIfNotNull(markets),
            sportIds = Optional.presentIfNotNull(sportIds),
            dateFrom = if (dateFrom == null) Optional.Absent else Optional.presentIfNotNull(dateFrom),
            sportEventTypes = Optional.presentIfNotNull(sportEventType),
            tournamentIds = Optional.presentIfNotNull(tournamentsId),
            isTopMarkets = Optional.presentIfNotNull(true),
            searchString = if (search == null) Optional.Absent else Optional.presentIfNotNull(search),
            order = Optional.presentIfNotNull(SportEventOrder.RANK_PERSONALIZED)
        )
    }

    /**
     * Markets are limited by status and id; limit and top flag are left to server defaults.
     */
    fun buildGetMatchById(
        id: String,
        marketsStatuses: List<MarketStatus>,
        marketIds: List<String>
    ): GetMatchByIdQuery {
        return GetMatchByIdQuery(
            sportEventId = id,
            marketStatuses = Optional.presentIfNotNull(marketsStatuses),
            marketLimit = Optional.Absent,
            isTopMarkets = Optional.Absent,
            marketIds = Optional.presentIfNotNull(marketIds)
        )
    }

    fun buildGetMatchBySlug(
        slug: String,
        marketsStatuses: List<MarketStatus>,
        marketIds: List<String>
    ): GetMatchBySlugQuery {
        // Works like buildGetMatchById but looks the event up by slug. marketIds is sent even when
        // the list is empty.
        return GetMatchBySlugQuery(
            sportEventSlug = slug,
            marketStatuses = Optional.presentIfNotNull(marketsStatuses),
            marketLimit = Optional.Absent,
            isTopMarkets = Optional.Absent,
            marketIds = Optional.presentIfNotNull(marketIds)
        )
    }

    fun buildFavoriteRequest(
        eventStatus: List<SportEventStatus>,
        matchType: List<SportEventType>
    ): GetFavoriteSportEventsIdsQuery {
        // Both the status list and the type list are always sent, including when empty.
        return GetFavoriteSportEventsIdsQuery(
            matchStatuses = Optional.presentIfNotNull(eventStatus),
            matchType = Optional.presentIfNotNull(matchType)
        )
    }

    fun buildGetBetsQuery(
        param: BetsQueryParam? = null,
        dateFrom: Date?,
        dateTo: Date?,
        offset: Int?,
        limit: Int?
    ): GetBetsQuery {
        // A null param means no status filter, so statuses becomes Absent below. opened maps to
        // the six statuses listed, and calculated maps to SETTLED and ROLLED_BACK. Because this
        // when is used as a value, any new BetsQueryParam case must be handled here or the code
        // will not compile.
        val stateFilters = when (param) {
            null -> null
            BetsQueryParam.opened -> listOf(
                BetStatus.INIT,
                BetStatus.CREATED,
                BetStatus.PLACED,
                BetStatus.ARBITRAGE_ACCEPTED,
                BetStatus.ACCEPTED,
                BetStatus.UNSETTLED
            )
            BetsQueryParam.calculated -> listOf(BetStatus.SETTLED, BetStatus.ROLLED_BACK)
        }

        // A range is built only when both ends are given. With dateFrom set and dateTo null, no
        // date filter is sent at all. Each Date is passed to format as epoch milliseconds with the
        // UTC pattern.
        val dateRange =
            if (dateTo == null || dateFrom == null) null else DateRange(
                format(DatePatterns.UTC, dateFrom.time),
                format(DatePatterns.UTC, dateTo.time)
            )

        // A null offset is omitted. A null limit is replaced by Int.MAX_VALUE, so a call with
        // limit = null sends 2147483647 and sets no practical cap on the number of bets returned.
        return GetBetsQuery(
            input = BetsInput(
                statuses = Optional.presentIfNotNull(stateFilters),
                dateRange = Optional.presentIfNotNull(dateRange),
                offset = Optional.presentIfNotNull(offset),
                limit = Optional.presentIfNotNull(limit ?: Int.MAX_VALUE)
            )
        )
    }

    fun buildAddFavoriteSportEvent(sportEventListId: List<String>): AddFavoriteSportEventsMutation {
        // The whole id list goes into a single mutation, so adding several favourites takes one
        // request.
        return AddFavoriteSportEventsMutation(
            sportEventId = sportEventListId
        )
    }

    fun buildRemoveFavoriteSportEvent(sportEventListId: List<String>): DeleteFavoriteSportEventsMutation {
        // Mirrors buildAddFavoriteSportEvent: all given ids are removed in one mutation.
        return DeleteFavoriteSportEventsMutation(
            sportEventId = sportEventListId
        )
    }

    fun buildGetTournamentBySlug(slug: String): TournamentBySlugQuery {
        return TournamentBySlugQuery(
            slug = slug
        )
    }

    fun buildPlaceBetMutation(
        type: BetType,
        stake: Double,
        placeBetOdds: List<PlaceBetOdd>,
        systemSize: List<Int>,
        strategy: OddAcceptStrategy,
        freebetId: String?,
        insurance: PlaceBetInsurance?,
        stakeMode: StakeMode
    ): PlaceBetMutation {
        // type, stake, odds, systemSize and strategy are required variables and are passed
        // straight through. insurance and freebetId are omitted when null, and stakeMode is always
        // sent.
        return PlaceBetMutation(
            type = type,
            stake = stake,
            odds = placeBetOdds,
            systemSize = systemSize,
            strategy = strategy,
            insurance = Optional.presentIfNotNull(insurance),
            freebetId = Optional.presentIfNotNull(freebetId),
            stakeMode = Optional.presentIfNotNull(stakeMode)
        )
    }

    fun buildGetFreebets(): GetFreebetsQuery {
        return GetFreebetsQuery()
    }

    fun buildMaxBetQuery(
        type: BetType,
        selections: List<Selection>,
        systemSize: List<Int>
    ): GetMaxStakeQuery {
        // Takes the same type, selections and systemSize arguments as buildBetRestrictions, so
        // both queries can be built from the same bet data.
        return GetMaxStakeQuery(
            type = type,
            selections = selections,
            systemSize = systemSize
        )
    }

    fun buildMinBetQuery(): GetMinBetQuery {
        return GetMinBetQuery()
    }

    /**
     * limit is the number of suggested stakes.
     */
    fun buildSuggestingBets(
        maxStake: String,
        minStake: String,
        algorithm: StakeSuggesterAlgorithm,
        limit: Int
    ): SuggestingBetsQuery {
        // Both stakes are passed as strings unchanged. The generated query declares the variables
        // maxStatke and algoritm, so those exact names must be used here.
        return SuggestingBetsQuery(
            maxStatke = maxStake,
            minStake = minStake,
            algoritm = algorithm,
            suggestsCountLimit = limit
        )
    }

    fun buildBetRestrictions(
        type: BetType,
        selections: List<Selection>,
        systemSize: List<Int>
    ): BetRestrictionsQuery {
        return BetRestrictionsQuery(
            type = type,
            selections = selections,
            systemSize = systemSize
        )
    }

    fun buildTopTournament(zoneId: String, count: Int): GetTopTournamentsQuery {
        // zoneId and count are passed by position, so their order must match the generated
        // constructor.
        return GetTopTournamentsQuery(zoneId, count)
    }

    fun buildFeatureTournamentCount(zoneId: String, range: DateRange): GetFeatureTournamentCountQuery {
        // The caller supplies the DateRange already formatted; no conversion from Date happens
        // here, unlike in buildGetBetsQuery.
        return GetFeatureTournamentCountQuery(zoneId, range)
    }

    fun buildGetMarketTemplates(codes: List<Int>?): GetMarketTemplatesQuery {
        // A null codes list becomes Absent and sends no template filter. An empty list is still
        // sent as present.
        return GetMarketTemplatesQuery(
            marketTemplateIds = Optional.presentIfNotNull(codes)
        )
    }
}
