/*
 * Contract exposing a SportState flow for the UI, along with suspend actions keyed by tournament
 * or item id: selecting, expanding and hiding data, acting on an odd, and changing favorites.
 */
package bet.domains.interactors.profile.outriders

import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow

interface IProfileOutridersInteractor {
    suspend fun getDataFlow(): Flow<SportState>
    suspend fun selectOutrider(tournamentId: String)
    suspend fun expandData(tournamentId: String)
    suspend fun hideData(tournamentId: String)
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
}
