/*
 * Removes a bet entity through the reducer's repository, unless a shared BooleanRef lock flag is
 * raised.
 */
package bet.domains.interactors

import kotlin.jvm.internal.Ref.BooleanRef

internal class PlaceBetRemoveEntity(
    private val isLockRemove: BooleanRef,
    private val reducer: BettingStateReducer,
) {
    suspend operator fun invoke(entityId: String?) {
        // A null id is ignored, and removal is also skipped while the flag is true.
        if (entityId != null) {
            if (!isLockRemove.element) {
                reducer.repo.removeBetEntity(entityId)
            }
        }
    }
}
