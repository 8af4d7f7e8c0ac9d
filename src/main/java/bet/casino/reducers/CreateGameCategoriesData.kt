/*
 * Builds a finished lobby Data state for a category: it passes the game list currently held in the
 * shared Ref and the slug to selectGame, applies the favorites to the result, and marks pagination
 * COMPLETE.
 */
package bet.casino.reducers

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.data.mappers.applyFavorites
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_ui.listeners.pagining.EStatusPagination

import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * The Ref is read once here, so later writes to it do not change the returned state.
 */
internal suspend fun LobbyInteractor.createGameCategoriesData(
    categories: List<CasinoCategoryEntity>,
    currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    selectedCategory: String,
    slug: String,
    favorites: List<Pair<String, Boolean>>
) = LobbyCasinoState.Data(
    categories = categories,
    data = selectGame(currentLobbyData.element, slug).applyFavorites(favorites),
    paginationState = EStatusPagination.COMPLETE,
    selectedId = selectedCategory,
    casinoQuestEnables = repo.casinoQuestsEnabled()
)
