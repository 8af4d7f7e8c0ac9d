package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState

/**
 * Passes the state through unchanged; betId is accepted but never read.
 */
private fun keepPlaceBetState(it: PlaceBetActionState, betId: String): PlaceBetActionState = it
