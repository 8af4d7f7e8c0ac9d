/*
 * Turns bet-slip events and repository data into a stream of `BetslipState` values for the coupon
 * screen. Public suspend methods only push values into private state and shared flows.
 * `getCouponState` builds the pipeline in layers. The outer init flow combines bets, suggestions,
 * minimum stake, auth state and the last bet result. Each init emission starts a coupon flow that
 * also combines stake, trigger, strategy, odds format, live match restrictions, the place-bet
 * action and free bets, then `prepareBetState` reduces them. Plain `var` fields carry values
 * between these inner flows and the place-bet request, so they hold whatever the last reduction
 * left. The shared flows have no replay, so events emitted while `getCouponState` is not collected
 * are lost.
 */
package bet.vulkan.domains.interactors

import bet.core.TextFormatterUtil
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.R
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.repositories.BettingRepo
import bet.vulkan.data.repositories.IBettingRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.customviews.saggesting.CouponSystemItem
import bet.vulkan.ui.customviews.saggesting.SuggestingItem
import bet.vulkan.ui.customviews.utils.calculateExpress
import bet.vulkan.ui.customviews.utils.calculateSystem
import bet.vulkan.ui.customviews.utils.createSystemItems
import bet.vulkan.ui.customviews.utils.toBetType
import bet.vulkan.ui.state.betslip.BetButtonState
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.CouponBettingState
import bet.vulkan.ui.state.betslip.CouponOpenState
import bet.vulkan.ui.state.betslip.OddChangeMessageState
import bet.vulkan.utils.asSafeDouble
import bet.vulkan.utils.combineExtend
import data.enums.OddFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds one bet slip's reactive state; a single instance is expected to back one collected
 * `getCouponState` pipeline, because its mutable fields are shared by every flow it builds.
 */
class BettingStateReducer(private val repo: IBettingRepo) : IBettingStateReducer {

    /**
     * Set on every `prepareBetState` call, true only for an uncleared `LimitError`. It is read by
     * `isLimitError()` and by `getFreeBetsAndInsurance`, which then offers no free bets or
     * insurance.
     */
    private var isLimitError = false
    /**
     * Only ever set to true in this class, so once `markOddChangeWasShow` runs, `prepareBetState`
     * never shows the odd-change message again for this instance.
     */
    private var isShowOddChangeMessage = false
    /**
     * Reset to false whenever `getFreeBetsAndInsurance` builds a flow; while true, that flow
     * yields empty free-bet and insurance lists.
     */
    private var isUseFreebet: Boolean = false

    /**
     * Null until the user types; `getStakeValue` then falls back to the last stake, a suggestion
     * or the minimum stake.
     */
    private val userStake = MutableStateFlow<String?>(null)

    /**
     * The type the user asked for; `getCorrectBetType` overrides it when the number of selections
     * does not allow it.
     */
    private val currentBetType = MutableStateFlow(EBetType.ORDINAR)

    /**
     * Requested system size, clamped by `getCorrectSystemSize` before use.
     */
    private val systemSize = MutableStateFlow(1)

    /**
     * Whether the coupon should be open. Besides `triggerCouponOpen`, `getCorrectOpenCouponState`
     * sets it to true on auto-open, which re-runs the coupon flow.
     */
    private val triggerCoupon = MutableStateFlow(false)

    /**
     * Only `placeBet` emits here, always with `Loading`; `placeBetFlow` turns each emission into a
     * request.
     */
    private val placeTrigger = MutableSharedFlow<BettingRepo.PlaceBetActionState>()

    /**
     * Receives every reduced state before `distinctUntilChanged`, so repeated equal states also
     * reach it.
     */
    private val currentStateFlow = MutableSharedFlow<BetslipState>()

    private val insuranceBetSelected = MutableSharedFlow<InsuranceBet>()

    /**
     * Removal ids only restart `placeBetFlow`'s combine and set its `isRemoved` flag; the id value
     * itself is not used further.
     */
    private val removeBet = MutableSharedFlow<String>()

    private val usedFreebet = MutableSharedFlow<FreebetItemData>()

    /**
     * Each emission restarts the whole pipeline through `flatMapLatest` in `getCouponState`.
     */
    private val fetchAllData = MutableSharedFlow<Boolean>()

    /**
     * Open state of the last reduced coupon, fed back into `getCorrectOpenCouponState` so the next
     * state can keep the full view.
     */
    private var currentOpenState: CouponOpenState = CouponOpenState.Closed

