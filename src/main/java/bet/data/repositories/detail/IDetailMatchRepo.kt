/*
 * Declares the data access behind a match detail screen: gambler profile, odd format, sports,
 * favorites, the odds list, match data and market tabs. One-shot suspend calls fetch a match or
 * its market tabs, while the subscribe methods return Flows that carry updates for a sport event
 * id and status. Favorites and odds are changed through add and remove calls, and their current
 * lists are also exposed as Flows.
 */
package bet.data.repositories.detail

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.enums.ESportEventStatus
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.mathes.GGBaseScoreboardData
import kotlinx.coroutines.flow.Flow
import web.betting.fragment.Gambler

interface IDetailMatchRepo {

    suspend fun getGamblerData(): Gambler?

    fun getOddFormat(): Flow<OddFormat>

    suspend fun getSportsList(): List<SportEntity>

    suspend fun getFavoriteList(): List<FavoriteEntity>

    suspend fun getFavoriteFlow(): Flow<List<FavoriteEntity>>

    /**
     * Takes the sport id and the clicked market, and returns a nullable Gambler of the same type
     * as getGamblerData.
     */
    suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket): Gambler?

    suspend fun getOddsListFlow(): Flow<List<BetEntity>>

    /**
     * The match for the id, or else the slug, in the given status.
     */
    suspend fun getMatchData(
        id: String?,
        slug: String?,
        status: ESportEventStatus,
        marketTypes: List<String>,
    ): GGBaseMatchData

    suspend fun getCompiledMarketsTabs(
        sportEventId: String,
        status: ESportEventStatus
    ): List<MarketFilterData>

    suspend fun addToFavorite(id: String, status: EFavoriteType)

    suspend fun removeFromFavorite(id: String)

    suspend fun addOdd(odd: ActionOddWrapper)

    suspend fun removeOdd(odd: ActionOddWrapper)

    suspend fun subscribeFilter(
        sportEventId: String,
        status: ESportEventStatus
    ): Flow<List<MarketFilterData>>

    /**
     * Emits match and scoreboard updates for the given markets, starting with the match given; the
     * scoreboard side may be null.
     */
    suspend fun subscribeUpdate(
        data: GGBaseMatchData,
        marketIds: List<String>
    ): Flow<Pair<GGBaseMatchData, GGBaseScoreboardData?>>
}
