/*
 * Defines the contract for sport betting data. Callers get sport state from a flow keyed by
 * category, filter, locale and minimum stake, and also observe balance and language flows. They
 * change that state through suspend commands for category, filter, paging offset, country,
 * tournament, favorites and free-bet availability.
 */
package bet.domains.interactors.sport

import bet.core.ELanguages
import bet.core.enums.EBetFilter
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.SportState
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IBetsInteractor {
    suspend fun getBetsFlow(
        categoryId: String?,
        type: EBetFilter?,
        locale: ELanguages,
        minStake: Double,
    ): Flow<SportState>

    fun getUserBalanceData(): Flow<UserBalanceState>
    fun getAppLanguage(): Flow<ELanguages>

    suspend fun setCategory(categoryId: String)
    suspend fun actionOdd(odd: ActionOddWrapper)
    suspend fun nextLoad(offset: Int)
    suspend fun selectCountry(country: String)
    suspend fun selectTournament(tournamentId: String)
    suspend fun addToFavorite(id: String, status: EFavoriteType)
    suspend fun removeFromFavorite(id: String)
    suspend fun setBetFilter(type: EBetFilter)
    /**
     * A StateFlow of nullable values, so collectors must handle null as well as a String and
     * Boolean pair.
     */
    fun getBetTournament(): StateFlow<Pair<String, Boolean>?>
    suspend fun updateFreeBetsAvailableState(minStake: Double)
    suspend fun setFreeBetsAvailableStateUnavailable()
    /**
     * A nullable Boolean, so null is a third state besides true and false.
     */
    fun getFreeBetsAvailableState(): StateFlow<Boolean?>

}