    /**
     * The last free-bet and insurance lists. New lookups emit these first, and `placeBetFlow`
     * reads the selected insurance and free bet from here.
     */
    private var lastFreeBets = TypeFreeBetInsurance(listOf(), listOf())

    /**
     * Snapshot of the last displayed state, so a placed bet uses the stake, type and system size
     * the user saw.
     */
    private var lastBetslipState: BetslipState? = null

    companion object {
        /**
         * Used when the user data or its balance is null.
         */
        private const val DEFAULT_CURRENCY = "EUR"

        /**
         * Milliseconds for `withTimeoutOrNull`. If placing takes longer than 60 seconds, the
         * action is reported as `SuccessByTimeout`.
         */
        private const val TIMEOUT_BET: Long = 60 * 1000

        /**
         * Kept in the companion, so all instances share one stream.
         */
        private val _betslipStateShare = MutableSharedFlow<CouponBettingState>()
        val betslipIntent = _betslipStateShare.asSharedFlow()
    }

    /**
     * `onStart` emits once so the pipeline starts without waiting for `updateAllData`.
     * `flatMapLatest` cancels the previous init and coupon flows on every reload.
     */
    override fun getCouponState(): Flow<BetslipState> {
        return fetchAllData
            .onStart {
                emit(true)
            }.flatMapLatest {
                createInitDataFlow()
                    .flatMapLatest(::createCouponFlow)
            }
    }

    override suspend fun inputNewStakeValue(value: String) {
        userStake.emit(value)
    }

    override suspend fun setNewBetType(value: EBetType) {
        currentBetType.emit(value)
    }

    override suspend fun setSystemSize(value: Int) {
        systemSize.emit(value)
    }

    override suspend fun selectFreebet(item: FreebetItemData) {
        usedFreebet.emit(item)
    }

    override suspend fun placeBet() {
        placeTrigger.emit(BettingRepo.PlaceBetActionState.Loading)
    }

    override suspend fun removeBet(id: String) {
        removeBet.emit(id)
    }

    override suspend fun triggerCouponOpen(isOpen: Boolean) {
        triggerCoupon.emit(isOpen)
    }

    /**
     * Suspends the caller for `delay` milliseconds before forcing a full reload.
     */
    override suspend fun updateAllData(delay: Long) {
        delay(delay)
        fetchAllData.emit(true)
    }

    /**
     * Reflects only the most recent `prepareBetState` call.
     */
    override fun isLimitError(): Boolean = isLimitError

    override fun markOddChangeWasShow() {
        isShowOddChangeMessage = true
    }

    override suspend fun insuranceClicked(insuranceBet: InsuranceBet) {
        insuranceBetSelected.emit(insuranceBet)
    }

    /**
     * `betState` and `previousCountItems` are locals captured per call, so each reload starts from
     * `Init` and -1. `betState` is written as a side effect of the placeBetState branch and read
     * inside the combine lambda. That branch maps every bet result to the user state, so every new
     * result makes combine re-emit with the fresh `betState`.
     */
    private fun createInitDataFlow(): Flow<BettingInnitData> {
        var betState: BettingRepo.BetResultState = BettingRepo.BetResultState.Init
        var previousCountItems = -1
        return combine(
            repo
                .betEntityAsFlow
                .onEach { betItems ->
                    if (betState !is BettingRepo.BetResultState.Init && betItems.isEmpty()) {
                        betState = BettingRepo.BetResultState.Init
                    }
                },
            repo.suggestingItems,
            InitService.minStake,
            AuthService
                .authState
                .map {
                    it.state
                }
                .distinctUntilChanged()
                .flatMapLatest { userState ->
                    repo.placeBetState.map {
                        // Must run before the combine lambda reads `betState`, which is why it
                        // happens inside this map rather than later.
                        betState = it
                        userState
                    }
                },
        ) { items: List<BetEntity>, suggesting: List<SuggestingItem>, minStake: Double, userState: EUserState ->
            BettingInnitData(
                items = items,
                suggestingItems = suggesting,
                minStake = minStake,
                lastStake = repo.getLastStake(),
                bettingResult = betState,
                userState = userState,
                previousCountItems = previousCountItems
            )
        }.onEach {
            // Runs after emission, so each `BettingInnitData` carries the size from the previous
            // emission. Example: the first emission has no bets and reports -1; adding a bet then
            // yields an emission reporting 0.
            previousCountItems = it.items.size
        }
    }

