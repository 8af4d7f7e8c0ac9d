/*
 * Records the newest maximum stake in a shared reference, then emits that value through the
 * reducer's maxStake.
 */
package bet.domains.interactors

import kotlin.jvm.internal.Ref

internal class MaxStakeUpdater(
    private val lastMaxStake: Ref.DoubleRef,
    private val reducer: BettingStateReducer
) {
    suspend fun update(suggesting: BettingStateReducer.BettingMaxAndSuggesting) {
        lastMaxStake.element = suggesting.maxStake
        reducer.maxStake.emit(lastMaxStake.element)
    }
}
