package bet.domains.interactors.freebets

import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.bets.FreebetItemData
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.Flow

/**
 * Interface for interacting with free bets functionality.
 */
interface IFreeBetsInteractor {

    /**
     * Method to perform an action related to a particular odd.
     * @param odd The wrapper object containing information about the odd and the action.
     */
    suspend fun actionOdd(odd: ActionOddWrapper)

    /**
     * Method to add an item to favorites.
     * @param id The unique identifier of the item.
     * @param status The favorite type of the item.
     */
    suspend fun addToFavorite(id: String, status: EFavoriteType)

    /**
     * Method to retrieve the Flow representing the main state of the free bet.
     */
    val mainState: Flow<FreeBetState>

    /**
     * Method to load the next portion of data by offset.
     * @param offset The offset of the next portion of data.
     */
    suspend fun nextLoad(offset: Int)

    /**
     * Method to remove an item from favorites.
     * @param id The unique identifier of the item.
     */
    suspend fun removeFromFavorite(id: String)

    /**
     * Method to set a new free bet filter.
     * @param filter The new free bet filter.
     */
    suspend fun setNewFreeBetFilter(filter: FreebetItemData)
}
