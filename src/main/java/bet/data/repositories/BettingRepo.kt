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
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.data.repositories.limits.LimitService
import bet.domains.mappers.betslip.mapToFreebetItem
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.utils.retrySubscription
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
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
import web.betting.BetRestrictionsQuery
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.type.BetType
import web.betting.type.PlaceBetInsurance
import web.betting.type.PlaceBetOdd
import web.betting.type.RestrictionType
import web.betting.type.Selection
import web.betting.type.StakeSuggesterAlgorithm

class BettingRepo(
    private val service: GGWebBettingService,
    private val betDao: BetDao,
    private val limitService: LimitService,
    private val dataSource: DataStoreRepo
) : IBettingRepo {

    /**
     * If building the list throws, it waits 200 ms and tries once more. A second failure reaches
     * the collector. flatMapLatest cancels the previous build when the database emits again.
     */
    override fun getBetEntityAsFlow(currentItems: () -> List<BetEntity>): Flow<List<BetEntity>> =
        betDao.getAsFlow().flatMapLatest {
            try {
                updateLocalBets(it, currentItems())
            } catch (e: Exception) {
                delay(200)
                updateLocalBets(it, currentItems())
            }
        }.distinctUntilChanged()

    override fun getSuggestingItems(): Flow<List<SuggestingItem>> =
        dataSource.getSuggestingFlow().distinctUntilChanged()

    override fun getLastStake(): Flow<Double> = dataSource.getLastStakeFlow()

    /**
     * Only an express with more than one selection asks the server. The result is the lower of the
     * server max and initMaxValue: a limit of 500 with initMaxValue 10000 gives 500. Errors from
     * the query are not caught here.
     */
    override fun getMaxStake(initMaxValue: Double, items: List<BetEntity>, type: EBetType, systemSize: Int): Flow<Double> =
        flow {
            emit(
                if (type == EBetType.EXPRESS && items.size > 1) {
                    val maxBetRestrictionValue = service.getBetRestrictions(type.toBetType(), items.toSelectionBet())
                        .data
                        ?.betRestrictions
                        ?.betMaxRestrictions?.firstOrNull()?.value

                    if (maxBetRestrictionValue != null) {
                        minOf(
                            maxBetRestrictionValue.toDouble(),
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
            // A failed restrictions query counts as "no restrictions", so the items pass through
            // unchanged.
            val betRestrictions = try {
                service.getBetRestrictions(
                    type.toBetType(),
                    items.toSelectionBet()
                ).data?.betRestrictions
            } catch (e: Exception) { null }

            val errors = betRestrictions?.let { parseRestrictions(it.betTypeRestrictions) }

            if (errors == null || errors.isEmpty()) {
                emit(
                    items
                )
            } else {
                emit(
                    items.map {
                        // Restrictions are keyed by matchId. A bet whose match has no entry, or
                        // has 0, gets a null caption, which clears any earlier one.
                        it.copy(
                            constraintCaption = errors[it.matchId].takeIf { it != 0 }
                                ?.let { TextFormatterUtil(stringRes = it) }
                        )
                    }
                )
            }
        }

    override suspend fun getApplicableInsurances(items: List<BetEntity>, type: EBetType, betStake: String): List<InsuranceBet> =
        service.getApplicableInsurances(
            amount = betStake,
            betType = type.toBetType(),
            selections = items.toSelectionBet()
        ).data?.applicableInsurances?.map {
            it.insurance.mapToData()
        }?: emptyList()

    /**
     * Opens one event subscription per bet and merges them. The first emission is always the input
     * list, from onStart.
     */
    override fun subscribeMatch(items: List<BetEntity>): Flow<List<BetEntity>> {
        var currentItems = items
        return currentItems.map {
            service.subscribeOnUpdateSportEventRestrictedAsFlow(it.matchId, 1, true)
        }.merge()
            .mapNotNull { it }
            .map {
                // Updates for events not in currentItems are dropped. The caption falls back to
                // descEvent, then to an empty string.
                it.mapNotNull { subRes ->
                    val bet = currentItems.find { it.matchId == subRes.eventId }
                    if (bet != null) {
                        bet.copy(
                            caption = subRes.caption ?: subRes.descEvent ?: "",
                            coef = subRes.coef,
                            changeRatio = bet.ratio.changeValueMark(subRes.coef),
                            oddType = subRes.labelName ?: bet.oddType,
                            oddGroup = subRes.groupedName ?: bet.oddGroup,
                            dateEvent = subRes.plannedStartDate ?: bet.dateEvent,
                            constraintCaption =
                            if (subRes.betNotPermitted == true) TextFormatterUtil(R.string.error_not_odd_not_permitted)
                            else if (subRes.status == EEventStatus.CLOSED) TextFormatterUtil(R.string.error_odd_closed)
                            else if (subRes.status == EEventStatus.TEMPORARY_CLOSED) TextFormatterUtil(R.string.error_odd_temporary_closed)
                            else if (subRes.status == EEventStatus.SUSPENDED) TextFormatterUtil(R.string.error_odd_suspended)
                            else null
                        )
                    } else null
                }
            }.onEach { bets ->
                // Later updates and restarts work on the latest list
                currentItems = bets
            }.onStart {
                emit(currentItems)
            }
    }

    override suspend fun subscribeBettingResult(userState: EUserState): Flow<BetResultState> {
        // Signed-out users get one Init value and no server subscription.
        if (userState == EUserState.NO_AUTH) return flowOf(BetResultState.Init)

        // On failure the subscription is retried up to 3 times, 300 ms apart. Init is emitted
        // first, and again for statuses other than ACCEPTED or DECLINED.
        return retrySubscription(
            service.subscribeOnPlacedBets().map { res ->
                res.data?.onUpdateBet?.let { betSubscribe ->
                    when (betSubscribe.status) {
                        OnUpdateBetStatus.ACCEPTED -> BetResultState.Success
                        OnUpdateBetStatus.DECLINED -> createBetResultError(betSubscribe)
                        else -> BetResultState.Init
                    }
                } ?: BetResultState.Init
            }.onStart { emit(BetResultState.Init) },
            retryTime = 3,
            delayMillis = 300
        )
    }

    override suspend fun removeAllBets() = betDao.removeAll()

    override suspend fun getApplicableFreeBets(betType: BetType, items: List<BetEntity>): List<FreebetItemData> {
        // A response with errors yields an empty list rather than throwing. Missing data also
        // yields an empty list.
        return service
            .getApplicableFreebets(betType, items.map { Selection(it.ratio.toString(), it.oddId, it.marketId, it.matchId) })
            .let { res ->
                if (res.hasErrors()) emptyList() else res.data?.applicableFreebets?.map { it.apolloFreebet }?.map { it.mapToFreebetItem() }
            } ?: emptyList()
    }

    override suspend fun removeBetEntity(id: String) = betDao.removeByMatchId(id)

    override suspend fun getMinStake(): Double? {
        // Both an error and an empty response produce 0.0, so callers get null only if mapToData
        // returns it.
        return asResultApollo(WebServiceType.BETTING) {
            service.getMinBet()
        }.transform {
            it.minBet
        }.mapToData(
            onError = {
                0.0
            },
            onDataEmpty = {
                0.0
            }
        )
    }

    /**
     * Waits 20 s, then looks for betId in the bet history from one day before now to one day
     * after. Finding it counts as success; if the query returns no data, the result is the timeout
     * error.
     */
    override suspend fun startTimeOut(betId: String): PlaceBetActionState {
        delay(TIME_OUT_MILLIS)

        return (Date().time + DAYS_1_IN_MILLISECONDS).let { startDate ->
            service.getBetsHistory(dateFrom = Date(Date().time - DAYS_1_IN_MILLISECONDS), dateTo = Date(startDate))
                .data?.bets?.any { it.id == betId } ?: false
        }.let { isSuccess ->
                if (isSuccess) PlaceBetActionState.SuccessByTimeout
                else PlaceBetActionState.Error(TextFormatterUtil("%s", listOf(R.string.error_timeout)))
            }
    }

    override suspend fun saveSuggesting(minStake: String) {
        val result = asResultApollo(WebServiceType.BETTING) {
            // Asks for at most 6 suggestions using the BY_WL algorithm.
            service.getSuggestingBets(
                amount = minStake,
                date = "",
                algorithm = StakeSuggesterAlgorithm.BY_WL,
                limit = 6
            )
        }.transform { it.mapToData() }
        result.suspendOnSuccessValue {
            dataSource.setSuggesting(it.map {
                SuggestingItem(
                    it.selectionsCount,
                    it.coefficient,
                    TextFormatterUtil("%s", listOf(String.format("%.2f", it.baseValue))),
                    TextFormatterUtil("%s", listOf(String.format("%.2f", it.baseValue))),
                    TextFormatterUtil("%s", listOf(String.format("%.2f", it.betfunRankIndex))),
                    if (it.betfunRankIndex < 0.005) TextFormatterUtil("alpha") else TextFormatterUtil("beta"),
                )
            })
        }
        // Successful values are saved first; an error result is then rethrown to the caller.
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
        // Each bet type has its own builder, because type and systems differ between them.
        return when(type) {
            EBetType.ORDINAR -> makeOrdinarBet(items, value, strategy, insurance, freebetId)
            EBetType.EXPRESS -> makeExpressBet(items, value, strategy, insurance, freebetId)
            EBetType.SYSTEM -> makeSystemBet(items, value, systemSize, strategy, insurance, freebetId)
        }
    }

    override fun getOddFormat(): Flow<OddFormat> = dataSource.getOddFormatFlow()

    /**
     * Emits nothing when the stored list is empty. Stored bets with no match in currentItems are
     * deleted from the database and dropped. One remaining bet is emitted once. Two or more are
     * emitted again on every distinct limits update.
     */
    private suspend fun updateLocalBets(list: List<BetEntity>, currentItems: List<BetEntity>): Flow<List<BetEntity>> = flow {
        if (list.isNotEmpty()) {
            val removedBetEntity = mutableListOf<BetEntity>()
            var updatedList = list.map { res ->
                currentItems.find { it.getId() == res.getId() }?.let { updatedBetEntity ->
                    res.copy(
                        dateEvent = updatedBetEntity.dateEvent,
                        dateCreation = updatedBetEntity.dateCreation,
                        caption = updatedBetEntity.caption,
                        coef = updatedBetEntity.coef,
                        oddType = updatedBetEntity.oddType,
                        oddGroup = updatedBetEntity.oddGroup,
                        changeRatio = res.ratio.changeValueMark(updatedBetEntity.coef)
                    )
                } ?: run { // Если не нашли совпадение - на всякий случай заносим в список на удаление
                    removedBetEntity.add(res)
                    null
                }
            }.filterNotNull()

            if (removedBetEntity.isNotEmpty()) {
                betDao.removeMulty(removedBetEntity)
                // The map above already skipped the removed entities; this filter keeps the result
                // to ids that were not removed.
                updatedList = updatedList.filter { it.getId() !in removedBetEntity.map { it.getId() } }
            }

            if (updatedList.isNotEmpty()) {
                // A single bet gets no hint text, so it does not wait on the limits stream.
                if (updatedList.size == 1) {
                    emit(updatedList)
                } else {
                    emitAll(limitService
                        .subscribeLimits()
                        .distinctUntilChanged()
                        .map {
                            updatedList.map {
                                // Hours until the event start. Whole days come from integer
                                // division, so 50 hours gives "2 days", and anything under 24
                                // gives "<24h".
                                val distance = getDiffDate(it.dateEvent.parseZonelessTime()?.time?.getDateDiff(Date().time)).hours

                                it.copy(
                                    displayedHintText = TextFormatterUtil("%s|%s",
                                        listOf(
                                            if (distance >= 24) TextFormatterUtil("%s days", listOf(distance / 24)) else TextFormatterUtil("<24h"),
                                            TextFormatterUtil("%s - %s [€]", listOf("1", String.format("%.1f", it.minStake)))
                                        )
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    private fun createBetResultError(betSubscribe: OnUpdatePlacedBetSubscription.OnUpdateBet?): BetResultState {
        // declineReason is used unless it is null or empty. Otherwise the first declineContext
        // entry is used. With neither, a generic OTHER error is built.
        return (betSubscribe?.declineReason?.takeIf { it.isNotEmpty() } ?: betSubscribe?.declineContext?.firstOrNull()?.toString()).let { message ->
            if (message == null) {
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
                    // "gaming-time" is checked before the other limit markers. Any
                    // PlayerLimitRestriction that matches none of them maps to BlockedLudomania.
                    if (message.contains("gaming-time")) {
                       BetResultErrorType.RESTRICTION(ErrorProcess.GameLimitBlocked)
                    } else {
                        if (message.contains("player-required-limits")) {
                            BetResultErrorType.RESTRICTION(ErrorProcess.EmptyLimits)
                        } else if (message.contains("auth.session.unknown")) {
                            BetResultErrorType.RESTRICTION(ErrorProcess.SessionExpired)
                        } else {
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
     * Maps sportEventId to a string resource, only for restrictions of type bet_type. Null or
     * empty input gives an empty map. Repeated ids overwrite the same entry with the same value.
     */
    private fun parseRestrictions(data: List<BetRestrictionsQuery.Restriction>?): HashMap<String, Int> {
        return HashMap<String, Int>().apply {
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

    private suspend fun makeOrdinarBet(
        items: List<BetEntity>,
        value: Double,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String?
    ): PlaceBetActionState {
        // A single bet uses only the first item. An empty list returns an error without calling
        // the server. A ratio that does not parse as a number is sent as 1.0.
        val betResult = items.firstOrNull()?.let { item ->
            service.placeBet(
                type = BetType.SINGLE,
                amount = value,
                selections = listOf(
                    PlaceBetOdd(item.ratio.runCatching { toDouble() }.getOrDefault(1.0), item.oddId, item.marketId, item.matchId)
                ),
                systems = 1,
                acceptStrategy = strategy.toAcceptStrategy(),
                insurance = insurance?.let { PlaceBetInsurance(it.id, it.version) },
                freebetId = freebetId
            )
        } ?: return PlaceBetActionState.Error(null.parseBetslipError())

        // Only the first server error message is shown.
        return if (betResult.hasErrors()) {
            PlaceBetActionState.Error(
                betResult.errors?.firstOrNull()?.message.parseBetslipError()
            )
        } else {
            PlaceBetActionState.Success(betResult.data?.placeBet?.id)
        }
    }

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
            amount = value,
            selections = items.toPlaceBet(),
            systems = size,
            acceptStrategy = strategy.toAcceptStrategy(),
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
            amount = value,
            selections = items.toPlaceBet(),
            systems = items.size,
            acceptStrategy = strategy.toAcceptStrategy(),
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

    sealed class PlaceBetActionState {
        data class Success(val betId: String?) : PlaceBetActionState()
        data class Error(val error: TextFormatterUtil) : PlaceBetActionState()
        object Loading : PlaceBetActionState()
        object Init : PlaceBetActionState()
        object SuccessByTimeout : PlaceBetActionState()
        object PlaceBetProcess: PlaceBetActionState()
    }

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
        data class RESTRICTION(val error: ErrorProcess): BetResultErrorType(processErrorAsFormatted(error))
    }

    companion object {
        const val TIME_OUT_MILLIS = 20000L
        /**
         * One day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        const val DAYS_1_IN_MILLISECONDS = 1 * 24 * 60 * 60 * 1000L
        const val DEFAULT_MAX_STAKE = 10000.0
        private val TAG = BettingRepo::class.simpleName
    }
}
