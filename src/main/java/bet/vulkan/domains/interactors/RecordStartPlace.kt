/*
 * Sets a shared boolean box to true only when the place-bet state is Loading; any other state sets
 * false.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import kotlin.jvm.internal.Ref

private fun recordStartPlace(
    state: PlaceBetActionState,
    isStartPlace: Ref.BooleanRef,
) {
    isStartPlace.element = state is PlaceBetActionState.Loading
}
