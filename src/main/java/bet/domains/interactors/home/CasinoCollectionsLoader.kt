/*
 * Builds the casino collections section: it fetches the game themes, keeps three, and fills each
 * theme's game count from a separate parallel request that depends on whether the user is signed
 * in.
 */
package bet.domains.interactors.home

import bet.casino.data.games.CasinoGameTheme
import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the first three game themes with their game counts, for the casino collections section.
 */
internal class CasinoCollectionsLoader(
    private val interactor: HomeInteractor,
    private val pair: Pair<AuthStateData, ELanguages>,
) {
    /**
     * The result keeps the order of getGameThemes, since awaitAll returns results in the order of
     * the deferreds; with fewer than three themes the list is shorter, and with none it is empty
     * and no count request is made.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<CasinoGameTheme> {
        // Only the first three themes are shown, and each one costs a separate count request, so
        // a larger take means proportionally more parallel calls.
        val themes = interactor.homeRepository.getGameThemes().take(3)
        return themes.map {
            // The counts are fetched concurrently in the caller's coroutineScope; if any one
            // fails, awaitAll rethrows and the siblings are cancelled.
            scope.async {
                // copy keeps every other theme field and replaces only count; isAuthorized is true
                // for any user state other than NO_AUTH.
                it.copy(
                    count = interactor.homeRepository.getGamesByThemeCount(
                        isAuthorized = pair.first.currentState != EUserState.NO_AUTH,
                        filterByThemeSlug = it.slug,
                    ),
                )
            }
        }.awaitAll()
    }
}
