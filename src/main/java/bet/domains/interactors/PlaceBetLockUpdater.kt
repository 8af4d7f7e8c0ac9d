/*
 * Records in a shared BooleanRef whether the latest place-bet state locks entity removal.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState

import kotlin.jvm.internal.Ref.BooleanRef

internal class PlaceBetLockUpdater(
    private val isLockRemove: BooleanRef,
) {
    suspend operator fun invoke(
        state: PlaceBetActionState,
    ) {
        // True only for Loading or Success; any other state, such as Init, sets the flag back to
        // false.
        isLockRemove.element = state is PlaceBetActionState.Loading ||
                state is PlaceBetActionState.Success
    }
}
