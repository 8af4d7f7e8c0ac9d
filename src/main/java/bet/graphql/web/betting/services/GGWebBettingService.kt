/*
 * Gives the betting screens one entry point to the betting GraphQL backend. Each suspend method
 * builds a query or mutation, mostly through the lazily created GGBettingQueries builder, and
 * returns the Apollo response from execute(). The subscription methods return Apollo flows built
 * through GGBettingSubscription or generated subscription classes. One Apollo client from the
 * factory serves every call, and the init block keeps the factory's bet token in step with the
 * token repository. CMS banner content is the only data fetched outside GraphQL, over a plain
 * OkHttp GET parsed with Gson.
 */
package bet.graphql.web.betting.services

import android.net.Uri
import android.util.Log

import bet.core.ELanguages
import bet.core.enums.WebServiceType
import bet.graphql.web.auth.repositories.NewTokenException
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.GGBettingQueries
import bet.graphql.web.betting.GGBettingSubscription
import bet.graphql.web.betting.factory.WebServiceFactory

import bet.graphql.web.betting.model.BannerOkHttpResponse
import bet.graphql.web.betting.model.BetsQueryParam
import bet.graphql.web.betting.model.DataOkHttpResponse
import bet.graphql.web.utils.LimitObserver
import bet.graphql.web.utils.await
import bet.graphql.web.utils.termsLimit

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.ws.closeConnection
import com.google.gson.Gson

import java.util.Date

import kotlinx.coroutines.flow.Flow

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

import web.betting.AppliableFreebetsQuery
import web.betting.CalculateCashOutQuery
import web.betting.CategorizerQuery
import web.betting.ChangeFavoriteMarketsIdMutation
import web.betting.CompiledMarketsTabsQuery
import web.betting.GamblerQuery
import web.betting.GetApplicableInsurancesQuery
import web.betting.GetBannerZonesQuery
import web.betting.GetClassicTopBannerQuery
import web.betting.GetFavoriteSportEventsIdsQuery
import web.betting.GetInsurancesQuery
import web.betting.MatchesByFiltersQuery
import web.betting.OnTabsListChangedSubscription
import web.betting.OnUpdateBetSubscription
import web.betting.OnUpdateMatchSubscription
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.OnUpdateSportEventSubscription
import web.betting.PlaceCashOutOrderMutation
import web.betting.type.BetType
import web.betting.type.DateRange
import web.betting.type.InsurancesFilter
import web.betting.type.MarketStatus
import web.betting.type.OddAcceptStrategy
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.PlaceCashOutSelection
import web.betting.type.Selection
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType
import web.betting.type.StakeMode
import web.betting.type.StakeSuggesterAlgorithm

/**
 * The factory supplies the Apollo client and holds the current bet token. The token repository is
 * touched only once, in init, to install the change callback.
 */
