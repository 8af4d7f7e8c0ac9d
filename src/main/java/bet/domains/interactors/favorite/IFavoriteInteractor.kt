/*
 * Declares the operations the favorites screen uses: a state flow per locale, tab selection and
 * paging, odd toggling, item removal and updates, and live subscriptions. Several methods take the
 * current state as a suspend getter and hand changed states back through an update callback
 * instead of returning them, so callers keep ownership of the state they hold.
 */
package bet.domains.interactors.favorite

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.ui.state.FavoriteState
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.Pair

interface IFavoriteInteractor {

    val userBalanceData: Flow<UserBalanceState>
    val betTournament: StateFlow<Pair<String, Boolean>?>

    suspend fun getFavoriteAsFlow(): Flow<List<FavoriteEntity>>
    suspend fun getFavoriteStateFlow(locale: ELanguages): Flow<FavoriteState>

    suspend fun subscribeUpdate(state: suspend () -> FavoriteState, update: suspend (FavoriteState) -> Unit)
    suspend fun subscribeUpdates(state: suspend () -> FavoriteState, update: suspend (FavoriteState) -> Unit)
    suspend fun getOddFormatAsFlow(): Flow<OddFormat>

    fun selectTab(tab: EFavoriteType)
    suspend fun actionOdd(odd: ActionOddWrapper)
    /**
     * In FavoriteInteractor, a null result means no local state was built and a reload was
     * requested instead.
     */
    suspend fun updateItems(state: FavoriteState, update: List<FavoriteEntity>): FavoriteState?
    suspend fun removeItem(state: FavoriteState, id: String, update: suspend (FavoriteState) -> Unit)

    suspend fun actionHideOutriders(id: String, state: FavoriteState): FavoriteState
    suspend fun actionExpandOutriders(id: String, state: FavoriteState): FavoriteState

    fun paginationData(offset: Int)
    suspend fun refresh(delay: Long)
}
