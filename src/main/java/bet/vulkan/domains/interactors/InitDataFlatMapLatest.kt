package bet.vulkan.domains.interactors

import bet.core_models.auth.EUserState
import bet.data.repositories.BettingRepo
import bet.domains.interactors.BettingStateReducer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * betState is shared with ResetBetResultOnItems and KeepLatestBetResult, which reset it and overwrite it.
 */
class InitDataFlatMapLatest(
    private val reducer: BettingStateReducer,
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>,
) {
    // Subscribes to bet results for the user state, remembers the latest result
    // and re-emits the user state for each of them.
    suspend operator fun invoke(collector: FlowCollector<EUserState>, state: EUserState) {
        // The subscription is made for this user state only, so a new state needs a fresh
        // subscription.
        val results = reducer.repo.subscribeBettingResult(state)
        val onResult = KeepLatestBetResult(betState)
        // Storing the result happens before the re-emit, so downstream always sees the latest
        // result already saved.
        val withResult = results.onEach { onResult(it) }
        val mapped = object : Flow<EUserState> {
            override suspend fun collect(collector: FlowCollector<EUserState>) {
                withResult.collect(UserStateOnBetResultCollector<BettingRepo.BetResultState>(collector, state))
            }
        }
        // emitAll suspends until the results flow completes or the collection is cancelled.
        collector.emitAll(mapped)
    }
}
