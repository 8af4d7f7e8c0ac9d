/*
 * Builds a stream of coupon restriction results for one bet type, system size and item list. It
 * emits the current items with the last known max stake at once. It then merges the repository's
 * restriction stream with the max-stake and suggestion stream. The caller-owned lastMaxStake
 * reference carries the newest max stake across later subscriptions.
 */
package bet.vulkan.domains.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import bet.domains.interactors.BettingStateReducer

internal fun BettingStateReducer.restrictionFlow(
    state: BettingStateReducer.BettingTypeAndSizeData,
    initData: BettingStateReducer.BettingInnitData,
    lastMaxStake: Ref.DoubleRef,
): Flow<BettingStateReducer.BettingRestrictionResult> {
    return flow<BettingStateReducer.BettingRestrictionResult> {
        // Emit the current coupon state right away, before restrictions and limits arrive
        emit(
            BettingStateReducer.BettingRestrictionResult(
                betType = state.betType,
                systemSize = state.systemSize,
                couponItems = state.items,
                isSuggestionLoading = initData.suggestingItems,
                maxStake = lastMaxStake.element
            )
        )

        val observerRestrict = repo.getBetWithRestrictions(
            state.items,
            state.betType,
            state.systemSize
        )

        // Each max-stake update is written back into lastMaxStake, so the next flow built from the
        // same reference starts from it.
        val observerSuggestionAndStake = getMaxAndSuggestingFlow(
            maxStake = lastMaxStake.element,
            userBalance = initData.userState,
            couponItems = state.items,
            isLoadingSuggestio = initData.suggestingItems,
            innitStake = initData.minStake,
            betType = state.betType,
            systemSize = state.systemSize,
        ).onEach {
            // Remember the latest max stake for the next subscription
            lastMaxStake.element = it.maxStake
        }

        // combine waits until both sources have emitted once, which is why the immediate emit
        // comes first; afterwards a value from either side re-emits with the latest from the
        // other.
        combine(observerRestrict, observerSuggestionAndStake) { restriction, suggest ->
            BettingStateReducer.BettingRestrictionResult(
                betType = state.betType,
                systemSize = state.systemSize,
                couponItems = restriction,
                isSuggestionLoading = suggest.suggesting,
                maxStake = suggest.maxStake
            )
        }.collect { emit(it) }
    }
}