    /**
     * `isInitialLoad` is true only when the previous init emission had no items, meaning the first
     * bet was just added to an empty slip. It clears stale errors and allows auto-open for the
     * first reduced state only.
     */
    private fun createCouponFlow(initData: BettingInnitData): Flow<BetslipState> {
        var isInitialLoad = initData.previousCountItems == 0
        return combineExtend(
            InitService.completeLoading,
            userStake,
            triggerCoupon,
            repo.strategyFlow.distinctUntilChanged(),
            flowOf(initData.items.createSystemItems()),
            AuthService.userData,
            repo.oddFormat.distinctUntilChanged(),
            subscribeUpdateData(initData),
            placeBetFlow(),
            getFreeBetsAndInsurance(initData.items).onEach {
                lastFreeBets = it
            },
        ) { _, stake, trigger, strategy, systemItems, userData, oddFormat, restriction, placeState, freeBetsAndInsurance ->
            prepareBetState(
                items = restriction.items,
                betType = restriction.betType,
                strategy = strategy,
                suggestings = restriction.suggesting,
                currency = userData?.balance?.currency ?: DEFAULT_CURRENCY,
                stake = stake,
                systemSize = restriction.systemSize,
                systemCombinationItems = systemItems,
                lastStake = initData.lastStake,
                minStake = initData.minStake,
                maxStake = restriction.maxStake,
                userState = initData.userState,
                balance = userData?.balance?.balance?.toDouble(),
                betResult = initData.bettingResult,
                triggerOpen = trigger && restriction.items.isNotEmpty(),
                placeTrigger = placeState,
                isClearError = isInitialLoad,
                oddFormat = oddFormat,
                currentOpenState = currentOpenState,
                isAutoOpenCoupon = isInitialLoad,
                availableInsuranceBets = freeBetsAndInsurance.insurance,
                applicableFreebet = freeBetsAndInsurance.freeBets,
            )
        }.onEach {
            // Emitted before the de-duplication below.
            currentStateFlow.emit(it)
        }.onEach {
            // Saved so the next reduction and the next place request see this state.
            currentOpenState = it.couponOpenState
            lastBetslipState = it
        }.onEach {
            // Cleared after the first reduced state, so later emissions show errors and do not
            // auto-open again.
            if (isInitialLoad) {
                isInitialLoad = false
            }
        }.distinctUntilChanged()
    }

    /**
     * `isTriggered` and `isRemoved` are locals shared by the stages of this flow. Because of
     * combine, each `removeBet` emission re-emits the latest trigger, and the `flatMapLatest`
     * below cancels any request still running for the previous one.
     */
    private fun placeBetFlow(): Flow<BettingRepo.PlaceBetActionState> {
        var isTriggered = false
        var isRemoved = false

        val placeBets = combine(
            placeTrigger,
            removeBet
                .onStart {
                    // The empty id lets combine emit as soon as a trigger arrives without waiting
                    // for a removal; an empty string also means "nothing removed".
                    emit("")
                }
                .onEach {
                    isRemoved = it.isNotEmpty()
                }
        ) { trigger, _ ->
            trigger
        }.onEach {
            // Recorded before `flatMapLatest` so the filter in `transform` can see it.
            isTriggered = it is BettingRepo.PlaceBetActionState.Loading
        }.flatMapLatest { trigger ->
            if (trigger is BettingRepo.PlaceBetActionState.Loading) {
                // Emits `Loading` first so the UI shows progress, then the final repository state
                // or `SuccessByTimeout`.
                flow<BettingRepo.PlaceBetActionState> {
                    // Read once at the start, so changes to the state during the request do not
                    // affect its arguments.
                    val shown = lastBetslipState
                    emit(trigger)
                    emit(
                        withTimeoutOrNull(TIMEOUT_BET) {
                            repo.placeBet(
                                acceptStrategy = repo.strategyFlow.first(),
                                stake = shown?.stake ?: userStake.value,
                                betType = shown?.selectedBetType ?: currentBetType.value,
                                systemSize = if (shown != null) shown.systemSize.takeIf { shown.selectedBetType == EBetType.SYSTEM } else systemSize.value.takeIf { it != 1 },
                                currency = AuthService.userData.first()?.balance?.currency ?: DEFAULT_CURRENCY,
                                insurance = lastFreeBets.insurance.firstOrNull { it.isSelected },
                                freebet = lastFreeBets.freeBets.firstOrNull { it.isSelected },
                            ).last()
                        } ?: BettingRepo.PlaceBetActionState.SuccessByTimeout
                    )
                }
            } else {
                flowOf(trigger)
            }
        }

        // Passes every non-`Loading` state; `Loading` passes only while `isTriggered` is set.
        return placeBets.transform {
            if (it !is BettingRepo.PlaceBetActionState.Loading || isTriggered) {
                emit(it)
            }
        }.onStart {
            // Seed value, so the coupon combine has a place state before any bet is placed.
            emit(BettingRepo.PlaceBetActionState.Init)
        }.onEach {
            // After a successful placement, the removal flag is cleared.
            if (isRemoved && it is BettingRepo.PlaceBetActionState.Success) {
                isRemoved = false
            }
        }.distinctUntilChanged()
    }

