/*
 * Turns user input on the betslip (stake text, bet type, system size, free bet and insurance
 * picks, place and remove requests, the open toggle) into a stream of BetslipState values. The
 * public setters only push values into private flows. couponState rebuilds on every fetchAllData
 * signal: createInitDataFlow joins the repository's picks, suggestions, minimum stake, auth state
 * and last betting result, and createCouponFlow joins that with stake, strategy, limits, free
 * bets, insurance and placement state and reduces them through prepareBetState. Mutable fields and
 * captured vars such as currentStake, limitError, isFirstInit, lastFreeBets, currentOpenState and
 * isLimitError carry values between emissions. Each built state is replayed through
 * currentStateFlow, which placeBetFlow reads, and its coupon betting state goes out through the
 * companion's betslipIntent.
 */
package bet.domains.interactors

import bet.core.asSafeDouble
import bet.core.errors.ErrorProcess
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.bets.SuggestingItem
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.data.repositories.BettingRepo.BetResultErrorType
import bet.data.repositories.BettingRepo.BetResultState
import bet.data.repositories.BettingRepo.Companion.DEFAULT_MAX_STAKE
import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.data.repositories.IBettingRepo
import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.init_service.InitService
import bet.source.auth.AuthStateManager
import bet.ui.customviews.saggesting.CouponSystemItem
import bet.ui.customviews.utils.calculateExpress
import bet.ui.customviews.utils.calculateSystem
import bet.ui.customviews.utils.calculateSystemCoff
import bet.ui.customviews.utils.createSystemItems
import bet.ui.customviews.utils.toBetType
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.BetslipState
import bet.ui.state.betslip.CouponBettingState
import bet.ui.state.betslip.CouponOpenState
import bet.ui.state.betslip.OddChangeMessageState
import bet.utils.combineExtend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

/**
 * The input flows are instance fields, so every collector of this instance's couponState sees the
 * same stake, type and size inputs. Each read of couponState builds its own chain of combines.
 */
