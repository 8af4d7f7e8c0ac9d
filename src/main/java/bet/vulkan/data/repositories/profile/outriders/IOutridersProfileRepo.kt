/*
 * Contract for the profile outright screen: a one-shot suspend load of outright markers, flows of
 * favorites, stored bets and odd format, and suspend calls that add or remove favorites and odds.
 */
package bet.vulkan.data.repositories.profile.outriders

import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity

interface IOutridersProfileRepo {
    suspend fun getOutriders(): List<IOutridersMarker>
    suspend fun getFavorite(): Flow<List<FavoriteEntity>>
    suspend fun getOdds(): Flow<List<BetEntity>>
    suspend fun removeItemFromFavorite(id: String)
    suspend fun addItemToFavorite(id: String, status: EFavoriteType)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addOdd(odd: ActionOddWrapper)
    fun getOddFormat(): Flow<OddFormat>
}
