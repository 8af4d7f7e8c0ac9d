/*
 * Declares the provider-games screen contract: a state flow built from a provider id, vendor ids
 * and name, plus game selection, favorite toggling and loading more.
 */
package bet.casino.reducers.provider_games

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.provider_games.ProviderGamesState

import kotlinx.coroutines.flow.Flow

interface IProviderGamesReducer {
    fun getProviderGamesState(
        providerId: String,
        vendorIds: List<String>,
        providerName: String,
    ): Flow<ProviderGamesState>

    fun selectGame(gameId: String)
    suspend fun favoriteClicked(game: ICasinoGameMarker)
    suspend fun loadMore()
}
