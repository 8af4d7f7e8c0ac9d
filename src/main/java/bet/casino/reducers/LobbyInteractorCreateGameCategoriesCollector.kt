/*
 * Turns each lobby intent into a new game list stored in a shared Ref, then emits Unit downstream.
 * MainPagination keeps the list, ShowMoreLoading swaps a category's more-action for a loading
 * placeholder, and ShowMorePagination asks the interactor for that slug's games.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.auth.EUserState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class LobbyInteractorCreateGameCategoriesCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val interactor: LobbyInteractor,
    private val userState: EUserState
): FlowCollector<LobbyInteractor.IntentLobby> {
    override suspend fun emit(value: LobbyInteractor.IntentLobby) {
        val lobbyData = when (value) {
            // The list is kept as it is, so the Unit emitted afterwards carries no change in data.
            LobbyInteractor.IntentLobby.MainPagination -> currentLobbyData.element
            is LobbyInteractor.IntentLobby.ShowMoreLoading ->
                currentLobbyData.element.run {
                    // Replace the category's "more" item with a loading placeholder
                    val moreActionIndex = indexOfLast {
                        // If no matching "more" item exists, indexOfLast returns -1 and the list
                        // is left as it is.
                        it is CasinoMoreAction && it.categorySlug == value.slug
                    }
                    // The copy leaves the old list untouched; e.g. [A, More(slots), B] with slug
                    // "slots" becomes [A, Loading(slots), B].
                    toMutableList().apply {
                        if (moreActionIndex >= 0) set(moreActionIndex, CasinoLoadingPaging(value.slug))
                    }
                }
            is LobbyInteractor.IntentLobby.ShowMorePagination ->
                interactor.getGamesBySlug(currentLobbyData.element, value.slug, userState)
        }
        // The Ref is written before the emit, so code run in response to the Unit already sees the
        // new list.
        this.currentLobbyData.element = lobbyData
        collector.emit(Unit)
    }
}
