/*
 * Stores in a shared mutable boolean box whether the place-bet state is Loading or Success; any
 * other state stores false.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import kotlin.jvm.internal.Ref

private fun recordLockRemove(
    state: PlaceBetActionState,
    isLockRemove: Ref.BooleanRef,
) {
    isLockRemove.element = state is PlaceBetActionState.Loading || state is PlaceBetActionState.Success
}
