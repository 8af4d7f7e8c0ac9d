/*
 * Declares the last-played screen contract: flows of last-played and suggested game states, plus
 * suspend actions to toggle a game's favorite and load more by slug.
 */
package bet.casino.reducers.last_plated

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.last_played.LastPlayedGamesState
import bet.casino.screens.last_played.SuggestedGamesState

import kotlinx.coroutines.flow.Flow

interface ILastPlayedReducer {
    suspend fun getLastPlayedState(): Flow<LastPlayedGamesState>
    suspend fun getSuggestedGamesState(): Flow<SuggestedGamesState>
    suspend fun changeFavoriteState(game: ICasinoGameMarker)
    suspend fun loadMore(slug: String)
}