    /**
     * Bet types are corrected against the items captured for this init emission, not the live
     * match list. `flatMapLatest` drops the old lookup when the type changes, and `isLimitError`
     * and `isUseFreebet` are read at the moment each type arrives.
     */
    private fun getFreeBetsAndInsurance(betItems: List<BetEntity>): Flow<TypeFreeBetInsurance> {
        isUseFreebet = false
        return currentBetType.map {
            getCorrectBetType(it, betItems)
        }.flatMapLatest {
            if (!isUseFreebet && !isLimitError) {
                combine(
                    getInsuranceBetsFlow(it, betItems),
                    getFreeBetsFlow(it, betItems),
                ) { insurance, freeBets ->
                    TypeFreeBetInsurance(
                        insurance = insurance,
                        freeBets = freeBets
                    )
                }
            } else {
                flowOf(TypeFreeBetInsurance(listOf(), listOf()))
            }
        }.distinctUntilChanged()
    }

    /**
     * `maxStake` carries the last known maximum into the next `getMaxStake` call. The inputs are
     * corrected first, and `distinctUntilChanged` stops a new max-stake request when type, size
     * and items are unchanged.
     */
    private fun subscribeUpdateData(init: BettingInnitData): Flow<BettingRestrictionResult> {
        var maxStake = BettingRepo.DEFAULT_MAX_STAKE
        return combine(
            currentBetType,
            systemSize,
            repo.subscribeMatch(init.items),
        ) { type, size, items ->
            BettingTypeAndSizeData(
                betType = getCorrectBetType(type, items),
                systemSize = getCorrectSystemSize(size, items),
                items = items
            )
        }.distinctUntilChanged()
            .flatMapLatest { data ->
                getMaxAndSuggestingFlow(
                    lastMaxStake = maxStake,
                    userState = init.userState,
                    items = data.items,
                    suggesting = init.suggestingItems,
                    minStake = init.minStake,
                    type = data.betType,
                    systemSize = data.systemSize
                ).catch {
                    // On failure, a maximum of 0.0 is emitted. Downstream this means no upper
                    // limit: `getStakeValue` only clamps when the maximum is above zero, and
                    // suggestion filtering keeps every item.
                    emit(
                        BettingMaxAndSuggesting(
                            suggesting = init.suggestingItems,
                            maxStake = 0.0
                        )
                    )
                }.onEach {
                    // Runs after `catch`, so a failure also resets the remembered maximum to 0.0.
                    maxStake = it.maxStake
                }.map {
                    BettingRestrictionResult(
                        betType = data.betType,
                        systemSize = data.systemSize,
                        items = data.items,
                        suggesting = it.suggesting,
                        maxStake = it.maxStake,
                    )
                }
            }.distinctUntilChanged()
    }

    private fun getMaxAndSuggestingFlow(
        lastMaxStake: Double,
        userState: EUserState,
        items: List<BetEntity>,
        suggesting: List<SuggestingItem>,
        minStake: Double,
        type: EBetType,
        systemSize: Int
    ): Flow<BettingMaxAndSuggesting> {
        // Users who are not logged in get the default maximum without a repository call.
        val maxFlow = if (userState == EUserState.NO_AUTH) {
            flowOf(BettingRepo.DEFAULT_MAX_STAKE)
        } else {
            repo.getMaxStake(
                lastMaxStake = lastMaxStake,
                items = items,
                betType = type,
                systemSize = systemSize,
            )
        }
        // Each new maximum re-filters the same suggestion list passed in at init time.
        return maxFlow.map {
            BettingMaxAndSuggesting(
                suggesting = suggesting.removeSuperfluousSuggesting(
                    it,
                    minStake
                ),
                maxStake = it
            )
        }
    }

