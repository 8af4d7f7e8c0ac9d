/*
 * Removes the given bet's match from the betting reducer. A null bet makes the call do nothing.
 */
package bet.vulkan.viewmodel

import bet.core_models.entity.BetEntity
import bet.viewmodel.MainActivityViewModel

internal class RemoveBetAction(
    private val betEntity: BetEntity?,
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        betEntity?.let {
            viewModel.bettingReducer.removeBet(betEntity.matchId)
        }
    }
}
