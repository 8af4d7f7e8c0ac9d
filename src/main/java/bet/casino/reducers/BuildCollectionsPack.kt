/*
 * Builds the lobby's collections pack: up to three themes, each copied with a repository games
 * count fetched concurrently through withGamesCount.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoCollectionsPack
import bet.casino.data.games.CasinoGameTheme
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Loads the games count of the first three collections in parallel.
internal suspend fun LobbyInteractor.buildCollectionsPack(
    collections: List<CasinoGameTheme>,
    isAuth: Boolean,
): List<CasinoCollectionsPack> =
    coroutineScope {
        // Always one pack; awaitAll keeps the input order, and one failed fetch cancels the others
        // and fails the whole call.
        listOf(
            CasinoCollectionsPack(
                collections
                    .take(3)
                    .map { async { it.withGamesCount(isAuth, repo) } }
                    .awaitAll(),
            ),
        )
    }