    // Keeps the first and last suggestions; middle ones only when they lie between minStake and maxStake
    private fun List<SuggestingItem>.removeSuperfluousSuggesting(
        maxStake: Double,
        minStake: Double
    ): List<SuggestingItem> {
        val result = mutableListOf<SuggestingItem>()
        firstOrNull()?.let {
            result.add(it)
        }
        // The range is empty for lists shorter than three, so only the ends are kept. Example:
        // values 1, 5, 10, 50, 100 with min 2 and max 20 keep 1, 5, 10, 100.
        for (i in 1..size - 2) {
            // A zero maximum means no limit, so every middle suggestion is kept.
            if (maxStake == 0.0) {
                result.add(get(i))
                continue
            }
            // With a minimum of zero or less, every middle suggestion is dropped unless the
            // maximum is zero.
            if (get(i).value < maxStake && minStake > 0 && get(i).value > minStake) {
                result.add(get(i))
            }
        }
        lastOrNull()?.let {
            result.add(it)
        }
        return result
    }

    private fun getInsuranceBetsFlow(type: EBetType, bets: List<BetEntity>): Flow<List<InsuranceBet>> {
        return flow {
            // The cached list comes first so the UI keeps the previous choices while the
            // repository call runs; the `flatMapLatest` only passes each list through.
            emit(lastFreeBets.insurance)
            emit(repo.getApplicableInsurances(bets, type))
        }.flatMapLatest {
            flowOf(it)
        }
    }

    private fun getFreeBetsFlow(type: EBetType, bets: List<BetEntity>): Flow<List<FreebetItemData>> {
        return flow {
            emit(lastFreeBets.freeBets)
            // The repository takes the converted type from `toBetType`, unlike the insurance
            // lookup.
            emit(repo.getApplicableFreeBets(type.toBetType(), bets))
        }.flatMapLatest {
            flowOf(it)
        }
    }

