/*
 * Declares the favorites repository contract: stored favorite entities as a one-shot list or a
 * flow, match and outrider data per favorite tab, adding and removing favorites, bet slip odds,
 * and live match subscriptions. Removal takes an optional suspend callback that is handed three
 * nullable lists of match, outrider and result markers. Favorites can be resynchronised from a
 * user state after login.
 */
package bet.vulkan.data.repositories.favorite

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.types.IOutridersDetailMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.room.entity.BetEntity

import data.enums.EFavoriteType
import data.enums.OddFormat

import kotlinx.coroutines.flow.Flow

import room.entity.FavoriteEntity

interface IFavoriteRepo {

    suspend fun getFavoriteItems(): List<FavoriteEntity>
    suspend fun getOddFormat(): Flow<OddFormat>

    fun getDataAsFlow(): Flow<List<FavoriteEntity>>

    /**
     * The offset pages the results for the chosen favorite tab, and isBackgroundUpdate defaults to
     * false.
     */
    suspend fun getData(
        type: EFavoriteType,
        offset: Int,
        isForce: Boolean,
        isBackgroundUpdate: Boolean = false,
    ): List<IMatchMarker>

    suspend fun getDataOutriders(
        isForce: Boolean,
        isBackgroundUpdate: Boolean = false,
    ): List<IOutridersDetailMarker>

    suspend fun addItemToFavorite(
        id: String,
        status: EFavoriteType,
    )

    /**
     * The action defaults to null, so callers may remove an item without supplying a callback.
     */
    suspend fun removeItemFromFavorite(
        id: String,
        action: (suspend (
            prevList: List<IMatchMarker>?,
            prevListOutriders: List<IOutridersDetailMarker>?,
            prevListResult: List<IMatchMarker>?,
        ) -> Unit)? = null,
    )

    suspend fun syncFavoriteAfterLogin(state: EUserState)

    suspend fun getBetsItemsFlow(): Flow<List<BetEntity>>
    suspend fun getBetsItems(): List<BetEntity>

    suspend fun addOdd(odd: ActionOddWrapper)
    suspend fun removeOdd(odd: ActionOddWrapper)


    suspend fun getTopData(): List<TopSportsData>

    /**
     * Returns a flow of match data updates for the given events on one favorite tab.
     */
    suspend fun newSubscribeMatch(
        events: List<IMatchType>,
        tab: EFavoriteType,
    ): Flow<GGBaseMatchData>

    suspend fun getBetTournament(): Pair<String, Boolean>
}
