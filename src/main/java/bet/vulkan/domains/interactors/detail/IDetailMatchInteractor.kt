/*
 * Declares the contract for a match detail screen. getDetailFlow returns a Flow of
 * DetailMatchState for a given locale. The other suspend calls take a tab, filter, odd, favorite,
 * stream or market input and return Unit, so callers get no result from those calls directly.
 */
package bet.vulkan.domains.interactors.detail

import bet.core.ELanguages
import bet.vulkan.data.enums.EMatchDetailTopType
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.ui.fragments.detailmatch.EStreamType
import bet.vulkan.ui.state.DetailMatchState
import bet.vulkan.ui.state.UserBalanceState

import kotlinx.coroutines.flow.Flow

interface IDetailMatchInteractor {
    suspend fun getDetailFlow(locale: ELanguages): Flow<DetailMatchState>
    suspend fun selectNewTab(tab: EMatchDetailTopType)
    suspend fun setNewFilter(filter: MarketFilterData)
    suspend fun updateAllData(valueDelay: Long)
    suspend fun actionOdd(match: IMatchType, odd: GGOddData)
    suspend fun addToFavorite()
    suspend fun removeFromFavorite()
    suspend fun setStreamType(stream: EStreamType)
    suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket)
    /**
     * Unlike marketFavoriteClicked, this is not suspend, so callers can invoke it outside a
     * coroutine.
     */
    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket)
    /**
     * Not suspend, so the balance Flow can be obtained without a coroutine and collected later.
     */
    fun getUserBalanceData(): Flow<UserBalanceState>
}