    /**
     * Computes the effective stake, builds the base state, then overrides `couponBettingState` by
     * priority. The order is: limit error, success, bet-result error, place error, loading,
     * invalid combination, closed bet, too many system selections, stake below minimum, and
     * finally `Data`. It also sets `isLimitError`, which other flows read.
     */
    private fun prepareBetState(
        items: List<BetEntity>,
        betType: EBetType,
        strategy: EAcceptStrategy,
        suggestings: List<SuggestingItem>,
        currency: String,
        stake: String?,
        systemSize: Int,
        systemCombinationItems: List<CouponSystemItem>,
        lastStake: Double,
        minStake: Double,
        maxStake: Double,
        userState: EUserState,
        balance: Double?,
        betResult: BettingRepo.BetResultState,
        triggerOpen: Boolean,
        placeTrigger: BettingRepo.PlaceBetActionState,
        isClearError: Boolean,
        oddFormat: OddFormat,
        currentOpenState: CouponOpenState,
        isAutoOpenCoupon: Boolean,
        availableInsuranceBets: List<InsuranceBet>,
        applicableFreebet: List<FreebetItemData>,
    ): BetslipState {

        val prepareStake = getStakeValue(
            stake = stake,
            suggesting = suggestings,
            lastStake = lastStake,
            minStake = minStake,
            maxValue = maxStake,
            availableInsuranceBets = availableInsuranceBets,
            applicableFreebet = applicableFreebet,
        )
        val state = createBetState(
            items = items,
            betType = betType,
            strategy = strategy,
            suggestings = suggestings,
            currency = currency,
            prepareStake = prepareStake,
            systemSize = systemSize,
            systemCombinationItems = systemCombinationItems,
            userState = userState,
            balance = balance,
            trigger = triggerOpen,
            currentCouponOpenState = currentOpenState,
            oddFormat = oddFormat,
            oddChangeMessageState = (betResult as? BettingRepo.BetResultState.Error)?.takeIf { it.errorType == BettingRepo.BetResultErrorType.ODD_MESSAGE && !isShowOddChangeMessage }
                ?.let { OddChangeMessageState.Show } ?: OddChangeMessageState.Ignore,
            availableInsuranceBets = availableInsuranceBets,
            placeState = placeTrigger,
            isAutoOpenCoupon = isAutoOpenCoupon,
            applicableFreebet = applicableFreebet,
            minStake = minStake,
        )
        return when {
            // `isClearError` hides every error branch on the first reduction after the first bet
            // is added.
            betResult is BettingRepo.BetResultState.LimitError && !isClearError -> {
                isLimitError = true
                state.copy(
                    couponBettingState = CouponBettingState.Error(
                        TextFormatterUtil("%s", listOf(R.string.error_limit_coupon))
                    )
                )
            }
            else -> {
                isLimitError = false
                when {
                    // A timed-out placement counts as success and takes priority over all item
                    // checks.
                    betResult is BettingRepo.BetResultState.Success || placeTrigger is BettingRepo.PlaceBetActionState.SuccessByTimeout -> {
                        state.copy(couponBettingState = CouponBettingState.Success)
                    }
                    betResult is BettingRepo.BetResultState.Error && !isClearError -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(betResult.error),
                            buttonState = state.getButtonState(prepareStake)
                        )
                    }
                    placeTrigger is BettingRepo.PlaceBetActionState.Error && !isClearError -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(placeTrigger.error),
                            buttonState = state.getButtonState(prepareStake)
                        )
                    }
                    // A place action that reported `Success` while the bet result is not yet
                    // `Success` still shows loading and a loading button.
                    placeTrigger is BettingRepo.PlaceBetActionState.Loading || placeTrigger is BettingRepo.PlaceBetActionState.Success -> {
                        state.copy(couponBettingState = CouponBettingState.Loading, buttonState = BetButtonState.Loading)
                    }
                    items.any { it.errorMessage != null } -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(
                                TextFormatterUtil("%s", listOf(R.string.betslip_invalid_bet_combination))
                            ),
                            buttonState = BetButtonState.Lock
                        )
                    }
                    items.any { !it.isActiveBet } -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(
                                TextFormatterUtil("%s", listOf(R.string.betslip_contains_close_bet))
                            ),
                            buttonState = BetButtonState.Lock
                        )
                    }
                    // System bets allow at most ten selections.
                    items.size > 10 && betType == EBetType.SYSTEM -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(
                                TextFormatterUtil("%s", listOf(R.string.error_max_count_system))
                            ),
                            buttonState = BetButtonState.Lock
                        )
                    }
                    // A zero or unparsable stake is not flagged here; `getButtonBetState` locks
                    // the button instead. Example: with a minimum of 0.5, a stake of "0.3" gives
                    // this error, but "0" falls through to `Data`.
                    prepareStake.asSafeDouble() > 0.0 && prepareStake.asSafeDouble() < minStake -> {
                        state.copy(
                            couponBettingState = CouponBettingState.Error(
                                TextFormatterUtil(
                                    "%s %s",
                                    listOf(R.string.betslip_minimal_stake, minStake.toString())
                                )
                            ),
                            buttonState = BetButtonState.Lock,
                        )
                    }
                    else -> {
                        state.copy(couponBettingState = CouponBettingState.Data)
                    }
                }
            }
        }
    }

    /**
     * The priority is: a selected free bet, which shows its own amount, then selected insurance,
     * then a plain bet with the given stake.
     */
    private fun BetslipState.getButtonState(stake: String): BetButtonState {
        return applicableFreebets.firstOrNull { it.isSelected }?.let { BetButtonState.FreeBet(it.amount) }
            ?: (
                availableInsuranceBets.firstOrNull { it.isSelected }
                    ?.let { BetButtonState.InsuranceBet(stake) }
                    ?: BetButtonState.AvailableBet(stake)
                )
    }

    private fun createBetState(
        items: List<BetEntity>,
        betType: EBetType,
        strategy: EAcceptStrategy,
        suggestings: List<SuggestingItem>,
        currency: String,
        prepareStake: String,
        systemSize: Int,
        systemCombinationItems: List<CouponSystemItem>,
        userState: EUserState,
        balance: Double?,
        trigger: Boolean,
        currentCouponOpenState: CouponOpenState,
        oddFormat: OddFormat,
        oddChangeMessageState: OddChangeMessageState,
        availableInsuranceBets: List<InsuranceBet>,
        placeState: BettingRepo.PlaceBetActionState,
        isAutoOpenCoupon: Boolean,
        applicableFreebet: List<FreebetItemData>,
        minStake: Double,
    ): BetslipState {
        // One coefficient serves both as the displayed total and as the multiplier for single and
        // express winnings.
        val totalCoeff = items.calculateExpress()
        val isInsuranceSelected = availableInsuranceBets.any { it.isSelected }
        val isFreeBetSelected = applicableFreebet.any { it.isSelected }
        return BetslipState(
            items = items,
            selectedBetType = betType,
            strategy = strategy,
            suggestings = suggestings.prepareSuggesting(prepareStake),
            possibleWin = calculatePotentialWin(
                items = items,
                type = betType,
                stake = prepareStake,
                totalCoff = totalCoeff,
                sizeSystem = systemSize
            ),
            totalCoeff = totalCoeff,
            currency = currency,
            buttonState = getButtonBetState(
                userState = userState,
                balance = balance,
                stake = prepareStake,
                insuranceSelected = isInsuranceSelected,
                isUsedFreeBet = isFreeBetSelected,
                minStake = minStake,
            ),
            stake = prepareStake,
            systemSize = systemSize,
            availableBets = getAvailableBetTypes(items),
            systemCombinationItem = systemCombinationItems,
            couponBettingState = CouponBettingState.Data,
            couponOpenState = getCorrectOpenCouponState(
                trigger = trigger,
                currentSize = items.size,
                oddsMessage = oddChangeMessageState,
                currentCouponState = currentCouponOpenState,
                isAutoOpenCoupon = isAutoOpenCoupon,
            ),
            oddFormat = oddFormat,
            oddChangeMessageState = oddChangeMessageState,
            availableInsuranceBets = availableInsuranceBets,
            placeBetState = placeState,
            applicableFreebets = applicableFreebet
        )
    }

    /**
     * Branch order matters. Auto-open also sets `triggerCoupon`, so the next emission arrives with
     * `trigger` true and stays open. Example: adding the first bet to an empty, closed slip gives
     * `OpenSingle`. A pending odd-change message forces the full view, and removing bets down to
     * one keeps an already full view full.
     */
    private fun getCorrectOpenCouponState(
        trigger: Boolean,
        currentSize: Int,
        oddsMessage: OddChangeMessageState,
        currentCouponState: CouponOpenState,
        isAutoOpenCoupon: Boolean,
    ): CouponOpenState {
        return when {
            currentCouponState is CouponOpenState.Closed && isAutoOpenCoupon && currentSize == 1 -> {
                triggerCoupon.update { true }
                CouponOpenState.OpenSingle
            }
            trigger && oddsMessage == OddChangeMessageState.Show -> {
                CouponOpenState.OpenFull
            }
            !trigger -> {
                CouponOpenState.Closed
            }
            trigger && currentSize == 1 && currentCouponState is CouponOpenState.OpenFull -> {
                CouponOpenState.OpenFull
            }
            trigger && currentSize > 1 -> {
                CouponOpenState.OpenFull
            }
            trigger && currentSize == 1 -> {
                CouponOpenState.OpenSingle
            }
            else -> {
                CouponOpenState.Closed
            }
        }
    }

    /**
     * Lists of two or fewer use their own size, so 0 items give 0 and 2 give 2. Otherwise the size
     * must be from 2 to n-1. Example with 5 items: a request of 3 stays 3, while 1 or 7 becomes 4.
     */
    private fun getCorrectSystemSize(currentSize: Int, items: List<BetEntity>): Int {
        return if (items.size <= 2) {
            items.size
        } else {
            if (currentSize <= items.size - 1 && currentSize > 1) {
                currentSize
            } else {
                items.size - 1
            }
        }
    }

    /**
     * Matches `getCorrectBetType`: a single bet is always `ORDINAR`, two are always `EXPRESS`, and
     * `SYSTEM` needs three or more.
     */
    private fun getAvailableBetTypes(items: List<BetEntity>): List<EBetType> {
        return when {
            items.isEmpty() -> emptyList()
            items.size == 1 -> listOf(EBetType.ORDINAR)
            items.size == 2 -> listOf(EBetType.EXPRESS)
            else -> listOf(EBetType.EXPRESS, EBetType.SYSTEM)
        }
    }

    /**
     * Marks the suggestion whose value equals the stake exactly. A stake that is not positive
     * leaves the list unchanged, selection flags included.
     */
    private fun List<SuggestingItem>.prepareSuggesting(stake: String): List<SuggestingItem> {
        return stake.asSafeDouble().takeIf { it > 0 }?.let { s ->
            map {
                it.copy(isSelected = it.value == s)
            }
        } ?: this
    }

    /**
     * A request for `ORDINAR` with three or more items becomes `EXPRESS`; `SYSTEM` survives only
     * with three or more.
     */
    private fun getCorrectBetType(current: EBetType, items: List<BetEntity>): EBetType {
        return if (items.isEmpty() || items.size == 1) {
            EBetType.ORDINAR
        } else if (items.size == 2) {
            EBetType.EXPRESS
        } else if (current == EBetType.SYSTEM) {
            EBetType.SYSTEM
        } else {
            EBetType.EXPRESS
        }
    }

    /**
     * The order matters. A guest always gets `UserNotAuth`. A free bet skips the balance check. A
     * null balance counts as 0, and a balance equal to the minimum stake is not enough, except for
     * one product type. Only then is the stake checked.
     */
    private fun getButtonBetState(
        userState: EUserState,
        balance: Double?,
        stake: String,
        insuranceSelected: Boolean,
        isUsedFreeBet: Boolean,
        minStake: Double,
    ): BetButtonState {
        return when {
            userState == EUserState.NO_AUTH -> {
                BetButtonState.UserNotAuth
            }
            isUsedFreeBet -> {
                BetButtonState.FreeBet(stake)
            }
            ((balance ?: 0.0) <= minStake) && productType != EProductType.GGBET_UA -> {
                BetButtonState.NotEnoughBalance
            }
            stake.asSafeDouble() <= 0.0 -> {
                BetButtonState.Lock
            }
            insuranceSelected -> {
                BetButtonState.InsuranceBet(stake)
            }
            else -> {
                BetButtonState.AvailableBet(stake)
            }
        }
    }

    /**
     * The precedence is: a selected free bet's amount, then selected insurance, where the larger
     * of its amount and the stake wins. Otherwise a typed stake is capped at a positive maximum,
     * so "500" with max 200 gives "200.0". Without a typed stake, a zero last stake uses the third
     * suggestion, or the minimum if there is none. Any other last stake is clamped between the
     * minimum and a positive maximum. A typed stake below the minimum is returned unchanged here.
     */
    private fun getStakeValue(
        stake: String?,
        suggesting: List<SuggestingItem>,
        lastStake: Double,
        minStake: Double,
        maxValue: Double,
        availableInsuranceBets: List<InsuranceBet>,
        applicableFreebet: List<FreebetItemData>,
    ): String {
        applicableFreebet.firstOrNull {
            it.isSelected
        }?.let {
            return it.amount
        }
        availableInsuranceBets.firstOrNull {
            it.isSelected
        }?.let {
            return if (it.amount.asSafeDouble() > stake.asSafeDouble()) {
                it.amount ?: lastStake.toString()
            } else {
                stake ?: lastStake.toString()
            }
        }

        return if (maxValue > 0.0 && stake.asSafeDouble() > maxValue) {
            maxValue.toString()
        } else {
            stake ?: if (lastStake == 0.0) {
                suggesting.getOrNull(2)?.value?.toString() ?: minStake.toString()
            } else when {
                lastStake < minStake -> minStake.toString()
                lastStake > maxValue && maxValue > 0.0 -> maxValue.toString()
                else -> lastStake.toString()
            }
        }
    }

    /**
     * Non-positive stakes win nothing. Single and express bets multiply, so a stake of 10 at 2.5
     * gives 25.0. System bets delegate to `calculateSystem` with each selection's ratio.
     */
    private fun calculatePotentialWin(
        items: List<BetEntity>,
        type: EBetType,
        stake: String,
        totalCoff: Double,
        sizeSystem: Int,
    ): Double {
        val currentStake = stake.asSafeDouble()
        return if (currentStake <= 0.0) {
            0.0
        } else {
            when (type) {
                EBetType.ORDINAR, EBetType.EXPRESS -> {
                    totalCoff * currentStake
                }
                EBetType.SYSTEM -> {
                    items.map { it.ratio }.calculateSystem(sizeSystem, currentStake)
                }
            }
        }
    }

    /**
     * Snapshot from one init emission; `previousCountItems` is -1 for the first emission after a
     * reload.
     */
    private data class BettingInnitData(
        val items: List<BetEntity>,
        val suggestingItems: List<SuggestingItem>,
        val minStake: Double,
        val lastStake: Double,
        val userState: EUserState,
        val bettingResult: BettingRepo.BetResultState,
        val previousCountItems: Int,
    )

    /**
     * Corrected type and size, kept together so `distinctUntilChanged` can skip unchanged inputs.
     */
    private data class BettingTypeAndSizeData(
        val betType: EBetType,
        val systemSize: Int,
        val items: List<BetEntity>,
    )

    /**
     * Live items with their corrected type, size, filtered suggestions and maximum stake, used by
     * one reduction.
     */
    private data class BettingRestrictionResult(
        val betType: EBetType,
        val systemSize: Int,
        val items: List<BetEntity>,
        val suggesting: List<SuggestingItem>,
        val maxStake: Double,
    )

    /**
     * Insurance and free-bet lists offered for the current bet type.
     */
    private data class TypeFreeBetInsurance(
        val insurance: List<InsuranceBet>,
        val freeBets: List<FreebetItemData>,
    )

    /**
     * A maximum stake paired with the suggestions filtered against it.
     */
    private data class BettingMaxAndSuggesting(
        val suggesting: List<SuggestingItem>,
        val maxStake: Double,
    )
}
