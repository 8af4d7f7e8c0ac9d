/*
 * Returns the given favorite state unchanged, without touching the interactor.
 */
package bet.domains.interactors.favorite

import bet.ui.state.FavoriteState

internal suspend fun FavoriteInteractor.removeItemData(state: FavoriteState): FavoriteState {
    return state
}
