package bet.data.repositories.favorite

import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.data.wrappers.TopSportsData
import kotlinx.coroutines.flow.Flow

/**
 * interface for Favorite repo
 */
interface IFavoriteRepo {

    /**
     * Emits nullable match data for the given events under the given favorite tab; a null emission
     * is possible, so collectors must handle it.
     */
    suspend fun newSubscribeMatch(events: List<IMatchType>, tab: EFavoriteType): Flow<GGBaseMatchData?>

    /**
     * method for addition match on favorite database based on specific tab information
     *
     * @param id - event id
     * @param status - favorite type
     */
    suspend fun addItemToFavorite(id: String, status: EFavoriteType)

    /**
     *
     * check if we have anything to sync after account connected
     *
     * @param state - user state
     */
    suspend fun syncFavoriteAfterLogin(state: EUserState): Boolean?

    /**
     *
     *          odd format observable
     */
    suspend fun getOddFormat(): Flow<OddFormat>

    /**
     *
     * Method for removing item from event by event id
     *
     * @param id - event id
     * @param action - optional callback
     */
    suspend fun removeItemFromFavorite(
        id: String,
        action: (suspend (List<IMatchMarker>, List<IOutridersDetailMarker>, List<IMatchMarker>) -> Unit)? = null
    )

    // outrider events
    suspend fun getDataOutriders(isForce: Boolean, isBackgroundUpdate: Boolean = false): List<IOutridersDetailMarker>

    /**
     * Returns a string paired with a boolean; the meaning of each half is defined by the
     * implementation.
     */
    suspend fun getBetTournament(): Pair<String, Boolean>?

    /**
     * Adds the wrapped odd; removeOdd is its counterpart for the same wrapper type.
     */
    suspend fun addOdd(odd: ActionOddWrapper)

    /**
     * Observable form of getBetsItems, emitting the whole bet list on each change.
     */
    suspend fun getBetsItemsFlow(): Flow<List<BetEntity>>

    /**
     * One-shot read of the current bet list, without subscribing.
     */
    suspend fun getBetsItems(): List<BetEntity>

    suspend fun getData(
        type: EFavoriteType, // Define type like match, outrider
        offset: Int,
        isForce: Boolean,
        isBackgroundUpdate: Boolean = false,
    ): List<IMatchMarker>


    /**
     * method for getting observable of event from favorite database
     *
     * all item will be provided. Filtration and sort operation maps on implementation layer
     *
     */
    fun getDataAsFlow(): Flow<List<FavoriteEntity>>

    /**
     * method for getting favorite data of event from favorite database
     *
     * all item will be provided. Filtration and sort operation maps on implementation layer
     *
     */
    suspend fun getFavoriteItems(): List<FavoriteEntity>

    /**
     * Removes the wrapped odd added through addOdd.
     */
    suspend fun removeOdd(odd: ActionOddWrapper)

    /**
     * Suspends until the top sports list is loaded and returns it whole.
     */
    suspend fun getTopData(): List<TopSportsData>
}
