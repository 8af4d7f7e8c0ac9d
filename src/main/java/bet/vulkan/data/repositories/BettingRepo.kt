/*
 * Keeps a betslip's bets in step with the betting service and places them. Bets stored through
 * BetDao come out as a flow that is refreshed with server odds, market status and fixture status.
 * Restriction subscriptions mark bets inactive, and placed-bet subscriptions become BetResultState
 * values. placeBet records the stake in DataStoreRepo, builds a request for the chosen bet type,
 * and maps the reply to PlaceBetActionState. startTimeOut is a fallback that checks bet history
 * after a fixed wait. Suggested stakes, last stake, accept strategy and odd format are read from
 * and written to DataStoreRepo.
 */
package bet.vulkan.data.repositories

import bet.core.TextFormatterUtil
import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.R
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.repositories.limits.LimitService
import bet.vulkan.domains.mappers.betslip.mapToFreebetItem
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.customviews.saggesting.SuggestingItem
import bet.vulkan.ui.customviews.saggesting.mapToSuggesting
import bet.vulkan.ui.customviews.saggesting.prepareSuggestingSuggesting
import bet.vulkan.ui.customviews.utils.mapToData
import bet.vulkan.ui.customviews.utils.parseBetslipError
import bet.vulkan.ui.customviews.utils.toAcceptStrategy
import bet.vulkan.ui.customviews.utils.toBetType
import bet.vulkan.ui.customviews.utils.toPlaceBet
import bet.vulkan.ui.customviews.utils.toSelectionBet

import data.enums.OddFormat

import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import web.betting.BetRestrictionsQuery
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.type.BetType
import web.betting.type.MarketStatus
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.RestrictionType
import web.betting.type.Selection
import web.betting.type.SportEventStatus
import web.betting.type.StakeSuggesterAlgorithm

/**
 * Bet limits and restrictions are delegated to LimitService. All network calls go through the
 * injected service, and persistence goes through betDao and dataSource.
 */
