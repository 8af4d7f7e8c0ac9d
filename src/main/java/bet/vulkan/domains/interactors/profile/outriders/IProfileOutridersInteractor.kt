/*
 * Exposes a flow of SportState values for the UI, along with suspend actions. These act on an odd,
 * add or remove a favorite by id, and expand, hide or select a tournament by id.
 */
package bet.vulkan.domains.interactors.profile.outriders

import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.ui.state.SportState

import data.enums.EFavoriteType

import kotlinx.coroutines.flow.Flow

interface IProfileOutridersInteractor {
    suspend fun getDataFlow(): Flow<SportState>
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun expandData(tournamentId: String)
    suspend fun hideData(tournamentId: String)
    suspend fun selectOutrider(tournamentId: String)
}
