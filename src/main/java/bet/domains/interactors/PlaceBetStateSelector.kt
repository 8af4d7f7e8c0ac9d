/*
 * Returns the place-bet state it is given unchanged and does not read the entity id.
 */
package bet.domains.interactors

import bet.data.repositories.BettingRepo.PlaceBetActionState

internal class PlaceBetStateSelector {
    suspend operator fun invoke(
        state: PlaceBetActionState,
        entityId: String?,
    ): PlaceBetActionState {
        return state
    }
}
