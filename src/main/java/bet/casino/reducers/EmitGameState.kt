/*
 * Forwards every state from createGameStateFlow into a collector supplied by the caller, so code
 * that already holds a collector of nullable lobby states gets the same loading-then-content
 * sequence.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoProvider
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until that flow completes; note that slug comes before categories here, unlike in
 * createGameStateFlow.
 */
internal suspend fun LobbyInteractor.emitGameState(
    collector: FlowCollector<LobbyCasinoState?>,
    slug: String,
    categories: List<CasinoCategoryEntity>,
    providers: List<CasinoProvider>,
    collections: List<CasinoGameTheme>,
    userState: EUserState
) = collector.emitAll(createGameStateFlow(categories, slug, providers, collections, userState))