class BettingStateReducer(
    internal val repo: IBettingRepo,
    internal val balanceRepo: IMyBalanceRepository,
) : IBettingStateReducer {

    /**
     * userStake is a StateFlow, so typing the same text twice does not emit again and the coupon
     * is not rebuilt.
     */
    override suspend fun inputNewStakeValue(value: String) {
        userStake.emit(value)
    }

    /**
     * The stored type is only a request. getCorrectBetType corrects it against the picks, so
     * SYSTEM with two picks still yields EXPRESS.
     */
    override suspend fun setNewBetType(value: EBetType) {
        currentBetType.emit(value)
    }

    /**
     * The requested size is corrected by getCorrectSystemSize, so 5 with four picks becomes 3.
     */
    override suspend fun setSystemSize(value: Int) {
        systemSize.emit(value)
    }

    /**
     * usedFreebet has no replay, so a selection made while no coupon flow is collected is dropped.
     * A later subscription starts from lastFreeBets instead.
     */
    override suspend fun selectFreebet(item: FreebetItemData) {
        usedFreebet.emit(item)
    }

    /**
     * placeTrigger has no replay, so a request reaches only a coupon flow that is being collected
     * at that moment.
     */
    override suspend fun placeBet() {
        placeTrigger.emit(PlaceBetActionState.PlaceBetProcess)
    }

    /**
     * The id is handled inside placeBetFlow, which calls repo.removeBetEntity, so removal happens
     * only while a coupon flow is collected.
     */
    override suspend fun removeBet(id: String) {
        removeBet.emit(id)
    }

    override suspend fun triggerCouponOpen(isOpen: Boolean) {
        triggerCoupon.emit(isOpen)
    }

    /**
     * The wait is in milliseconds, as in kotlinx delay. The signal makes couponState cancel its
     * running chain and rebuild from createInitDataFlow, with the remembered items reset to empty.
     */
    override suspend fun updateAllData(delay: Long) {
        delay(delay)
        fetchAllData.emit(true)
    }

    /**
     * Only the flag is reset. The limitError kept in createCouponFlow is cleared on the next
     * coupon emission whose result is not a RESTRICTION.
     */
    override fun clearLimitError() {
        isLimitError = false
    }

    /**
     * Once set, prepareBetState never yields OddChangeMessageState.Show again for this instance.
     * No method of this class sets it back to false.
     */
    override fun markOddChangeWasShow() {
        isShowOddChangeMessage = true
    }

    private var isShowOddChangeMessage = false

    /**
     * Set by prepareBetState when the result is LimitError and placement is not loading. Only
     * clearLimitError resets it.
     */
    override var isLimitError: Boolean = false
        private set

    override suspend fun insuranceClicked(insuranceBet: InsuranceBet) {
        insuranceBetSelected.emit(insuranceBet)
    }

    /**
     * null means the user has typed nothing, and getStakeValue then falls back to the saved stake.
     * createCouponFlow seeds it with the saved stake when that stake is positive.
     */
    internal val userStake: MutableStateFlow<String?> = MutableStateFlow(null)
    private val currentBetType: MutableStateFlow<EBetType> = MutableStateFlow(EBetType.ORDINAR)
    /**
     * Starts at 1 and is corrected against the number of picks before use.
     */
    private val systemSize: MutableStateFlow<Int> = MutableStateFlow(1)
    /**
     * Also forced to true by getCorrectOpenCouponState when the coupon auto-opens for a single
     * pick.
     */
    private val triggerCoupon: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val placeTrigger: MutableSharedFlow<PlaceBetActionState> = MutableSharedFlow()
    // Keeps the last state: a place trigger that subscribes after its PlaceBetProcess state was
    // emitted still gets it (see placeBetFlow).
    internal val currentStateFlow: MutableSharedFlow<BetslipState> = MutableSharedFlow(replay = 1)
    internal val insuranceBetSelected: MutableSharedFlow<InsuranceBet?> = MutableSharedFlow()
    private val removeBet: MutableSharedFlow<String> = MutableSharedFlow()
    private val transactionHistoryNotEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal val usedFreebet: MutableSharedFlow<FreebetItemData?> = MutableSharedFlow()
    private val fetchAllData: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Starts at DEFAULT_MAX_STAKE and is replaced by every max stake fetched in
     * subscribeUpdateData. saveUserStake and getFreeBets read it.
     */
    internal val maxStake: MutableStateFlow<Double> = MutableStateFlow(DEFAULT_MAX_STAKE)

    /**
     * The open state of the last built coupon. prepareBetState gets it back so the next state can
     * depend on it, for example staying OpenFull with one pick.
     */
    internal var currentOpenState: CouponOpenState = CouponOpenState.Closed

    /**
     * The last free bet and insurance lists. It seeds the selected entries when
     * getFreeBetsAndInsurance re-subscribes and is emptied when the corrected bet type changes.
     */
    internal var lastFreeBets = TypeFreeBetInsurance(emptyList(), emptyList())

    /**
     * onStart emits true, so the chain starts at once without waiting for updateAllData.
     * currentItems is read lazily through a lambda, so previousCountItems reflects the coupon as
     * it was before the new entity list arrived.
     */
    override val couponState: Flow<BetslipState>
        get() = fetchAllData.onStart { emit(true) }.flatMapLatest {
            // items of the last built coupon, used to detect how the coupon changed
            var currentItems: List<BetEntity> = emptyList()
            // flatMapLatest cancels the previous coupon flow for each new init data, so its
            // captured vars (isFirstInit, currentStake, limitError) start again from scratch.
            createInitDataFlow { currentItems }.flatMapLatest { initData ->
                createCouponFlow(initData).onEach {
                    // This runs after a state is built, so the next init data sees the item count
                    // of the coupon the user last saw.
                    currentItems = it.items
                }
            }
        }.onEach { clearSuccessfulCoupon(it) }.onEach { clearTimedOutBets(it) }

    /**
     * bettingResult is a captured var, not a combined value. A new result reaches the combine only
     * because the auth branch maps it back to the user state, and combine then re-emits while the
     * lambda reads the updated var. combine waits until each of the four sources has emitted once.
     */
    internal fun createInitDataFlow(currentItems: () -> List<BetEntity>): Flow<BettingInnitData> {
        var bettingResult: BetResultState = BetResultState.Init
        return combine(
            repo.getBetEntityAsFlow(currentItems).onEach {
                // A changed entity list drops the previous result, so a betting result is shown
                // only until the coupon's picks change.
                bettingResult = BetResultState.Init
            },
            repo.getSuggestingItems(),
            InitService.minStake,
            AuthStateManager.authState
                .map { state -> state.currentState }
                .distinctUntilChanged()
                .flatMapLatest { userState ->
                    repo.subscribeBettingResult(userState).onEach {
                        // The var is written before the map, so the combine lambda already reads
                        // the new result. onStart emits the state first, so the combine does not
                        // wait for a betting result, and distinctUntilChanged above keeps the
                        // subscription from restarting for the same auth state.
                        bettingResult = it
                    }.map { userState }.onStart { emit(userState) }
                },
        ) { items, suggestings, min, userState ->
            BettingInnitData(
                items,
                suggestings,
                min,
                userState,
                bettingResult,
                currentItems().size,
            )
        }
    }

    /**
     * isFirstInit is true only when the coupon was empty before this entity list, and it turns
     * false after the first built state. That single first state may auto-open the coupon. The
     * function suspends while it reads the first saved stake.
     */
    internal suspend fun createCouponFlow(initData: BettingInnitData): Flow<BetslipState> {
        var isFirstInit = initData.previousCountItems == 0
        var currentStake: String? = null
        var limitError: ErrorProcess? = null
        // Takes only the first value of the saved stake; a null value or an empty flow gives 0.0.
        val stakeForCheckPlacing: Double = repo.getLastStake().firstOrNull() ?: 0.0
        // The seed is emitted before the combine is built, so the combine's first stake value is
        // the saved one, for example 25.0 becomes "25.0".
        if(stakeForCheckPlacing > 0) userStake.emit(stakeForCheckPlacing.toString())
        // The lambda ignores the completeLoading value. The stake it uses is the captured
        // currentStake, not stakes.first, because the free bet step below may correct it.
        return combineExtend(
            InitService.completeLoading,
            combine(userStake, repo.getLastStake()) { stake, lastStake -> Pair(
                stake,
                lastStake ?: 0.0,
            ) }.onEach {
                // Holds the raw typed text, which the free bet step below may overwrite.
                currentStake = it.first
                // A null stake is passed on as empty text; the saved stake is the second value.
                saveUserStake(it.first ?: "", it.second, initData)
            },
            triggerCoupon,
            repo.getStrategyFlow().distinctUntilChanged(),
            flowOf(initData.items.createSystemItems()),
            AuthStateManager.userData,
            repo.getOddFormat().distinctUntilChanged(),
            subscribeUpdateData(initData),
            placeBetFlow(),
            getFreeBetsAndInsurance(initData.minStake, initData.items).onEach {
                // Stored so a re-subscription in getFreeBetsAndInsurance can restore the selected
                // entries.
                lastFreeBets = it
            }.onEach { (insuranceBet, lFreeBet) ->
                if (lFreeBet.isNotEmpty() || insuranceBet.isNotEmpty()) {
                    return@onEach
                }
                // With a saved stake of 20.0 and a stake that reads as zero, the stake becomes
                // "20.0". With a minimum of 1.0, a stake of "0.5" becomes "1.0".
                val number = currentStake.asSafeDouble()
                when {
                    number == 0.0 && stakeForCheckPlacing > 0.0 -> currentStake = stakeForCheckPlacing.toString()
                    number != 0.0 && number < initData.minStake -> currentStake = initData.minStake.toString()
                }
            },
            hasTransactionsFlow(),
        ) { _, stakes, openState, strategy, systemItems, authState, oddFormat, updateData, placeState, freeBetInsurance, hasTransactions ->
            val bettingResult = initData.bettingResult
            // A limit error (a RESTRICTION result) persists until clearLimitError resets
            // isLimitError; only then does a non-limit result clear it.
            val restriction = (bettingResult as? BetResultState.Error)?.errorType as? BetResultErrorType.RESTRICTION
            if (restriction != null) {
                limitError = restriction.error
            } else if (!isLimitError) {
                limitError = null
            }
            // stakes.second is the saved stake, which getStakeValue uses when nothing has been
            // typed.
            prepareBetState(
                updateData.items,
                updateData.betType,
                strategy,
                updateData.suggesting,
                authState?.currencyCode ?: "",
                currentStake,
                updateData.systemSize,
                systemItems,
                stakes.second,
                initData.minStake,
                updateData.maxStake,
                initData.userState,
                authState?.balance ?: 0.0,
                bettingResult,
                openState,
                placeState,
                oddFormat,
                currentOpenState,
                isFirstInit,
                freeBetInsurance.insurance,
                freeBetInsurance.freeBets,
                hasTransactions,
                limitError,
            )
        }
            .onEach { state -> currentStateFlow.emit(state) }
            .onEach { state ->
                currentOpenState = state.couponOpenState
                // _betslipStateShare lives in the companion, so every instance broadcasts to the
                // same betslipIntent. This step runs before distinctUntilChanged, so repeated
                // equal states are still replayed and broadcast.
                _betslipStateShare.emit(state.couponStateBetting)
            }
            .onEach { isFirstInit = false }
            .distinctUntilChanged()
    }

    /**
     * The history is fetched again on every profile emission. distinctUntilChanged keeps the
     * coupon from rebuilding when the answer stays the same.
     */
    private fun hasTransactionsFlow(): Flow<Boolean> =
        AuthStateManager.userData.map {
            // A guest's profile data is NO_AUTH (never null); the server gives a guest no history.
            if (it.userState != EUserState.NO_AUTH)
                // An empty transaction history counts as no transactions. Logged-out users count
                // as having transactions.
                balanceRepo.getTransactionHistory().isNotEmpty()
            else true
        }.distinctUntilChanged()

    /**
     * Clamps the stake and writes it to the repository. With minimum 1, maximum 500, suggestions
     * [1, 5, 10, 50] and saved 10: "600" saves 500. "0.5" is below the minimum, so the first rule
     * does not save it, and the second rule saves 0.0 because the saved stake was positive.
     */
    internal suspend fun saveUserStake(
        stake: String,
        lastStake: Double,
        init: BettingInnitData,
    ) {
        val doubleStake = stake.asSafeDouble()
        // Uses the third suggestion as the default, or the minimum when there are fewer than three
        // suggestions.
        val defaultValue = init.suggestingItems.getOrNull(2)?.value ?: init.minStake
        val maxValue = maxStake.value
        val correctValue = when {
            doubleStake > maxValue -> maxValue
            doubleStake < init.minStake -> defaultValue
            else -> doubleStake
        }
        if (correctValue != lastStake && doubleStake >= init.minStake) repo.saveUserStake(correctValue)
        if (lastStake > 0.0 && doubleStake < init.minStake) repo.saveUserStake(0.0)
        // Only an empty coupon writes the corrected value back into userStake. That emission
        // re-runs the stake combine, which calls this method again with the corrected value.
        if (init.items.isEmpty() && doubleStake < init.minStake) {
            userStake.emit(correctValue.toString())
        }
    }

    /**
     * The placement action is combined with removals, paired with later coupon states and handed
     * to PlaceBetTransformCollector. onStart gives the coupon combine an Init value before any
     * placement, and distinctUntilChanged drops repeated equal states.
     */
    private fun placeBetFlow(): Flow<PlaceBetActionState> {
        var isBetRemoved = false
        return combine(
            placeTrigger,
            removeBet.onStart {
                // Seeds removeBet so combine can emit on the first place trigger; the empty id is
                // also passed to repo.removeBetEntity.
                emit("")
            }.onEach {
                // isBetRemoved is read and written only in this method. It is true after a
                // non-empty id and is reset when an Init state passes.
                isBetRemoved = it.isNotEmpty()
                repo.removeBetEntity(it)
            },
        ) { placeTrigger, _ ->
            placeTrigger
        }.flatMapLatest { action ->
            // The action is passed on first; the next coupon state that carries PlaceBetProcess
            // places the bet with that state's items (see PlaceBetTransformCollector).
            currentStateFlow.map<BetslipState, Pair<PlaceBetActionState, BetslipState?>> { Pair(action, it) }
                .onStart { emit(Pair(action, null)) }
        }.transform<Pair<PlaceBetActionState, BetslipState?>, PlaceBetActionState> {
            @Suppress("UNCHECKED_CAST")
            PlaceBetTransformCollector(this as FlowCollector<Any?>, this@BettingStateReducer).emit(it)
        }.onStart {
            emit(PlaceBetActionState.Init)
        }.onEach {
            // Clears the removal flag once the placement state is back to Init.
            if (isBetRemoved && it is PlaceBetActionState.Init) isBetRemoved = false
        }.distinctUntilChanged()
    }

    /**
     * A change in type, size or the matched picks cancels a pending max stake request through
     * flatMapLatest. lastMaxStake is handed to the repository each time as the previous limit.
     */
    private fun subscribeUpdateData(init: BettingInnitData): Flow<BettingRestrictionResult> {
        var lastMaxStake = DEFAULT_MAX_STAKE
        return combine(
            currentBetType,
            systemSize,
            repo.subscribeMatch(init.items),
        ) { type, size, items ->
            // The type is corrected against the picks as the size is (two picks make an express).
            BettingTypeAndSizeData(getCorrectBetType(type, items), getCorrectSystemSize(size, items), items)
        }
            .distinctUntilChanged()
            .flatMapLatest { (type, size, items) ->
                getMaxAndSuggestingFlow(
                    lastMaxStake,
                    init.userState,
                    items,
                    init.suggestingItems,
                    init.minStake,
                    type,
                    size
                ).map { lRepoResult ->
                    lastMaxStake = lRepoResult.maxStake
                    // Shared so saveUserStake and the free bets clamp to it (see MaxStakeUpdater).
                    maxStake.emit(lastMaxStake)
                    // The corrected type and size, the picks, the filtered suggestions and the
                    // fetched limit are passed on for one coupon emission.
                    BettingRestrictionResult(
                        type,
                        size,
                        items,
                        lRepoResult.suggesting,
                        lRepoResult.maxStake,
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Guests and empty coupons skip the repository and use DEFAULT_MAX_STAKE. Each limit value
     * re-filters the suggestions through removeSuperfluousSuggesting.
     */
    internal fun getMaxAndSuggestingFlow(
        lastMaxStake: Double,
        userState: EUserState,
        items: List<BetEntity>,
        suggesting: List<SuggestingItem>,
        minStake: Double,
        type: EBetType,
        systemSize: Int,
    ): Flow<BettingMaxAndSuggesting> {
        val maxStakeInput = if (userState == EUserState.NO_AUTH || items.isEmpty())
            flowOf(DEFAULT_MAX_STAKE)
        else repo.getMaxStake(lastMaxStake, items, type, systemSize)
        return maxStakeInput.map { max ->
            BettingMaxAndSuggesting(
                removeSuperfluousSuggesting(
                    suggesting,
                    max,
                    minStake,
                ), max
            )
        }
    }

    /**
     * lastType starts as null, so the first emission of each call always empties lastFreeBets.
     * Restored selections therefore survive only re-emissions of user data with an unchanged type.
     * The insurance stake is read once from userStake.value when the inner combine is built.
     */
    private fun getFreeBetsAndInsurance(minStake: Double, bets: List<BetEntity>): Flow<TypeFreeBetInsurance> {
        var lastType: EBetType? = null
        return currentBetType
            .map { getCorrectBetType(it, bets) }
            .combine(AuthStateManager.userData) { type, userData -> Pair(type, userData) }
            .flatMapLatest { (type, userData) ->
                // a new bet type drops the previous selection
                if (lastType != type) {
                    lastType = type
                    lastFreeBets = TypeFreeBetInsurance(emptyList(), emptyList())
                }
                // No user data or an empty coupon gives empty lists without any repository call.
                if (userData == null || bets.isEmpty()) {
                    flowOf(TypeFreeBetInsurance(emptyList(), emptyList()))
                } else combine(
                    getFreeBets(type, bets, minStake),
                    getInsurance(bets, userStake.value ?: "", type),
                    usedFreebet.onStart { emit(lastFreeBets.freeBets.firstOrNull { it.isSelected }) },
                    insuranceBetSelected.onStart { emit(lastFreeBets.insurance.firstOrNull { it.isSelected }) },
                ) { freeBets, insurance, selectedFreeBet, selectedInsurance ->
                    TypeFreeBetInsurance(
                        insurance.map { it.copy(isSelected = it.id == selectedInsurance?.id) },
                        freeBets.map { it.copy(isSelected = it.id == selectedFreeBet?.id) },
                    )
                }
            }
    }

    /**
     * With minimum 1 and maximum 100: an amount of 0 or 0.5 is dropped, 150 becomes "100.0", and
     * 50 is kept. With a maximum of 0 or less, 0.5 is dropped and 150 is kept.
     */
    internal suspend fun getFreeBets(type: EBetType, bets: List<BetEntity>, minStake: Double): Flow<List<FreebetItemData>> =
        if (bets.isEmpty()) flowOf(emptyList())
        else combine(
            maxStake,
            flow<List<FreebetItemData>> {
                // Fetched once per collection. Later changes to maxStake reuse this list in the
                // combine.
                emit(repo.getApplicableFreeBets(type.toBetType(), bets))
            },
        ) { lMaxStake, lAvailable ->
            lAvailable.mapNotNull {
                val amount = it.amount.asSafeDouble()
                when {
                    amount <= 0 -> null
                    amount < lMaxStake && lMaxStake > 0.0 && amount < minStake -> null
                    amount >= lMaxStake && lMaxStake > 0.0 -> it.copy(
                        amount = "$lMaxStake"
                    )
                    lMaxStake <= 0.0 && amount < minStake -> null
                    else -> it
                }
            }
        }

    /**
     * A failing repository call and an empty coupon both give an empty list, so the coupon combine
     * still gets a value.
     */
    internal suspend fun getInsurance(bets: List<BetEntity>, stake: String, type: EBetType): Flow<List<InsuranceBet>> = flow {
        if (bets.isNotEmpty()) runCatching { repo.getApplicableInsurances(
            bets,
            type,
            stake
        ) }.onSuccess { insuranceBets ->
            emit(insuranceBets)
        }.onFailure {
            emit(emptyList())
        } else emit(emptyList())
    }

    /**
     * The insurance offers and free bets for the current coupon, each with its isSelected flag
     * set.
     */
    internal data class TypeFreeBetInsurance(
        val insurance: List<InsuranceBet>,
        val freeBets: List<FreebetItemData>
    )

    /**
     * previousCountItems is the number of picks in the coupon that was built before this entity
     * list arrived.
     */
    internal data class BettingInnitData(
        val items: List<BetEntity>,
        val suggestingItems: List<SuggestingItem>,
        val minStake: Double,
        val userState: EUserState,
        val bettingResult: BetResultState,
        val previousCountItems: Int,
    )

    /**
     * The corrected type and size with the limit-filtered suggestions and max stake fetched for
     * them.
     */
    internal data class BettingRestrictionResult(
        val betType: EBetType,
        val systemSize: Int,
        val items: List<BetEntity>,
        val suggesting: List<SuggestingItem>,
        val maxStake: Double,
    )

    /**
     * The bet type and system size after correction against the picks.
     */
    internal data class BettingTypeAndSizeData(
        val betType: EBetType,
        val systemSize: Int,
        val items: List<BetEntity>
    )

    internal data class BettingMaxAndSuggesting(
        val suggesting: List<SuggestingItem>,
        val maxStake: Double
    )

    /**
     * Resolves the shown stake first, then decides whether the odd change message is due, builds
     * the state and hands it to factoryCouponComponents. isClearError is true while placement is
     * loading.
     */
    internal fun prepareBetState(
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
        betResult: BetResultState,
        triggerOpen: Boolean,
        placeTrigger: PlaceBetActionState,
        oddFormat: OddFormat,
        currentOpenState: CouponOpenState,
        isAutoOpenCoupon: Boolean,
        availableInsuranceBets: List<InsuranceBet>,
        applicableFreebet: List<FreebetItemData>,
        hasTransactions: Boolean,
        limitError: ErrorProcess?,
    ): BetslipState = getStakeValue(stake, suggestings, lastStake, minStake, maxStake, applicableFreebet).let { prepareStake ->
        val oddChangeMessageState = if(
            betResult is BetResultState.Error &&
            betResult.errorType is BetResultErrorType.ODD_MESSAGE &&
            !isShowOddChangeMessage
        ) OddChangeMessageState.Show else OddChangeMessageState.Ignore
        createBetState(
            items,
            betType,
            strategy,
            suggestings,
            currency,
            prepareStake,
            systemSize,
            systemCombinationItems,
            userState,
            balance,
            triggerOpen,
            currentOpenState,
            oddFormat,
            oddChangeMessageState,
            availableInsuranceBets,
            placeTrigger,
            isAutoOpenCoupon,
            applicableFreebet,
            minStake,
            hasTransactions,
            limitError,
        ).apply {
            // A LimitError result sets the shared flag unless a placement is still loading.
            val isLoading = placeTrigger is PlaceBetActionState.Loading
            if(betResult is BetResultState.LimitError && !isLoading){
                isLimitError = true
            }
        }.let { state -> factoryCouponComponents(
            state = state,
            placeTrigger = placeTrigger,
            betResult = betResult,
            stake = prepareStake,
            items = items,
            betType = betType,
            minStake = minStake,
            isClearError = placeTrigger is PlaceBetActionState.Loading
        ) }
    }

    /**
     * The coefficient is computed once and reused for the potential win, so both values are based
     * on the same stake.
     */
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
        placeState: PlaceBetActionState,
        isAutoOpenCoupon: Boolean,
        applicableFreebet: List<FreebetItemData>,
        minStake: Double,
        hasTransactions: Boolean,
        limitError: ErrorProcess?,
    ): BetslipState {
        val coff = calculateCoff(
            items,
            betType,
            prepareStake,
            systemSize,
        )
        // A selected insurance or free bet changes the button state, and a free bet also changes
        // the potential win.
        val isInsuranceSelected = availableInsuranceBets.any { it.isSelected }
        val isUsedFreeBet = applicableFreebet.any { it.isSelected }
        return BetslipState(
            items = items,
            betType = betType,
            strategy = strategy,
            suggestingItems = prepareSuggesting(suggestings, prepareStake),
            potentialWin = calculatePotentialWin(
                items,
                betType,
                prepareStake,
                coff,
                systemSize,
                isUsedFreeBet
            ),
            totalCoff = coff,
            currency = currency,
            betButtonState = getButtonBetState(
                userState = userState,
                balance = balance,
                isInsuranceSelected = isInsuranceSelected,
                isUsedFreeBet = isUsedFreeBet,
                stake = prepareStake,
                minStake = minStake,
                hasTransactions = hasTransactions,
                limitError = limitError,
                oddChanges = oddChangeMessageState,
            ),
            currentStake = prepareStake,
            systemSize = systemSize,
            availableBetTypes = getAvailableBetTypes(items),
            systemCombinationItems = systemCombinationItems,
            couponStateBetting = CouponBettingState.Data,
            couponOpenState = getCorrectOpenCouponState(
                trigger,
                items.size,
                oddChangeMessageState,
                currentCouponOpenState,
                isAutoOpenCoupon
            ),
            oddFormat = oddFormat,
            oddChangeMessage = oddChangeMessageState,
            availableInsuranceBets = availableInsuranceBets,
            placeState = placeState,
            applicableFreebets = applicableFreebet,
            balance = balance ?: 0.0,
            hasTransactions = hasTransactions,
            limitError = limitError,
        )
    }

    /**
     * The cases are checked in order. A closed coupon with auto-open and one pick opens single and
     * forces triggerCoupon to true. That emission rebuilds the state with trigger on and one pick,
     * which stays OpenSingle unless the coupon is already OpenFull.
     */
    private fun getCorrectOpenCouponState(
        trigger: Boolean,
        currentSize: Int,
        oddsMessage: OddChangeMessageState,
        currentCouponState: CouponOpenState,
        isAutoOpenCoupon: Boolean,
    ): CouponOpenState = when {
        currentCouponState is CouponOpenState.Closed && isAutoOpenCoupon && currentSize == 1 -> {
            triggerCoupon.update { true }
            CouponOpenState.OpenSingle
        }
        // A pending odd change message opens the full coupon so the message can be shown.
        trigger && oddsMessage == OddChangeMessageState.Show -> {
            CouponOpenState.OpenFull
        }
        // With the trigger off the coupon closes, except in the auto-open case above.
        trigger.not() -> CouponOpenState.Closed
        trigger && currentSize == 1 && currentCouponState is CouponOpenState.OpenFull -> {
            CouponOpenState.OpenFull
        }
        trigger && currentSize in 2..Int.MAX_VALUE -> CouponOpenState.OpenFull
        trigger && currentSize == 1 -> CouponOpenState.OpenSingle
        else -> CouponOpenState.Closed
    }

    /**
     * Two or fewer picks use the pick count. Otherwise a size between 2 and one less than the pick
     * count is kept, and anything else becomes count minus one. With five picks, 3 stays 3, while
     * 1 or 7 becomes 4.
     */
    internal fun getCorrectSystemSize(currentSize: Int, items: List<BetEntity>): Int = when {
        items.size <= 2 -> items.size
        currentSize <= items.size - 1 && currentSize > 1 -> currentSize
        else -> items.size - 1
    }

    /**
     * SYSTEM is offered only from three picks up, matching getCorrectBetType.
     */
    private fun getAvailableBetTypes(items: List<BetEntity>): List<EBetType> = when {
        items.isEmpty() -> emptyList()
        items.size == 1 -> listOf(EBetType.ORDINAR)
        items.size == 2 -> listOf(EBetType.EXPRESS)
        else -> listOf(EBetType.EXPRESS, EBetType.SYSTEM)
    }

    /**
     * The first and last suggestions are always kept. A middle one is kept when the maximum is 0,
     * or when the minimum is positive and the value lies strictly between minimum and maximum. For
     * [1, 5, 10, 50, 100] with minimum 2 and maximum 40 the result is 1, 5, 10, 100.
     */
    internal fun removeSuperfluousSuggesting(
        suggesting: List<SuggestingItem>,
        maxStake: Double,
        minStake: Double,
    ): List<SuggestingItem> = mutableListOf<SuggestingItem>().apply {
        suggesting.firstOrNull()?.also {
            add(it)
        }
        for (i in 1..(suggesting.size - 2)) {
            if (maxStake == 0.0) {
                add(suggesting[i])
            } else if (suggesting[i].value < maxStake && minStake > 0.0 && suggesting[i].value > minStake) {
                add(suggesting[i])
            }
        }
        suggesting.lastOrNull()?.also {
            add(it)
        }
    }

    /**
     * Marks the suggestion whose value equals the stake exactly. A zero or negative stake leaves
     * the flags as they came in.
     */
    private fun prepareSuggesting(suggesting: List<SuggestingItem>, stake: String): List<SuggestingItem> {
        val stakeValue = stake.asSafeDouble()
        return when {
            stakeValue <= 0 -> suggesting
            else -> suggesting.map {
                it.copy(
                    isSelected = it.value == stakeValue,
                )
            }
        }
    }

    /**
     * A selected free bet's amount wins over everything else. After that, a typed stake above a
     * positive maximum is clamped, and any other typed stake is used as is. With nothing typed the
     * saved stake is used: 0 gives the third suggestion or the minimum, a stake below the minimum
     * gives the minimum, and one above a positive maximum gives the maximum.
     */
    private fun getStakeValue(
        stake: String?,
        suggesting: List<SuggestingItem>,
        lastStake: Double,
        minStake: Double,
        maxValue: Double,
        applicableFreebet: List<FreebetItemData>
    ): String {
        return (applicableFreebet.find { it.isSelected })?.amount ?: when {
            maxValue > 0 && stake.asSafeDouble() > maxValue -> "$maxValue"
            stake != null -> stake
            lastStake == 0.0 -> (suggesting.getOrNull(2)?.value ?: minStake).toString()
            lastStake < minStake -> minStake.toString()
            lastStake > maxValue && maxValue > 0.0 -> "$maxValue"
            else -> lastStake.toString()
        }
    }

    /**
     * Zero or one pick gives ORDINAR and two picks give EXPRESS. From three picks up, SYSTEM is
     * kept if requested and anything else becomes EXPRESS.
     */
    internal fun getCorrectBetType(current: EBetType, items: List<BetEntity>): EBetType = when {
        items.isEmpty() -> EBetType.ORDINAR
        items.size == 1 -> EBetType.ORDINAR
        items.size == 2 -> EBetType.EXPRESS
        current == EBetType.SYSTEM -> EBetType.SYSTEM
        else -> EBetType.EXPRESS
    }

    /**
     * The funds check comes before the lock. With balance 5 and stake "10", the result is
     * NotEnoughFunds when there are transactions and Deposit when there are none, even if a limit
     * error is set.
     */
    private fun getButtonBetState(
        userState: EUserState,
        balance: Double?,
        stake: String,
        isInsuranceSelected: Boolean,
        isUsedFreeBet: Boolean,
        minStake: Double,
        hasTransactions: Boolean,
        limitError: ErrorProcess?,
        oddChanges: OddChangeMessageState,
    ): BetButtonState = when {
        userState == EUserState.NO_AUTH -> BetButtonState.UserNotAuth
        isUsedFreeBet -> BetButtonState.FreeBet(stake)
        (balance ?: 0.0) < stake.asSafeDouble() && hasTransactions -> BetButtonState.NotEnoughFunds(stake)
        (balance ?: 0.0) < stake.asSafeDouble() && !hasTransactions -> BetButtonState.Deposit
        stake.asSafeDouble() <= 0.0 || limitError != null || oddChanges is OddChangeMessageState.Show -> BetButtonState.Lock
        isInsuranceSelected -> BetButtonState.InsuranceBet(stake)
        else -> BetButtonState.AvailableBet(stake)
    }

    /**
     * A stake of zero or less is replaced by 1.0 for the system calculation. ORDINAR and EXPRESS
     * use the same express helper.
     */
    private fun calculateCoff(
        items: List<BetEntity>,
        type: EBetType,
        stake: String,
        sizeSystem: Int,
    ): Double {
        val currentStake = stake.asSafeDouble().let { val1 -> when {
            val1 <= 0 -> 1.0
            else -> val1
        }}
        return when (type) {
            EBetType.ORDINAR -> items.calculateExpress()
            EBetType.EXPRESS -> items.calculateExpress()
            EBetType.SYSTEM -> {
                val rateDoubleArray = items.map { it.ratio }
                calculateSystemCoff(rateDoubleArray, sizeSystem, currentStake)
            }
        }
    }

    /**
     * For ORDINAR and EXPRESS the win is coefficient times stake, for example 2.5 × 10 = 25. A
     * selected free bet subtracts the stake, giving 15. A stake of zero or less gives 0.
     */
    private fun calculatePotentialWin(
        items: List<BetEntity>,
        type: EBetType,
        stake: String,
        totalCoff: Double,
        sizeSystem: Int,
        freeBetSelected: Boolean,
    ): Double {
        val stakeDouble = stake.asSafeDouble()
        if (stakeDouble <= 0.0) return 0.0
        return when (type) {
            EBetType.ORDINAR, EBetType.EXPRESS -> totalCoff * stakeDouble
            EBetType.SYSTEM -> calculateSystem(
                items.map { it.ratio },
                sizeSystem,
                stakeDouble,
            )
        }.let { win ->
            if(freeBetSelected) win - stakeDouble
            else win
        }
    }

    /**
     * The broadcast flow belongs to the companion, so all instances share it. It has no replay, so
     * only current subscribers receive each coupon betting state.
     */
    companion object {
        private const val TIMEOUT_BET = 60_000L

        internal val _betslipStateShare = MutableSharedFlow<CouponBettingState>()
        val betslipIntent: SharedFlow<CouponBettingState> = _betslipStateShare.asSharedFlow()
    }
}
