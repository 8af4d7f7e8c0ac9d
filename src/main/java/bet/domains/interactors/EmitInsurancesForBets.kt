package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.InsuranceBet
import kotlinx.coroutines.flow.FlowCollector

// Emits the cached insurances first, then the ones fetched for the current bets.
private suspend fun FlowCollector<List<InsuranceBet>>.emitInsurancesForBets(
    reducer: BettingStateReducer,
    bets: List<BetEntity>,
    type: EBetType,
    stake: String?,
) {
    // The cached list goes out first, so the UI has data before the repository call returns.
    emit(reducer.lastFreeBets.insurance)

    // A missing stake is sent as "0" instead of null.
    emit(
        reducer.repo.getApplicableInsurances(
            items = bets,
            type = type,
            betStake = stake ?: "0",
        )
    )
}
