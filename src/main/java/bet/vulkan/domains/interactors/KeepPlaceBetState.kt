/*
 * Returns the given place-bet state unchanged and ignores the bet id.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState

private fun keepPlaceBetState(state: PlaceBetActionState, betId: String): PlaceBetActionState = state
