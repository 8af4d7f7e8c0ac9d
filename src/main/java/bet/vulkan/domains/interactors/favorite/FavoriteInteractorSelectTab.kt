/*
 * Switches the active favorites tab by copying Data with state set to the given tab; every other
 * field is left unchanged.
 */
package bet.vulkan.domains.interactors.favorite

import bet.ui.state.FavoriteState

import bet.core_models.favorite.EFavoriteType

data class FavoriteInteractorSelectTab(private val tab: EFavoriteType) {
    suspend operator fun invoke(data: FavoriteState.Data): FavoriteState =
        data.copy(
            state = tab
        )
}
