/*
 * Produces the lobby state flow for a chosen slug. It first emits a LoadingGames state with no
 * games and NEXT pagination, then forwards every state from either the category flow or the full
 * lobby screen flow.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoProvider
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_ui.listeners.pagining.EStatusPagination

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun LobbyInteractor.createGameStateFlow(
    categories: List<CasinoCategoryEntity>,
    slug: String,
    providers: List<CasinoProvider>,
    collections: List<CasinoGameTheme>,
    userState: EUserState
) = flow<LobbyCasinoState> {
    // copy leaves the input list unchanged; e.g. slug "slots" sets isSelected true only where a
    // category's slug equals "slots" and false on all others, clearing any earlier selection.
    val newCategories = categories.map { category -> category.copy(isSelected = category.slug == slug) }
    // This loading state is emitted before either branch starts, so collectors always receive it
    // first.
    emit(LobbyCasinoState.LoadingGames(
        categories = newCategories,
        data = emptyList(),
        paginationState = EStatusPagination.NEXT,
        selectedId = slug,
        casinoQuestEnables = repo.casinoQuestsEnabled()
    ))
    // An empty slug means the main lobby screen
    if (slug != "") emitAll(createGameCategories(newCategories, slug, userState))
    else emitAll(createLobbyScreen(newCategories, slug, providers, collections, userState))
}
