/*
 * Forwards every value from the reducer's insurance flow for the given bets into this collector.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any>.emitInsuranceFlow(
    reducer: BettingStateReducer,
    bets: List<BetEntity>,
    data: Pair<EBetType, String?>,
    stake: String?,
) {
    // Only the bet type from data is used, and a null stake becomes an empty string.
    emitAll(
        reducer.getInsurance(
            bets,
            stake ?: "",
            type = data.first,
        ),
    )
}