class GGWebBettingService constructor(
    factory: WebServiceFactory,
    tokenRepo: TokensRepo
) {
    companion object {
        val TAG = GGWebBettingService::class.simpleName
    }

    /**
     * Both builders are created on first use and then reused by every call for the life of this
     * service.
     */
    private val requestBuilder by lazy {
        GGBettingQueries()
    }

    private val subscriptionBuilder by lazy {
        GGBettingSubscription()
    }

    /**
     * Built on first use rather than at construction, so the factory is asked for the betting
     * client only when a request or the token callback first touches it. Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val apolloClient by lazy {
        factory.initApollo(WebServiceType.BETTING)
    }

    /**
     * Public so callers can reach the same instance that placeBet hands to termsLimit.
     */
    val limitObserver by lazy {
        LimitObserver()
    }

    init {
        // A changed bet token closes the subscription socket so it reconnects with the new token
        tokenRepo.betTokenWasChange = {
            if (factory.getCurrentBetToken() != null && it != factory.getCurrentBetToken()) {
                // The new token is stored before the close, so the factory already returns it by
                // the time the connection is torn down. Reading apolloClient here builds the
                // client if no request has built it yet.
                factory.setCurrentBetToken(it)
                apolloClient.subscriptionNetworkTransport.closeConnection(NewTokenException())
            }
        }
    }

    /**
     * The three banner-zone methods differ only in which builder method picks the zone set; each
     * returns GetBannerZonesQuery data.
     */
    suspend fun getBannersFilterForMixList(): ApolloResponse<GetBannerZonesQuery.Data> {
        return apolloClient.query(requestBuilder.buildGetMixBanners()).execute()
    }

    suspend fun getBannersFilterForCyberSportList(): ApolloResponse<GetBannerZonesQuery.Data> {
        return apolloClient.query(requestBuilder.buildGetCyberSportBanners()).execute()
    }

    suspend fun getBannersFilterForClassicSportList(): ApolloResponse<GetBannerZonesQuery.Data> {
        return apolloClient.query(requestBuilder.buildGetClassicSportBanners()).execute()
    }

    suspend fun getTopBannersByZoneId(zoneId: String): ApolloResponse<GetClassicTopBannerQuery.Data> {
        return apolloClient.query(requestBuilder.buildGetTopBannerQuery(zoneId)).execute()
    }

    /**
     * Limits the streamed markets by a count and a top-markets flag, where the next method names
     * the market ids explicitly. Apollo flows are cold, so nothing is sent until a collector
     * starts, and cancelling the collector ends the subscription.
     */
    fun subscribeOnUpdateSportEventRestrictedAsFlow(
        sportEventId: String,
        marketLimit: Int,
        isTopMarkets: Boolean
    ): Flow<ApolloResponse<OnUpdateSportEventSubscription.Data>> = apolloClient.subscription(
        subscriptionBuilder.updateSportEventSubscription(sportEventId, marketLimit, isTopMarkets)
    ).toFlow()

    fun subscribeOnUpdateSportEventAsFlow(
        sportEventId: String,
        marketIds: List<String>
    ): Flow<ApolloResponse<OnUpdateMatchSubscription.Data>> = apolloClient.subscription(
        subscriptionBuilder.updateSportEventWithMarketsSubscription(sportEventId, marketIds)
    ).toFlow()

    /**
     * Takes no arguments, so which bets are streamed is decided by the server for the connection.
     */
    fun subscriptionBetUpdate(): Flow<ApolloResponse<OnUpdateBetSubscription.Data>> =
        apolloClient.subscription(
            subscriptionBuilder.subscribeUpdateBet()
        ).toFlow()

    /**
     * Builds the generated query directly instead of through the builder; the list is passed as
     * its selections argument.
     */
    suspend fun getApplicableFreebets(betType: BetType, selection: List<Selection>) =
        apolloClient.query(
            AppliableFreebetsQuery(
                betType = betType,
                selections = selection
            )
        ).execute()

    /**
     * With the defaults, only MATCH events are categorized and no start date is sent.
     */
    suspend fun getCategoryOfSport(
        eventsType: List<SportEventStatus>,
        marketType: List<MarketStatus>,
        sportIds: List<String>,
        dateFrom: String? = null,
        sportEventType: SportEventType = SportEventType.MATCH
    ): ApolloResponse<CategorizerQuery.Data> {
        val request = requestBuilder.buildGetSportCategoryQuery(
            sportIds = sportIds,
            markets = marketType,
            eventStatus = eventsType,
            sportEventType = sportEventType,
            dateFrom = dateFrom
        )
        return apolloClient.query(request).execute()
    }

    /**
     * Renames arguments on the way to the builder: eventsType becomes eventStatus, tournaments
     * becomes tournamentsId, and searchKey becomes search. The event type defaults to a
     * one-element list of MATCH.
     */
    suspend fun getSportMatchEvents(
        eventsType: List<SportEventStatus>,
        marketType: List<MarketStatus>,
        sportIds: List<String>,
        tournaments: List<String> = emptyList(),
        offset: Int,
        limit: Int,
        dateFrom: String? = null,
        sportEventType: List<SportEventType> = listOf(SportEventType.MATCH),
        searchKey: String? = null,
    ): ApolloResponse<MatchesByFiltersQuery.Data> {
        val request = requestBuilder.buildGetSportEventQuery(
            eventStatus = eventsType,
            sportIds = sportIds,
            markets = marketType,
            tournamentsId = tournaments,
            offset = offset,
            limit = limit,
            dateFrom = dateFrom,
            sportEventType = sportEventType,
            search = searchKey
        )
        return apolloClient.query(request).execute()
    }

    suspend fun getMatchWithMarkets(sportEventListId: List<String>, marketIds: List<String>) =
        apolloClient.query(
            requestBuilder.getMatchAndMarketFilter(
                sportEventListId = sportEventListId,
                marketIds = marketIds
            )
        ).execute()

    /**
     * The first three arguments go to the builder by position and the rest by name. Top markets
     * are on by default and marketLimit defaults to null.
     */
    suspend fun filterSportEvents(
        sportEventListId: List<String>,
        offset: Int,
        limit: Int,
        matchStatuses: List<SportEventStatus>,
        matchType: List<SportEventType> = emptyList(),
        marketsStatuses: List<MarketStatus> = emptyList(),
        sportIds: List<String> = emptyList(),
        tournamentIds: List<String> = emptyList(),
        dateFrom: String? = null,
        isTopMarkets: Boolean = true,
        marketTypes: List<Int> = emptyList(),
        marketLimit: Int? = null
    ) = apolloClient.query(
        requestBuilder.buildFilterSportEvents(
            sportEventListId,
            offset,
            limit,
            matchStatuses = matchStatuses,
            matchType = matchType,
            marketsStatuses = marketsStatuses,
            sportIds = sportIds,
            tournamentIds = tournamentIds,
            dateFrom = dateFrom,
            isTopMarkets = isTopMarkets,
            marketLimit = marketLimit,
            marketTypes = marketTypes
        )
    ).execute()

    /**
     * Every argument is forwarded by position, so this order must match
     * buildSportEventListByFilter's parameter order. Unlike filterSportEvents, marketLimit and
     * isTopMarket have no defaults here.
     */
    suspend fun sportEventListByFilter(
        offset: Int,
        limit: Int,
        matchStatuses: List<SportEventStatus> = emptyList(),
        matchType: List<SportEventType> = emptyList(),
        marketsStatuses: List<MarketStatus> = emptyList(),
        sportIds: List<String> = emptyList(),
        tournamentIds: List<String> = emptyList(),
        dateFrom: String? = null,
        marketTypes: List<Int> = emptyList(),
        marketLimit: Int,
        isTopMarket: Boolean,
    ) = apolloClient.query(
        requestBuilder.buildSportEventListByFilter(
            offset, limit, matchStatuses, matchType, marketsStatuses, sportIds, tournamentIds, dateFrom,
            marketTypes, marketLimit, isTopMarket
        )
    ).execute()

    /**
     * Same request shape as getMatchBySlug, keyed by id instead of slug.
     */
    suspend fun getMatchById(
        id: String,
        marketsStatuses: List<MarketStatus>,
        marketIds: List<String>
    ) = apolloClient.query(
        requestBuilder.buildGetMatchById(
            id,
            marketsStatuses,
            marketIds
        )
    ).execute()

    suspend fun getMatchBySlug(
        slug: String,
        marketsStatuses: List<MarketStatus>,
        marketIds: List<String>
    ) = apolloClient.query(
        requestBuilder.buildGetMatchBySlug(
            slug,
            marketsStatuses,
            marketIds
        )
    ).execute()

    /**
     * With the empty-list defaults, no status or type restriction is passed to the builder.
     */
    suspend fun getMatchFavoriteList(
        eventStatus: List<SportEventStatus> = emptyList(),
        types: List<SportEventType> = emptyList(),
    ): ApolloResponse<GetFavoriteSportEventsIdsQuery.Data> {
        val request = requestBuilder.buildFavoriteRequest(
            eventStatus = eventStatus,
            matchType = types
        )
        return apolloClient.query(
            request
        ).execute()
    }

    /**
     * Each call builds its URL, headers and client from scratch, and it never uses the Apollo
     * client.
     */
    suspend fun requestCmsBannerData(bannerIds: List<String>, locale: ELanguages): List<DataOkHttpResponse> {
        val urlBuilder = Uri.parse("https://sportsbook.example/api/banners/locale/" + locale.cmsLocale).buildUpon()
        // Every id becomes its own repeated "ids[]" query parameter, and Uri.Builder
        // percent-encodes the brackets. For ids ["7", "9"] the query is ids%5B%5D=7&ids%5B%5D=9.
        // An empty list leaves the URL with no query string.
        bannerIds.forEach {
            urlBuilder.appendQueryParameter("ids[]", it)
        }
        val url = urlBuilder
            .build().toString()

        // The request carries static headers, and no bet token or other credential is attached.
        val header = Headers.Builder()
            .add(":authority", "sportsbook.example")
            .add("referer", "https://sportsbook.example/sports")
            .add("x-requested-with", "XMLHttpRequest")
            .build()

        val request: Request = Request.Builder()
            .url(url)
            .headers(header)
            .build()

        // A new OkHttpClient is built on every call, so connections are not pooled across banner
        // requests.
        val client = OkHttpClient().newBuilder()
            .build()

        // await sits outside the try, so a failure it raises reaches the caller; only failures
        // while parsing the body are turned into an empty list.
        val response = client.newCall(request).await()
        return try {
            // When the body is null, Gson returns null and reading data throws inside the try, so
            // a missing body also yields an empty list.
            Gson().fromJson(response.body?.string(), BannerOkHttpResponse::class.java).data
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /**
     * Every filter is optional and forwarded by position; any argument left null is passed to the
     * builder as null.
     */
    suspend fun getBetsHistory(
        param: BetsQueryParam? = null,
        dateFrom: Date? = null,
        dateTo: Date? = null,
        offset: Int? = null,
        limit: Int? = null,
    ) =
        apolloClient.query(
            requestBuilder.buildGetBetsQuery(
                param, dateFrom, dateTo,
                offset,
                limit
            )
        ).execute()

    /**
     * Runs as a query that only quotes the cash-out, while placeCashOutOrder submits it as a
     * mutation that adds the refund amount.
     */
    suspend fun calculateCashOut(betId: String, amount: Double, odds: List<PlaceCashOutSelection>) =
        apolloClient.query(
            CalculateCashOutQuery(
                betId = betId,
                amount = amount,
                selections = odds
            )
        ).execute()


    suspend fun placeCashOutOrder(
        betId: String,
        amount: Double,
        refundAmount: Double,
        odds: List<PlaceCashOutSelection>
    ) = apolloClient.mutation(
        PlaceCashOutOrderMutation(
            betId = betId,
            amount = amount,
            refundAmount = refundAmount,
            selections = odds
        )
    ).execute()


    /**
     * The mutation runs inside termsLimit together with the shared limitObserver; this is the only
     * call in the class wrapped that way.
     */
    suspend fun placeBet(
        type: BetType,
        stake: Double,
        placeBetOdds: List<PlaceBetOdd>,
        systemSize: Int,
        strategy: OddAcceptStrategy,
        insurance: PlaceBetInsurance?,
        freebetId: String? = null,
        stakeMode: StakeMode = StakeMode.total
    ) = termsLimit(limitObserver) {
        // The single systemSize is wrapped in a one-element list because the builder takes a list.
        // getMaxBets and getBetRestrictions do the same.
        apolloClient.mutation(
            requestBuilder.buildPlaceBetMutation(
                type = type,
                stake = stake,
                placeBetOdds = placeBetOdds,
                systemSize = listOf(systemSize),
                strategy = strategy,
                freebetId = freebetId,
                insurance = insurance,
                stakeMode = stakeMode
            )
        ).execute()
    }

    /**
     * Requests insurances with an empty filter, leaving it to the server default.
     */
    suspend fun getAllAvailableInsurances() = apolloClient.query(
        GetInsurancesQuery(
            insurancesFilter = Optional.presentIfNotNull(
                InsurancesFilter()
            )
        )
    ).execute()

    /**
     * The log line is written when the flow is created, not when it is collected, so it does not
     * show that the subscription actually started.
     */
    fun subscribeOnPlacedBets(): Flow<ApolloResponse<OnUpdatePlacedBetSubscription.Data>> {
        Log.d("GGWebBettingService", "subscribeOnPlacedBets")
        return apolloClient.subscription(subscriptionBuilder.updatePlacedBetSubscription())
            .toFlow()
    }

    /**
     * Adding and removing favourites are separate mutations that each take the full list of ids to
     * change.
     */
    suspend fun sendNewFavoriteData(ids: List<String>) = apolloClient.mutation(
        requestBuilder.buildAddFavoriteSportEvent(ids)
    ).execute()

    suspend fun sendDeleteFavoriteData(ids: List<String>) = apolloClient.mutation(
        requestBuilder.buildRemoveFavoriteSportEvent(ids)
    ).execute()

    suspend fun getTournamentBySlug(slug: String) = apolloClient.query(
        requestBuilder.buildGetTournamentBySlug(slug)
    ).execute()

    suspend fun getFreebetsData() = apolloClient.query(
        requestBuilder.buildGetFreebets()
    ).execute()

    /**
     * Uses the same type, selection and one-element system-size shape as getBetRestrictions.
     */
    suspend fun getMaxBets(
        type: BetType,
        items: List<Selection>,
        systemSize: Int
    ) = apolloClient.query(
        requestBuilder.buildMaxBetQuery(
            type,
            items,
            listOf(systemSize)
        )
    ).execute()

    suspend fun getMinBet() = apolloClient.query(
        requestBuilder.buildMinBetQuery()
    ).execute()

    suspend fun getMarketTemplates(codes: List<Int>? = null) = apolloClient.query(
        requestBuilder.buildGetMarketTemplates(codes)
    ).execute()

    /**
     * Stakes are sent as strings. Named arguments keep min and max correct even though this call
     * lists them in a different order from the parameters.
     */
    suspend fun getSuggestingBets(
        minStake: String,
        maxStake: String,
        algorithm: StakeSuggesterAlgorithm,
        limit: Int
    ) = apolloClient.query(
        requestBuilder.buildSuggestingBets(
            maxStake = maxStake,
            minStake = minStake,
            algorithm = algorithm,
            limit = limit
        )
    ).execute()

    suspend fun getGamblerData() = apolloClient.query(
        GamblerQuery()
    ).execute()

    /**
     * Sends the favourite-markets value as a single string in one mutation.
     */
    suspend fun updateFavorite(value: String) = apolloClient.mutation(
        ChangeFavoriteMarketsIdMutation(value)
    ).execute()

    /**
     * Same arguments and system-size wrapping as getMaxBets, but it builds the restrictions query.
     */
    suspend fun getBetRestrictions(type: BetType, items: List<Selection>, systemSize: Int) =
        apolloClient.query(
            requestBuilder.buildBetRestrictions(
                type,
                items,
                listOf(systemSize)
            )
        ).execute()

    suspend fun getTopTournaments(zoneId: String, count: Int) = apolloClient.query(
        requestBuilder.buildTopTournament(zoneId, count)
    ).execute()

    suspend fun getFeatureTournaments(zoneId: String, range: DateRange) = apolloClient.query(
        requestBuilder.buildFeatureTournamentCount(zoneId, range)
    ).execute()

    /**
     * The stake is a string here, and the three values go to the generated query's constructor by
     * position.
     */
    suspend fun getApplicableInsurances(
        betStake: String,
        betType: BetType,
        selections: List<Selection>
    ) = apolloClient.query(
        GetApplicableInsurancesQuery(betStake, betType, selections)
    ).execute()

    /**
     * presentIfNotNull is given a non-null list, so the marketStatuses argument is always present.
     * An empty list is sent as an empty list rather than being left out.
     */
    suspend fun getCompiledMarketsTabs(
        sportEventId: String,
        marketsStatuses: List<MarketStatus>
    ) = apolloClient.query(
        CompiledMarketsTabsQuery(
            sportEventId = sportEventId,
            marketStatuses = Optional.presentIfNotNull(marketsStatuses)
        )
    ).execute()

    /**
     * Builds the generated subscription directly; the returned flow is cold, like the other
     * subscription methods.
     */
    fun subscribeOnTabUpdate(sportEventId: String) = apolloClient.subscription(
        OnTabsListChangedSubscription(sportEventId)
    ).toFlow()
}
