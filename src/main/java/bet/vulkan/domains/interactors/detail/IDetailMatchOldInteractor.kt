/*
 * Declares an older detail match contract built on DetailMatchOldState. It has no tab selection
 * and no balance flow. Its other members match the newer interactor apart from the odd action's
 * match type.
 */
package bet.vulkan.domains.interactors.detail

import bet.core.ELanguages
import bet.core_models.bets.GGOddData
import bet.data.model.markets.MarketFilterData
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.markets.types.GGTitleMarket
import bet.ui.fragments.detailmatch.EStreamType
import bet.vulkan.ui.state.DetailMatchOldState

import kotlinx.coroutines.flow.Flow

interface IDetailMatchOldInteractor {
    suspend fun getDetailFlow(locale: ELanguages): Flow<DetailMatchOldState>
    suspend fun setNewFilter(filter: MarketFilterData)
    suspend fun updateAllData(valueDelay: Long)
    /**
     * Takes a concrete GGDefaultMatchData, where the newer interactor accepts any IMatchType.
     */
    suspend fun actionOdd(match: GGDefaultMatchData, odd: GGOddData)
    suspend fun addToFavorite()
    suspend fun removeFromFavorite()
    suspend fun setStreamType(stream: EStreamType)
    suspend fun marketFavoriteClicked(sportId: String, market: GGTitleMarket)
    fun addToFavoriteMarketAfterLogin(market: GGTitleMarket)
}
