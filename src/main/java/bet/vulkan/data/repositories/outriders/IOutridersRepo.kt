/*
 * Declares outright-market operations: loading outright markers with an optional forced reload,
 * reading saved favorites and bets, refreshing, and adding or removing a favorite by id.
 */
package bet.vulkan.data.repositories.outriders

import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.room.entity.BetEntity

import data.enums.EFavoriteType

import room.entity.FavoriteEntity

interface IOutridersRepo {
    suspend fun newGetOutriders(isForce: Boolean): List<IOutridersMarker>
    suspend fun getFavorite(): List<FavoriteEntity>
    suspend fun getBets(): List<BetEntity>
    suspend fun refresh()
    suspend fun addOutriderToFavorite(id: String, status: EFavoriteType)
    suspend fun removeOutridersFromFavorite(id: String)
}
