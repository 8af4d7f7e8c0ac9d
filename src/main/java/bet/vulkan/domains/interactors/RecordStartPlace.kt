package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState
import kotlin.jvm.internal.Ref

private fun recordStartPlace(
    it: PlaceBetActionState,
    isStartPlace: Ref.BooleanRef,
) {
    // Overwritten on every state, so any non-Loading state clears the start flag.
    isStartPlace.element = it is PlaceBetActionState.Loading
}
