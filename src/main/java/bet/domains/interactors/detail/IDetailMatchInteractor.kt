/*
 * Declares what a match-detail screen calls on its interactor: a suspending call that returns the
 * state flow for a locale, a user balance flow, and commands for favorites, market filters, stream
 * type, top tab, odd actions and market dropdowns. All commands suspend except
 * addToFavoriteMarketAfterLogin and the two dropdown handlers.
 */
package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core_models.bets.GGOddData
import bet.data.enums.EMatchDetailTopType
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.mathes.IMatchType
import bet.ui.fragments.detailmatch.EStreamType
import bet.ui.state.DetailMatchState
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.flow.Flow

interface IDetailMatchInteractor {
    suspend fun getDetailFlow(locale: ELanguages): Flow<DetailMatchState>
    val userBalanceData: Flow<UserBalanceState>

    suspend fun addToFavorite()
    suspend fun removeFromFavorite()

    suspend fun updateAllData(valueDelay: Long)

    /**
     * This is not a suspend function, so a caller can invoke it without a coroutine.
     */
    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket)
    suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket)
    suspend fun setNewFilter(filter: MarketFilterData)

    suspend fun setStreamType(stream: EStreamType)

    suspend fun selectNewTab(tab: EMatchDetailTopType)

    suspend fun actionOdd(match: IMatchType, odd: GGOddData)
    fun dropDownClicked(marketId: String)
    fun dropDownIntervalMarketClicked(marketId: String)
}
