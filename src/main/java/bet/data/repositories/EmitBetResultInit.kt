/*
 * Extension that emits the Init bet result state into any collector.
 */
package bet.data.repositories

import bet.data.repositories.BettingRepo.BetResultState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun  FlowCollector<BetResultState>.emitInit() {
    emit(BetResultState.Init)
}