class BettingRepo(
    private val service: GGWebBettingService,
    private val betDao: BetDao,
    private val limitService: LimitService,
    private val dataSource: DataStoreRepo,
) : IBettingRepo {
    /**
     * Each change to the bet table restarts the pipeline, and flatMapLatest cancels any refresh
     * still running for the previous table state. distinctUntilChanged drops repeats, such as the
     * same cached list emitted again when a refresh fails.
     */
    override fun getBetEntityAsFlow(): Flow<List<BetEntity>> =
        betDao.getAsFlow().flatMapLatest { result ->
            flow {
                // An empty table yields an empty list directly, without a network request.
                if (result.isEmpty()) {
                    emit(emptyList())
                } else {
                    // The emitted DAO list is only a trigger: updateLocalBets reads the table
                    // again itself.
                    emitAll(updateLocalBets())
                }
            }
        }.distinctUntilChanged()

    /**
     * Repeated identical suggestion lists are not passed on.
     */
    override fun getSuggestingItems(): Flow<List<SuggestingItem>> =
        dataSource.getSuggestingFlow().distinctUntilChanged()

    /**
     * Takes only the first stored value; if the flow ends without emitting, the result is 0.0.
     */
    override suspend fun getLastStake(): Double = dataSource.getLastStakeFlow().firstOrNull() ?: 0.0

    /**
     * Pure delegation: the max stake for the given bets, bet type and system size comes from
     * LimitService as a flow.
     */
    override fun getMaxStake(
        initMaxValue: Double,
        items: List<BetEntity>,
        type: EBetType,
        systemSize: Int,
    ): Flow<Double> = limitService.setupMaxLimit(initMaxValue, items, type, systemSize)

    /**
     * Emits the stored accept strategy as DataStoreRepo publishes it.
     */
    override fun getStrategyFlow(): Flow<EAcceptStrategy> = dataSource.getBetStrategy()

    /**
     * Delegates to LimitService, which returns the bets annotated with limit restrictions for this
     * bet type and system size.
     */
    override fun getBetWithRestrictions(
        items: List<BetEntity>,
        type: EBetType,
        systemSize: Int,
    ): Flow<List<BetEntity>> = limitService.setupLimitRestrictions(items, type, systemSize)

    /**
     * A missing data block or insurance list gives an empty list rather than an error.
     */
    override suspend fun getApplicableInsurances(
        items: List<BetEntity>,
        type: EBetType,
    ): List<InsuranceBet> =
        service.getApplicableInsurances(
            betslipId = "",
            braketType = type.toBetType(),
            selections = items.toSelectionBet(),
        ).data?.applicableInsurances?.map { it.insurance.mapToData() } ?: emptyList()

    /**
     * The returned flow first emits the current list, then a new list after each restriction
     * event. For example, with bets on matches 1 and 2, an event for match 1 emits the same list
     * with the match-1 bet set to isActive = false. Deactivation accumulates and is never undone
     * here.
     */
    override fun subscribeMatch(items: List<BetEntity>): Flow<List<BetEntity>> {
        // Latest bet list; every restriction update is applied on top of it
        var restrictionsList = items

        // One subscription is opened per bet, so two bets on the same match open two subscriptions
        // to that match. Events with no payload are filtered out.
        return items.map { service.subscribeOnUpdateSportEventRestrictedAsFlow(it.matchId) }
            .merge()
            .map { it.data?.onUpdateSportEventRestricted }
            .filterNotNull()
            .map { event ->
                restrictionsList.map { bet ->
                    if (bet.matchId == event.id) bet.copy(isActive = false) else bet
                }
            }
            .onEach { restrictionsList = it }
            .onStart { emit(restrictionsList) }
    }

    /**
     * Produces one BetResultState per placed-bet update. Init comes first so collectors have a
     * state before any server event.
     */
    override suspend fun subscribeBettingResult(userState: EUserState): Flow<BetResultState> {
        // Unauthenticated users get a single Init and no subscription.
        if (userState == EUserState.NO_AUTH) return flowOf(BetResultState.Init)

        return service
            .subscribeOnPlacedBets()
            .map { response ->
                val update = response.data?.onUpdateBet
                // A result is a success when both the decline reason and the decline context are
                // null or empty. This includes an update with no data at all.
                if (update?.declineReason.isNullOrEmpty() && update?.declineContext.isNullOrEmpty()) {
                    BetResultState.Success
                } else {
                    createBetResultError(update)
                }
            }
            .onStart { emit(BetResultState.Init) }
            .retrySubscription(3, 300L)
    }

    /**
     * Clears every stored bet. getBetEntityAsFlow then emits an empty list without a network call.
     */
    override suspend fun removeAllBets() {
        betDao.removeAll()
    }

    /**
     * Returns the freebets the server allows for this bet type and these selections, already
     * mapped for the UI.
     */
    override suspend fun getApplicableFreeBets(
        betType: BetType,
        items: List<BetEntity>,
    ): List<FreebetItemData> {
        // Each bet's stored ratio is sent as maxOdd in string form.
        val selections =
            items.map { bet ->
                Selection(
                    maxOdd = bet.ratio.toString(),
                    id = bet.oddId,
                    marketId = bet.marketId,
                    matchId = bet.matchId,
                )
            }

        val response = service.getApplicableFreebets(betType, selections)

        val data =
            if (response.hasErrors()) {
                emptyList()
            } else {
                response.data
                    ?.applicableFreebets
                    ?.map { it.apolloFreebet }
                    ?: emptyList()
            }

        return data.map { it.mapToFreebetItem() }
    }

    /**
     * Removal is by match id, so every stored bet on that match is removed, not just one
     * selection.
     */
    override suspend fun removeBetEntity(id: String?) {
        betDao.removeByMatchId(id)
    }

    /**
     * @return min stake from back or default min stake value (0.5)
     */
    override suspend fun getMinStake(): Double =
        service
            .getMinBet()
            .data
            ?.minBet
            ?.minBet
            ?.toDoubleOrNull()
            ?: 0.5

    /**
     * After waiting TIME_OUT_MILLIS, decides whether a bet whose result never arrived was
     * accepted. It does this by searching the bet history in a window from one day before now to
     * one day after now.
     */
    override suspend fun startTimeOut(betId: String?): PlaceBetActionState {
        delay(TIME_OUT_MILLIS)
        val dateTo = Date(Date().time + DAYS_1_IN_MILLISECONDS)
        val dateFrom = Date(Date().time - DAYS_1_IN_MILLISECONDS)
        var isSuccess = false
        service
            .getBetsHistory(
                dateFrom = dateFrom,
                dateTo = dateTo,
            )
            .data
            ?.bets
            ?.forEach { bet ->
                if (bet.id == betId) {
                    // A bet in the history with the same id counts as accepted. A null or missing
                    // history response leaves isSuccess false and gives the timeout error.
                    isSuccess = true
                    return@forEach
                }
            }
        return if (isSuccess) {
            PlaceBetActionState.SuccessByTimeout
        } else {
            PlaceBetActionState.Error(TextFormatterUtil("%s", listOf(R.string.error_timeout)))
        }
    }

    /**
     * Asks for six suggested stakes and drops those with an empty amount before mapping and
     * preparing them.
     */
    override suspend fun saveSuggesting(minStake: String?) {
        val suggestingList =
            service
                .getSuggestingBets(
                    maxStake = minStake,
                    userId = "",
                    algorithm = StakeSuggesterAlgorithm.BY_WL,
                    count = 6,
                )
                .data
                ?.betStakeSuggest
                ?.filter { it.amount.isNotEmpty() }
                ?.mapToSuggesting()
                ?.prepareSuggestingSuggesting()

        // The stored suggestions are replaced only when the new list has items. An empty or failed
        // response keeps the previous ones.
        if (suggestingList.isNullOrEmpty()) return
        dataSource.setSuggestinItems(suggestingList)
    }

    /**
     * Dispatches to a request builder by bet type and returns that builder's result unchanged.
     */
    override suspend fun placeBet(
        type: EBetType,
        items: List<BetEntity>,
        value: Double,
        systemSize: Int,
        strategy: EAcceptStrategy?,
        insurance: InsuranceBet?,
        freebetId: String?,
    ): PlaceBetActionState {
        // The stake is saved before the request is sent, so it is remembered even when placement
        // fails.
        dataSource.setLastStake(value)
        return when (type) {
            EBetType.ORDINAR -> makeOrdinarBet(items, value, strategy, insurance, freebetId)
            EBetType.EXPRESS -> makeExpressBet(items, value, strategy, insurance, freebetId)
            EBetType.SYSTEM ->
                makeSystemBet(items, value, systemSize, strategy, insurance, freebetId)
        }
    }

    override fun getOddFormat(): Flow<OddFormat> = dataSource.getOddFormatFlow()

    /**
     * Emits the cached bets first so the UI has data at once, then emits them again updated from
     * the server. When the request errors or returns no matches, the cached list is emitted again
     * unchanged.
     */
    private suspend fun updateLocalBets(): Flow<List<BetEntity>> =
        flow {
            val localItems = betDao.getAllItems()
            if (localItems.isEmpty()) {
                emit(localItems)
            } else {
                emit(localItems)
                val response =
                    service.getMatchWithMarkets(
                        matchIds = localItems.map { it.matchId },
                        marketIds = localItems.map { it.marketId },
                    )
                if (response.hasErrors()) {
                    emit(localItems)
                } else {
                    // Each stored bet is matched to the server data by match id, then market id,
                    // then odd id.
                    val backItems = response.data?.matches
                    if (backItems == null) {
                        emit(localItems)
                    } else {
                        // A bet whose match, market or odd is absent from the response, or whose
                        // odd payload is null, is left out of the emitted list. It is not deleted
                        // from the table.
                        val updatedItems =
                            localItems.mapNotNull { item ->
                                val updatedItem =
                                    backItems.firstOrNull {
                                        it.matchByMarketId.matchBase.id == item.matchId
                                    } ?: return@mapNotNull null

                                val market =
                                    updatedItem.matchByMarketId.markets.firstOrNull {
                                        it.market.marketBase.id == item.marketId
                                    } ?: return@mapNotNull null

                                val odd =
                                    market.market.odds.firstOrNull {
                                        it.odd.id == item.oddId
                                    } ?: return@mapNotNull null

                                odd.odd?.run {
                                    // A bet stays active only if the odd is active, the market
                                    // status is ACTIVE, and the fixture status is NOT_STARTED or
                                    // LIVE. For example, an active odd on an active market of a
                                    // finished match becomes inactive.
                                    val isActive =
                                        isActive &&
                                            market.market.marketBase.status ==
                                                MarketStatus.ACTIVE &&
                                            ((updatedItem.matchByMarketId.matchBase.fixture
                                                .matchFixture.status ==
                                                SportEventStatus.NOT_STARTED) ||
                                                (
                                                    updatedItem.matchByMarketId.matchBase
                                                        .fixture
                                                        .matchFixture.status == SportEventStatus.LIVE
                                                )
                                            )

                                    // A ratio string that cannot be parsed becomes 0.0.
                                    item.copy(
                                        ratio = value.toDoubleOrNull() ?: 0.0,
                                        oddName = name,
                                        matchTitle = updatedItem.matchByMarketId.matchBase.fixture
                                            .matchFixture.title,
                                        marketName = market.market.marketBase.name,
                                        oddStatus = status.rawValue,
                                        isActive = isActive,
                                    )
                                }
                            }
                        emit(updatedItems)
                    }
                }
            }
        }

    /**
     * Builds an Error state from a declined bet and picks its category from the text.
     */
    private fun createBetResultError(
        onUpdateBet: OnUpdatePlacedBetSubscription.OnUpdateBet?,
    ): BetResultState {
        // The text is the decline reason when there is one. Otherwise it is the __typename of the
        // first restriction in the first decline context, when that context is a restrictions
        // context.
        val errorText: String? =
            if (onUpdateBet?.declineReason.isNullOrEmpty()) {
                onUpdateBet
                    ?.declineContext
                    ?.firstOrNull()
                    ?.onBetDeclineContextRestrictions
                    ?.restrictions
                    ?.firstOrNull()
                    ?.__typename
            } else {
                onUpdateBet?.declineReason
            }

        val errorType: BetResultErrorType =
            errorText?.let {
                // Categories are checked in order, so text that matches both an odd pattern and a
                // max-stake pattern counts as ODD_MESSAGE. For example, a restriction typename
                // "MaxBetRestriction" gives MAX_STAKE, and a null text gives OTHER.
                when {
                    errorText.contains("INVALID_SELECTION_VALUE") ||
                        errorText.contains("OddStatusRestriction") ||
                        errorText.contains("SelectionValueRestriction") ->
                        BetResultErrorType.ODD_MESSAGE

                    errorText.contains("[stake]: Max stake is:") ||
                        errorText.contains("MaxBetRestriction") ->
                        BetResultErrorType.MAX_STAKE

                    else -> BetResultErrorType.OTHER
                }
            } ?: BetResultErrorType.OTHER

        return BetResultState.Error(
            error = errorText.parseBetslipError(),
            errorType = errorType,
        )
    }

    private fun parseRestrictions(
        restrictions: List<BetRestrictionsQuery.Restriction>?,
    ): HashMap<String, Int> {
        val result = HashMap<String, Int>()
        if (restrictions.isNullOrEmpty()) return result
        restrictions
            .mapNotNull { it.onBetTypeRestriction }
            .forEach { item ->
                if (item.type == RestrictionType.bet_type) {
                    result.put(item.sportEventId, R.string.error_not_odd_not_permitted)
                }
            }
        return result
    }

    /**
     * A single bet uses only the first item; any further items are ignored.
     */
    private suspend fun makeOrdinarBet(
        items: List<BetEntity>,
        value: Double,
        strategy: EAcceptStrategy?,
        insurance: InsuranceBet?,
        freeBetId: String?,
    ): PlaceBetActionState {
        // An empty list gives the error that parseBetslipError builds from null, and no request is
        // sent.
        val item =
            items.firstOrNull()
                ?: return PlaceBetActionState.Error(null.parseBetslipError())

        val listPlace =
            listOf(
                PlaceBetOdd(
                    maxOdd = runCatching { item.ratio }.getOrDefault(1.0),
                    id = item.oddId,
                    marketId = item.marketId,
                    matchId = item.matchId,
                ),
            )

        // Single bets always send a system size of 1.
        val response =
            service
                .placeBet(
                    type = BetType.SINGLE,
                    value = value,
                    odds = listPlace,
                    systemSize = 1,
                    acceptStrategy = strategy.toAcceptStrategy(),
                    betInsurance =
                        insurance?.let {
                            // The insurance is sent only when one is chosen; otherwise the field
                            // is null.
                            PlaceBetInsurance(
                                id = it.id,
                                version = it.version,
                            )
                        },
                    freeBetId = freeBetId,
                )

        // On errors only the first error message is shown. On success the returned id may still be
        // null.
        if (response.hasErrors()) {
            val errorText = response.errors?.firstOrNull()?.message
            return PlaceBetActionState.Error(errorText.parseBetslipError())
        } else {
            val id = response.data?.placeBet?.id
            return PlaceBetActionState.Success(id)
        }
    }

    /**
     * The request sends every selection, plus the system size chosen by the caller.
     */
    private suspend fun makeSystemBet(
        items: List<BetEntity>,
        value: Double,
        size: Int,
        strategy: EAcceptStrategy?,
        insurance: InsuranceBet?,
        freeBetId: String?,
    ): PlaceBetActionState {
        // Same request shape as the express builder, but it sends the caller's system size instead
        // of the selection count.
        val response =
            service.placeBet(
                type = BetType.SYSTEM,
                value = value,
                odds = items.toPlaceBet(),
                systemSize = size,
                acceptStrategy = strategy.toAcceptStrategy(),
                betInsurance =
                    insurance?.let {
                        PlaceBetInsurance(
                            id = it.id,
                            version = it.version,
                        )
                    },
                freeBetId = freeBetId,
            )
        // Error handling matches the other builders: the first error message is parsed, otherwise
        // the placed bet id, which may be null, is returned.
        if (response.hasErrors()) {
            return PlaceBetActionState.Error(
                response.errors
                    ?.firstOrNull()
                    ?.message
                    .parseBetslipError(),
            )
        } else {
            return PlaceBetActionState.Success(response.data?.placeBet?.id)
        }
    }

    /**
     * Express bets send the number of selections as the system size; for example, three bets send
     * systemSize = 3.
     */
    private suspend fun makeExpressBet(
        items: List<BetEntity>,
        value: Double,
        strategy: EAcceptStrategy?,
        insurance: InsuranceBet?,
        freeBetId: String?,
    ): PlaceBetActionState {
        val listPlace = items.toPlaceBet()

        // Accept strategy, insurance and freebet are passed the same way as for the other bet
        // types.
        val response =
            service.placeBet(
                type = BetType.EXPRESS,
                value = value,
                odds = listPlace,
                systemSize = items.size,
                acceptStrategy = strategy.toAcceptStrategy(),
                betInsurance =
                    insurance?.let {
                        PlaceBetInsurance(
                            id = it.id,
                            version = it.version,
                        )
                    },
                freeBetId = freeBetId,
            )

        if (response.hasErrors()) {
            val errorText = response.errors?.firstOrNull()?.message
            return PlaceBetActionState.Error(errorText.parseBetslipError())
        } else {
            return PlaceBetActionState.Success(response.data?.placeBet?.id)
        }
    }

    companion object {
        private val TAG = BettingRepo::class.simpleName
        /**
         * The wait in startTimeOut before the history check: 20 seconds.
         */
        const val TIME_OUT_MILLIS = 20000L
        const val DEFAULT_MAX_STAKE = 10000.0
        /**
         * 24 × 60 × 60 × 1000 milliseconds, the half-width of the history window in startTimeOut.
         */
        const val DAYS_1_IN_MILLISECONDS = 86400000L
    }

    /**
     * The outcome of a placement attempt.
     */
    sealed class PlaceBetActionState {
        object Init : PlaceBetActionState()

        object Loading : PlaceBetActionState()

        /**
         * Carries the id the server returned for the placed bet. It is null when the response has
         * no id.
         */
        data class Success(
            val betId: String?,
        ) : PlaceBetActionState()

        /**
         * The bet was found in the history after the timeout rather than confirmed directly.
         */
        object SuccessByTimeout : PlaceBetActionState()

        /**
         * Carries the formatted message produced by parseBetslipError or the timeout string.
         */
        data class Error(
            val error: TextFormatterUtil,
        ) : PlaceBetActionState()
    }

    /**
     * States emitted by the placed-bet result subscription.
     */
    sealed class BetResultState {
        /**
         * Emitted first on every subscription, and as the only value for unauthenticated users.
         */
        object Init : BetResultState()

        object Success : BetResultState()

        object LimitError : BetResultState()

        /**
         * Carries the parsed decline message and the category chosen by substring matching in
         * createBetResultError.
         */
        data class Error(
            val error: TextFormatterUtil,
            val errorType: BetResultErrorType,
        ) : BetResultState()
    }

    /**
     * Error categories set by createBetResultError. OTHER covers a null text and any text matching
     * no known pattern.
     */
    enum class BetResultErrorType {
        OTHER,
        ODD_MESSAGE,
        MAX_STAKE,
    }
}
