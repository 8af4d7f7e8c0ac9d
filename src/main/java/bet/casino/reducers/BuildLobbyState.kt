/*
 * Assembles the lobby data state from the shared lobby list, reading the ref's element when called
 * rather than from a captured list.
 */
package bet.casino.reducers

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.data.mappers.applyFavorites
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core_models.categories.CasinoCategoryEntity
import kotlin.jvm.internal.Ref

/**
 * The list goes through selectGame with gameId and then applyFavorites with the provider pairs,
 * while pagination state is computed from the raw list; the last field is the repo's quests flag.
 */
internal suspend fun buildLobbyState(
    interactor: LobbyInteractor,
    categories: List<CasinoCategoryEntity>,
    currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    selectedCategory: String,
    gameId: String,
    providers: List<Pair<String, Boolean>>,
): LobbyCasinoState.Data =
    LobbyCasinoState.Data(
        categories,
        interactor.selectGame(currentLobbyData.element, gameId).applyFavorites(providers),
        interactor.getPaginationState(currentLobbyData.element),
        selectedCategory,
        interactor.repo.casinoQuestsEnabled(),
    )
