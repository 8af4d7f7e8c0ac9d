/*
 * Runs the place-bet step as a FlowCollector extension. It collects source into a
 * PlaceBetTransformCollector that writes to the receiver and mutates the isStartPlace flag shared
 * with the caller.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo
import bet.ui.state.betslip.BetslipState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.BettingStateReducer
import bet.domains.interactors.PlaceBetTransformCollector

/**
 * Transforms the flow of interleaved actions and state updates into a flow of [BettingRepo.PlaceBetActionState].
 */
class PlaceBetTransformBlock(
    private val source: Flow<Pair<BettingRepo.PlaceBetActionState, BetslipState?>>,
    private val isStartPlace: Ref.BooleanRef,
    private val reducer: BettingStateReducer,
) {
    /**
     * Returns only after source completes, and each pair is handled in order inside the
     * collector's emit.
     */
    suspend fun FlowCollector<BettingRepo.PlaceBetActionState>.invoke() = source.collect(PlaceBetTransformCollector(this, isStartPlace, reducer))
}
