/*
 * Declares the profile-side contract for outright events: a one-shot fetch of markers, and flows
 * of saved favorites and selected bets. It also covers adding and removing favorites and odds, and
 * the odds display format as a flow.
 */
package bet.data.repositories.profile.outriders

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.outriders.types.IOutridersMarker
import kotlinx.coroutines.flow.Flow

interface IOutridersProfileRepo {

    suspend fun getOutriders(): List<IOutridersMarker>

    suspend fun getFavorite() : Flow<List<FavoriteEntity>>
    suspend fun getOdds() : Flow<List<BetEntity>>
    suspend fun removeItemFromFavorite(id: String)
    suspend fun addItemToFavorite(id: String, status: EFavoriteType)
    suspend fun removeOdd(odd : ActionOddWrapper)
    suspend fun addOdd(odd : ActionOddWrapper)

    fun getOddFormat() : Flow<OddFormat>

}
