/*
 * Declares access to outright sport events as marker items, along with the favorites and stored
 * bets used beside them and calls that change favorites.
 */
package bet.data.repositories.outriders

import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.data.model.outriders.types.IOutridersMarker

interface IOutridersRepo {
    /**
     * isForce is handed to the cache so a fresh load can be requested instead of the stored list.
     */
    suspend fun newGetOutriders(isForce: Boolean): List<IOutridersMarker>
    suspend fun getFavorite(): List<FavoriteEntity>
    suspend fun getBets(): List<BetEntity>
    suspend fun refresh()
    suspend fun addOutriderToFavorite(id: String, status: EFavoriteType)
    suspend fun removeOutridersFromFavorite(id: String)
}
