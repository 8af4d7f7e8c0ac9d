/*
 * Declares the free-bet interactor contract: state is observed through the mainState flow, while
 * suspend calls page by offset, handle odd actions, change the free-bet filter and edit favorites.
 */
package bet.vulkan.domains.interactors.freebets

import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.ui.state.FreeBetState

import data.enums.EFavoriteType

import kotlinx.coroutines.flow.Flow

interface IFreeBetsInteractor {
    val mainState: Flow<FreeBetState>
    suspend fun nextLoad(offset: Int)
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun setNewFreeBetFilter(filter: FreebetItemData)

    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
}
