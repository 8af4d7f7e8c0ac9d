/*
 * Loads the lobby's base data (categories, providers mapped to their data model, and game themes)
 * and streams it to the collector as one Triple.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoProvider
import bet.casino.data.mappers.mapToData
import bet.core.ELanguages
import bet.core.retryFlow
import bet.core_models.categories.CasinoCategoryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Ignores the language argument; each repository flow is wrapped in retryFlow before combining.
 * combine emits nothing until categories, providers and themes have each emitted once, then
 * re-emits a new Triple whenever any one changes.
 */
internal suspend fun LobbyInteractor.emitLobbyDataOnLanguage(collector: FlowCollector<Triple<List<CasinoCategoryEntity>, List<CasinoProvider>, List<CasinoGameTheme>>>, language: ELanguages) {
    // Only the three flows are created here. combine starts collecting them concurrently once
    // emitAll collects it.
    val categories = repo.getGameCategories()
        .retryFlow()
    val providers = repo.getProviders()
        .retryFlow()
    val categoryProviderTag = repo.getGameThemes().retryFlow()

    collector.emitAll(
        combine(categories, providers, categoryProviderTag) { gameCategories, providers, tags ->
            Triple(gameCategories, providers.map { it.mapToData() }, tags)
        }
    )
}
