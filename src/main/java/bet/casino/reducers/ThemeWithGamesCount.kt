/*
 * Copies the theme with count set to the repository's games count for its slug.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.repo.ILobbyRepo

internal suspend fun CasinoGameTheme.withGamesCount(
    isAuth: Boolean,
    repo: ILobbyRepo,
): CasinoGameTheme = copy(count = repo.getGamesByThemeCount(isAuth, slug))
