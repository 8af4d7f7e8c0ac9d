/*
 * Implements the betting repository on top of a GraphQL betting service, a Room DAO of coupon bets
 * and a preference data store. Stored bets flow from the DAO, are merged with the caller's current
 * items and refreshed from the server. Stake limits, restrictions, insurances and freebets are
 * fetched for a given selection list. Placing a bet dispatches on EBetType to one of three private
 * builders, each mapping the response to PlaceBetActionState. Placed-bet outcomes arrive through a
 * retried subscription handed to BettingResultCollector, and createBetResultError classifies
 * decline messages; the nested sealed classes are the result types these paths share.
 */
package bet.data.repositories

import bet.R
import bet.core.enums.WebServiceType
import bet.core.errors.ErrorProcess
import bet.core.errors.processErrorAsFormatted
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.bets.SuggestingItem
import bet.core_models.entity.BetEntity
import bet.core_models.entity.combinedId
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.data.repositories.limits.LimitService
import bet.domains.mappers.betslip.mapToFreebetItem
import bet.domains.mappers.betslip.mapToUpdateBet
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import bet.source.mappers.mapToSuggesting
import bet.source.mappers.prepareSuggestingSuggesting
import bet.source.result.asResultApollo
import bet.ui.customviews.utils.mapToData
import bet.ui.customviews.utils.parseBetslipError
import bet.ui.customviews.utils.toAcceptStrategy
import bet.ui.customviews.utils.toBetType
import bet.ui.customviews.utils.toPlaceBet
import bet.ui.customviews.utils.toSelectionBet
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import web.betting.BetRestrictionsQuery
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.type.BetType
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.RestrictionType
import web.betting.type.Selection
import web.betting.type.StakeSuggesterAlgorithm

/**
 * The service, limit service and data source are internal rather than private, so code in the same
 * module that receives this repo can reach them.
 */
