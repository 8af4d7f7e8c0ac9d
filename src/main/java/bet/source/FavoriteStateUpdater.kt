/*
 * Handles a change-favorite mutation response for one game: it records the requested state in the
 * data source's shared flow, then reports the server's success flag.
 */
package bet.source

import bet.graphql.web.utils.isSuccess
import web.cms.ChangeFavoriteStateMutation

internal class FavoriteStateUpdater(
    private val source: CasinoDataSource,
    private val gameId: String,
    private val isFavorite: Boolean,
) : Function1<ChangeFavoriteStateMutation.Data, Boolean> {

    override fun invoke(response: ChangeFavoriteStateMutation.Data): Boolean {
        // Drop any earlier change recorded for this game, then append the new state
        source.favoriteChangedGamesFlow.value = source.favoriteChangedGamesFlow.value.filterNot {
            (id, _) -> id == gameId
        } +
                (gameId to isFavorite)

        // The local state is recorded before, and regardless of, this result.
        return response.setGamesFavorite.successResponse.isSuccess()
    }
}
