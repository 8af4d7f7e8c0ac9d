/*
 * Holds one immutable snapshot of the bet slip. It carries the selected bet entities, the bet type
 * and system size, the stake text, computed odds and potential win, the user's balance and
 * currency, and the placement status. It also carries the coupon's betting, open and odd-change
 * states. Being a data class, it is replaced by copies with changed fields rather than mutated.
 */
package bet.ui.state.betslip

import bet.core.errors.ErrorProcess
import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.bets.SuggestingItem
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.data.repositories.BettingRepo
import bet.ui.customviews.saggesting.CouponSystemItem

/**
 * Содержит состояние пул бета
 * */
data class BetslipState(
    val items: List<BetEntity>,
    val betType: EBetType,
    val strategy: EAcceptStrategy,
    val suggestingItems: List<SuggestingItem>,
    val potentialWin: Double,
    val totalCoff: Double,
    val currency: String,
    val betButtonState: BetButtonState,
    val currentStake: String,
    val systemSize: Int,
    val availableBetTypes: List<EBetType>,
    val systemCombinationItems: List<CouponSystemItem>,
    val couponStateBetting: CouponBettingState,
    val couponOpenState: CouponOpenState,
    val oddFormat: OddFormat,
    val oddChangeMessage: OddChangeMessageState,
    val availableInsuranceBets: List<InsuranceBet>,
    val placeState: BettingRepo.PlaceBetActionState,
    val applicableFreebets: List<FreebetItemData>,
    val balance: Double,
    val hasTransactions: Boolean,
    val limitError: ErrorProcess?
)

/**
 * Builds the starting state with empty lists, zero totals and balance, empty currency and stake
 * strings, and an ordinary bet type. The bet button starts locked, the coupon closed, placement at
 * Init, and betting at Data rather than Loading, with no limit error.
 */
fun createEmptyBetslipState() : BetslipState = BetslipState(
    items = emptyList(),
    betType = EBetType.ORDINAR,
    strategy = EAcceptStrategy.GREATER,
    suggestingItems = emptyList(),
    potentialWin = 0.0,
    totalCoff = 0.0,
    currency = "",
    betButtonState = BetButtonState.Lock,
    currentStake = "",
    systemSize = 0,
    availableBetTypes = emptyList(),
    systemCombinationItems = emptyList(),
    couponStateBetting = CouponBettingState.Data,
    couponOpenState = CouponOpenState.Closed,
    oddFormat = OddFormat.STANDART,
    oddChangeMessage = OddChangeMessageState.Ignore,
    availableInsuranceBets = emptyList(),
    placeState = BettingRepo.PlaceBetActionState.Init,
    applicableFreebets = emptyList(),
    balance = 0.0,
    hasTransactions = false,
    limitError = null
)
