/*
 * Removes the bet entity through the reducer's repo only when a bet id is given and the shared
 * lock flag is false.
 */
package bet.vulkan.domains.interactors

import kotlin.jvm.internal.Ref
import bet.domains.interactors.BettingStateReducer

private suspend fun removeBetEntityIfUnlocked(
    reducer: BettingStateReducer,
    betId: String?,
    isLockRemove: Ref.BooleanRef,
) {
    if (betId != null && !isLockRemove.element) {
        reducer.repo.removeBetEntity(betId)
    }
}
