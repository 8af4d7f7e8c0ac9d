/*
 * Holds a ready FavoriteState and returns it unchanged when invoked.
 */
package bet.vulkan.domains.interactors.favorite

import bet.ui.state.FavoriteState

data class FavoriteInteractorRemoveItemData(
    private val state: FavoriteState
) {
    suspend operator fun invoke(): FavoriteState = state
}
