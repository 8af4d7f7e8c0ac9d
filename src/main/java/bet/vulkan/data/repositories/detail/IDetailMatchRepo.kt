/*
 * Defines the data contract behind a match detail view: match data, market filter tabs, bet slip
 * entries, favorites, the sports list and gambler data. Suspend members return one-shot results.
 * Flow-returning members stream updates to collectors.
 */
package bet.vulkan.data.repositories.detail

import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.GGBaseScoreboardData
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.room.entity.SportEntity
import data.enums.EFavoriteType
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import room.entity.FavoriteEntity
import web.betting.fragment.Gambler

interface IDetailMatchRepo {
    val oddFormat: Flow<OddFormat>

    suspend fun getMatchData(id: String, status: ESportEventStatus): GGBaseMatchData
    suspend fun getCompiledMarketsTabs(
        sportEventId: String,
        status: ESportEventStatus
    ): List<MarketFilterData>

    /**
     * Obtaining the flow requires a coroutine, and the returned flow must then be collected
     * separately.
     */
    suspend fun getOddsListFlow(): Flow<List<BetEntity>>
    suspend fun addOdd(odd: ActionOddWrapper)
    suspend fun removeOdd(odd: ActionOddWrapper)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun getFavoriteFlow(): Flow<MutableList<FavoriteEntity>>
    suspend fun getFavoriteList(): List<FavoriteEntity>
    /**
     * May return null, like getGamblerData; callers must handle having no updated gambler.
     */
    suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket): Gambler?
    suspend fun getSportsList(): List<SportEntity>
    suspend fun getGamblerData(): Gambler?
    fun subscribeUpdate(data: GGBaseMatchData): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>>
    /**
     * Streaming counterpart of getCompiledMarketsTabs with the same parameters.
     */
    fun subscribeFilter(
        sportEventId: String, status: ESportEventStatus
    ): Flow<List<MarketFilterData>>
}