class BettingRepo(
    internal val service: GGWebBettingService,
    private val betDao: BetDao,
    internal val limitService: LimitService,
    internal val dataSource: DataStoreRepo
) : IBettingRepo {

    /**
     * Each DAO emission cancels any refresh still running for the previous one (flatMapLatest).
     * currentItems is a lambda, so the coupon's list is read fresh at every emission rather than
     * captured once.
     */
    override fun getBetEntityAsFlow(currentItems: () -> List<BetEntity>): Flow<List<BetEntity>> =
        betDao.getAsFlow().flatMapLatest {
            flow {
                emitAll(updateLocalBets(it, currentItems()))
            }.retry(1) { e ->
                if (e is Exception) delay(200)
                e is Exception
            }
        }.distinctUntilChanged()

    /**
     * Consecutive equal suggestion lists are dropped.
     */
    override fun getSuggestingItems(): Flow<List<SuggestingItem>> =
        dataSource.getSuggestingFlow().distinctUntilChanged()

    override fun getLastStake(): Flow<Double> = dataSource.getLastStakeFlow()

    /**
     * Asks the server only for an express bet with at least two items; every other case returns
     * initMaxValue without a network call. A network exception is not caught and fails the flow.
     */
    override fun getMaxStake(initMaxValue: Double, items: List<BetEntity>, type: EBetType, systemSize: Int): Flow<Double> =
        flow {
            emit(
                if (type == EBetType.EXPRESS && items.size > 1) {
                    // Takes the first restriction that is a max-bet restriction, if any.
                    val maxBetRestrictionValue = service.getMaxBets(type.toBetType(), items.toSelectionBet(), systemSize)
                        .data
                        ?.calculateBet
                        ?.restrictions?.firstNotNullOfOrNull { it.onMaxBetRestriction }?.maxBet

                    // The lower limit wins: initMaxValue 500 and a server maxBet of 200 give 200;
                    // no server value gives 500.
                    if (maxBetRestrictionValue != null) {
                        minOf(
                            maxBetRestrictionValue,
                            initMaxValue
                        )
                    } else {
                        initMaxValue
                    }
                } else initMaxValue
            )
        }

    override fun getStrategyFlow(): Flow<EAcceptStrategy> = dataSource.getBetStrategy()

    override fun getBetWithRestrictions(items: List<BetEntity>, type: EBetType, systemSize: Int): Flow<List<BetEntity>> =
        flow{
            // A failed request becomes null, so the bets are emitted unchanged instead of failing
            // the flow.
            val betRestrictions = try {
                service.getBetRestrictions(
                    type.toBetType(),
                    items.toSelectionBet(),
                    systemSize
                ).data?.calculateBet
            } catch (e: Exception) { null }

            val errors = betRestrictions?.let { parseRestrictions(it.restrictions) }

            // On failure or when nothing is restricted, items are emitted as given, so any
            // errorMessage they already carry stays.
            if (errors == null || errors.isEmpty()) {
                emit(
                    items
                )
            } else {
                emit(
                    items.map {
                        // Restrictions are keyed by matchId. A bet whose match has no entry, or
                        // has 0, gets a null error message, which clears any earlier one.
                        it.copy(
                            errorMessage = errors[it.matchId].takeIf { it != 0 }
                        )
                    }
                )
            }
        }

    /**
     * A response without data yields an empty list; network exceptions propagate to the caller.
     */
    override suspend fun getApplicableInsurances(items: List<BetEntity>, type: EBetType, betStake: String): List<InsuranceBet> =
        service.getApplicableInsurances(
            betStake = betStake,
            betType = type.toBetType(),
            selections = items.toSelectionBet()
        ).data?.applicableInsurances?.map {
            it.insurance.mapToData()
        }?: emptyList()

    override fun subscribeMatch(items: List<BetEntity>): Flow<List<BetEntity>> {
        var currentItems = items
        // The set of subscribed matches is fixed here, at call time, from the initial items; bets
        // whose match is not in it get no subscription.
        return currentItems.map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(it.matchId, 1, true)
        }.merge()
            .mapNotNull { it.data?.onUpdateSportEvent }
            .map { event ->
                // An update for another event leaves each bet unchanged.
                currentItems.map { event.mapToUpdateBet(it) }
            }.onEach { bets ->
                // Later updates and restarts work on the latest list
                currentItems = bets
            }.onStart {
                // Collectors see the current list first, before any server update.
                emit(currentItems)
            }
    }

    override suspend fun subscribeBettingResult(userState: EUserState): Flow<BetResultState> {
        // Unauthenticated users get a single Init and no subscription.
        if (userState == EUserState.NO_AUTH) return flowOf(BetResultState.Init)

        // On failure the subscription is retried up to 3 times, 300 ms apart. Init is emitted
        // first; each update then gives one result (see BettingResultCollector).
        return retrySubscription(
            flow<BetResultState> {
                // The collector gets this flow's emitter and the repo, so results it builds are
                // emitted into this flow.
                service.subscribeOnPlacedBets().collect(BettingResultCollector(this, this@BettingRepo))
            }.onStart { emit(BetResultState.Init) },
            retryTime = 3,
            delayMillis = 300
        )
    }

    override suspend fun removeAllBets() = betDao.removeAll()

    /**
     * Selections are built from each bet's ratio as a string plus its odd, market and match ids.
     */
    override suspend fun getApplicableFreeBets(betType: BetType, items: List<BetEntity>): List<FreebetItemData> {
        return service
            .getApplicableFreebets(betType, items.map { Selection(it.ratio.toString(), it.oddId, it.marketId, it.matchId) })
            .let { res ->
                if (res.hasErrors()) emptyList() else res.data?.applicableFreebets?.map { it.apolloFreebet }?.map { it.mapToFreebetItem() }
            } ?: emptyList()
    }

    /**
     * The id passed in is used as a match id.
     */
    override suspend fun removeBetEntity(id: String) = betDao.removeByMatchId(id)

    override suspend fun getMinStake(): Double? {
        // An error and an empty or unparsable response all produce 0.0.
        return asResultApollo(WebServiceType.BETTING) {
            service.getMinBet()
        }.transform {
            it.minBet.minBet.toDoubleOrNull()
        }.mapToData(
            mapError = {
                0.0
            },
            mapSuccess = {
                it ?: 0.0
            }
        )
    }

    /**
     * Waits 20 s, then looks for the bet in the history from one day before to one day after the
     * current time; finding it counts as success, otherwise a timeout error. A missing response
     * also counts as not found.
     */
    override suspend fun startTimeOut(betId: String): PlaceBetActionState {
        delay(TIME_OUT_MILLIS)

        // Date() is read after the delay, so the window is centred on the moment the check runs,
        // not the moment the call began.
        return (Date().time + DAYS_1_IN_MILLISECONDS).let { startDate ->
            service.getBetsHistory(dateFrom = Date(Date().time - DAYS_1_IN_MILLISECONDS), dateTo = Date(startDate))
                .data?.bets?.any { it.id == betId } ?: false
        }.let { isSuccess ->
                if (isSuccess) PlaceBetActionState.SuccessByTimeout
                else PlaceBetActionState.Error(TextFormatterUtil("%s", listOf(R.string.error_timeout)))
            }
    }

    /**
     * Requests up to six suggested stakes from minStake upward with the BY_WL algorithm and an
     * empty maxStake.
     */
    override suspend fun saveSuggesting(minStake: String) {
        val result = asResultApollo(WebServiceType.BETTING) {
            service.getSuggestingBets(
                minStake = minStake,
                maxStake = "",
                algorithm = StakeSuggesterAlgorithm.BY_WL,
                limit = 6
            )
        }.transform { it.betStakeSuggest.mapToSuggesting().prepareSuggestingSuggesting() }
        // Storing happens only on success, and before the error check, so a failure stores
        // nothing.
        result.suspendOnSuccessValue {
            dataSource.setSuggestinItems(it)
        }
        // Rethrows a failed request so the caller sees it.
        result.onErrorThrow()
    }

    override suspend fun saveUserStake(stake: Double) = dataSource.setLastStake(stake)

    override suspend fun placeBet(
        type: EBetType,
        items: List<BetEntity>,
        value: Double,
        systemSize: Int,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String?
    ): PlaceBetActionState {
        // Exhaustive over EBetType, so adding a type requires a branch here.
        return when(type) {
            EBetType.ORDINAR -> makeOrdinarBet(items, value, strategy, insurance, freebetId)
            EBetType.EXPRESS -> makeExpressBet(items, value, strategy, insurance, freebetId)
            EBetType.SYSTEM -> makeSystemBet(items, value, systemSize, strategy, insurance, freebetId)
        }
    }

    /**
     * A missing stored format falls back to STANDART.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataSource.getOddFormatFlow().map { it ?: OddFormat.STANDART }

    /**
     * The stored bets merged with the coupon's current copies, then refreshed from the server (see
     * emitUpdatedLocalBets); an empty store emits an empty list.
     */
    internal suspend fun updateLocalBets(list: List<BetEntity>, currentItems: List<BetEntity>): Flow<List<BetEntity>> = flow {
        emitUpdatedLocalBets(this@BettingRepo, list, currentItems)
    }

    internal fun createBetResultError(betSubscribe: OnUpdatePlacedBetSubscription.OnUpdateBet?): BetResultState {
        // The decline reason is used when it is non-empty; otherwise the first decline context, as
        // a string, is used.
        return (betSubscribe?.declineReason?.takeIf { it.isNotEmpty() } ?: betSubscribe?.declineContext?.firstOrNull()?.toString()).let { message ->
            if (message == null) {
                // With no message at all, both the state and its type carry the default text
                // parseBetslipError gives for null.
                BetResultState.Error(
                    null.parseBetslipError(),
                    BetResultErrorType.OTHER(null.parseBetslipError())
                )
            } else {
                //Error on odd value
                if (message.contains("INVALID_SELECTION_VALUE")
                    || message.contains("OddStatusRestriction")
                    || message.contains("SelectionValueRestriction")) {
                    BetResultErrorType.ODD_MESSAGE(message.parseBetslipError()).let { BetResultState.Error(it.message, it) }
                } else if (message.contains("[stake]: Max stake is:")
                    || message.contains("MaxBetRestriction")) {
                    BetResultErrorType.MAX_STAKE(message.parseBetslipError()).let { BetResultState.Error(it.message, it) }
                } else if (message.contains("PlayerLimitRestriction")) {
                    // gaming-time is checked first, so it wins over the other
                    // PlayerLimitRestriction markers.
                    if (message.contains("gaming-time")) {
                       BetResultErrorType.RESTRICTION(ErrorProcess.GameLimitBlocked)
                    } else {
                        if (message.contains("player-required-limits")) {
                            BetResultErrorType.RESTRICTION(ErrorProcess.EmptyLimits)
                        } else if (message.contains("auth.session.unknown")) {
                            BetResultErrorType.RESTRICTION(ErrorProcess.SessionExpired)
                        } else {
                            // Any other player-limit decline is treated as BlockedLudomania.
                            BetResultErrorType.RESTRICTION(ErrorProcess.BlockedLudomania)
                        }
                    }.let { res -> BetResultState.Error(processErrorAsFormatted(res.error), res) }

                } else {
                    BetResultErrorType.OTHER(message.parseBetslipError()).let { BetResultState.Error(it.message, it) }
                }
            }
        }
    }

    /**
     * Maps sportEventId to a string resource id for every bet-type restriction whose type is
     * bet_type; other restrictions are ignored and repeated events keep one entry.
     */
    internal fun parseRestrictions(data: List<BetRestrictionsQuery.Restriction>?): HashMap<String, Int> {
        return HashMap<String, Int>().apply {
            // Leaves only the apply block, so null or empty input still returns an empty map.
            if (data.isNullOrEmpty()) return@apply
            val betRestrictions = data
                .mapNotNull {
                    it.onBetTypeRestriction
                }
            betRestrictions.forEach {
                if (it.type == RestrictionType.bet_type) {
                    put(it.sportEventId, R.string.error_not_odd_not_permitted)
                }
            }
        }
    }

    /**
     * Sends only the first item as a single bet with system size 1; further items are not sent.
     */
    private suspend fun makeOrdinarBet(
        items: List<BetEntity>,
        value: Double,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String?
    ): PlaceBetActionState {
        val betResult = items.firstOrNull()?.let { item ->
            service.placeBet(
                type = BetType.SINGLE,
                stake = value,
                placeBetOdds = listOf(
                    PlaceBetOdd(item.ratio.runCatching { toDouble() }.getOrDefault(1.0), item.oddId, item.marketId, item.matchId)
                ),
                systemSize = 1,
                strategy = strategy.toAcceptStrategy(),
                insurance = insurance?.let { PlaceBetInsurance(it.id, it.version) },
                freebetId = freebetId
            )
        } ?: return PlaceBetActionState.Error(null.parseBetslipError())

        // Only the first GraphQL error's message is shown; success may carry a null id if the
        // response has no bet.
        return if (betResult.hasErrors()) {
            PlaceBetActionState.Error(
                betResult.errors?.firstOrNull()?.message.parseBetslipError()
            )
        } else {
            PlaceBetActionState.Success(betResult.data?.placeBet?.id)
        }
    }

    /**
     * System size comes from the caller, unlike express, which uses the item count.
     */
    private suspend fun makeSystemBet(
        items: List<BetEntity>,
        value: Double,
        size: Int,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String?
    ): PlaceBetActionState {
        return service.placeBet(
            type = BetType.SYSTEM,
            stake = value,
            placeBetOdds = items.toPlaceBet(),
            systemSize = size,
            strategy = strategy.toAcceptStrategy(),
            insurance = insurance?.let { PlaceBetInsurance(it.id, it.version) },
            freebetId = freebetId
        ).let { betResult ->
            if (betResult.hasErrors()) {
                PlaceBetActionState.Error(
                    betResult.errors?.firstOrNull()?.message.parseBetslipError()
                )
            } else {
                PlaceBetActionState.Success(betResult.data?.placeBet?.id)
            }
        }
    }

    private suspend fun makeExpressBet(
        items: List<BetEntity>,
        value: Double,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String?
    ): PlaceBetActionState {
        return service.placeBet(
            type = BetType.EXPRESS,
            stake = value,
            placeBetOdds = items.toPlaceBet(),
            systemSize = items.size,
            strategy = strategy.toAcceptStrategy(),
            insurance = insurance?.let { PlaceBetInsurance(it.id, it.version) },
            freebetId = freebetId
        ).let { betResult ->
            if (betResult.hasErrors()) {
                PlaceBetActionState.Error(
                    betResult.errors?.firstOrNull()?.message.parseBetslipError()
                )
            } else {
                PlaceBetActionState.Success(betResult.data?.placeBet?.id)
            }
        }
    }

    /**
     * Success, Error and SuccessByTimeout are returned by this repo; the other states are not
     * produced in this class.
     */
    sealed class PlaceBetActionState {
        data class Success(val betId: String?) : PlaceBetActionState()
        data class Error(val error: TextFormatterUtil) : PlaceBetActionState()
        object Loading : PlaceBetActionState()
        object Init : PlaceBetActionState()
        object SuccessByTimeout : PlaceBetActionState()
        object PlaceBetProcess: PlaceBetActionState()
    }

    /**
     * Init comes from subscribeBettingResult and Error from createBetResultError.
     */
    sealed class BetResultState {
        object Init : BetResultState()
        object Success : BetResultState()
        object LimitError : BetResultState()
        data class Error(val error: TextFormatterUtil, val errorType: BetResultErrorType) : BetResultState()
    }

    sealed class BetResultErrorType(open val message: TextFormatterUtil) {
        data class ODD_MESSAGE(override val message: TextFormatterUtil): BetResultErrorType(message)
        data class MAX_STAKE(override val message: TextFormatterUtil): BetResultErrorType(message)
        data class OTHER(override val message: TextFormatterUtil): BetResultErrorType(message)
        /**
         * The message is derived from the ErrorProcess value, matching the text
         * createBetResultError passes as the state's error.
         */
        data class RESTRICTION(val error: ErrorProcess): BetResultErrorType(processErrorAsFormatted(error))
    }

    companion object {
        /**
         * Time startTimeOut waits before checking bet history.
         */
        const val TIME_OUT_MILLIS = 20000L
        /**
         * One day: 86,400,000 ms.
         */
        const val DAYS_1_IN_MILLISECONDS = 1 * 24 * 60 * 60 * 1000L
        const val DEFAULT_MAX_STAKE = 10000.0
        private val TAG = BettingRepo::class.simpleName
    }
}
