/*
 * Emits one null value into a collector of nullable insurance bets.
 */
package bet.domains.interactors

import bet.data.model.bets.InsuranceBet
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<InsuranceBet?>.emitNullInsuranceBet() {
    emit(null)
}
