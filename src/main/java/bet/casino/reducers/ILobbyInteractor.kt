/*
 * Declares what a casino lobby layer must provide: Flow streams for language, balance, lobby state
 * and banners, and suspending actions for choosing games, switching or paging categories and
 * toggling favourites.
 */
package bet.casino.reducers

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.ELanguages
import bet.core_models.BalanceDataCore
import bet.core_models.banners.ITopBannerMarker
import kotlinx.coroutines.flow.Flow

interface ILobbyInteractor {

    fun getAppLanguage(): Flow<ELanguages>
    fun getBalanceData(): Flow<BalanceDataCore?>

    fun getLobbyState(startFilter: String?): Flow<LobbyCasinoState>
    /**
     * Unlike the other getters this one is suspend, so it must be called from a coroutine before
     * its Flow can be collected.
     */
    suspend fun getCasinoBanners(): Flow<List<ITopBannerMarker>>

    suspend fun selectGame(gameId: String)

    suspend fun selectNewCategory(slug: String)

    suspend fun loadMore(slug: String)

    suspend fun loadNextCategory()

    suspend fun favoriteClicked(game: ICasinoGameMarker)
}
