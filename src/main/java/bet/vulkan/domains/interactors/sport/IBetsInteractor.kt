/*
 * Declares what a sports betting screen needs from its interactor: a state flow of bets built from
 * a category, filter and locale; flows for app language and user balance; and suspend actions for
 * odds, filter, country, tournament, category, paging by offset and favorites.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.ELanguages
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.ui.state.SportState
import bet.vulkan.ui.state.UserBalanceState
import data.enums.EFavoriteType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IBetsInteractor {

    /**
     * As a StateFlow it always holds a value, which new collectors receive at once.
     */
    val betTournament: StateFlow<Pair<String, Boolean>>
    suspend fun getBetsFlow(categoryId: String, type: EBetFilter, locale: ELanguages): Flow<out SportState>
    fun getAppLanguage(): Flow<ELanguages>
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun setBetFilter(type: EBetFilter)
    suspend fun selectCountry(country: String)
    suspend fun nextLoad(offset: Int)
    suspend fun selectTournament(tournamentId: String)
    fun getUserBalanceData(): Flow<UserBalanceState>
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun setCategory(categoryId: String)
}
