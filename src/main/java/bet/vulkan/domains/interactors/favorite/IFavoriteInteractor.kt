package bet.vulkan.domains.interactors.favorite

import bet.core.ELanguages
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.ui.states.FavoriteState

import data.enums.EFavoriteType
import data.enums.OddFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import room.entity.FavoriteEntity

/**
 * Declares the contract for a favorites screen whose state is passed in and handed back. Many
 * suspend calls take a FavoriteState and return a new one, which leaves holding the current state
 * to the caller. Flows expose the favorite entities, odd format, balance and bet tournament.
 */
interface IFavoriteInteractor {
    /**
     * Builds the first state with no prior FavoriteState, from only an odd format and a locale.
     */
    suspend fun getInitState(
        format: OddFormat,
        locale: ELanguages
    ): FavoriteState

    fun getUserBalanceData(): Flow<UserBalanceState>

    suspend fun selectTab(
        state: FavoriteState,
        tab: EFavoriteType
    ): FavoriteState

    suspend fun refresh(
        state: FavoriteState,
        isBackgroundUpdate: Boolean
    ): FavoriteState

    suspend fun actionOdd(
        odd: ActionOddWrapper
    )

    /**
     * The StateFlow value is nullable, so collectors must handle the empty case as well as the
     * Pair.
     */
    fun getBetTournament(): StateFlow<Pair<String, Boolean>?>

    suspend fun getOddFormatAsFlow(): Flow<OddFormat>

    /**
     * Returns Unit and delivers any resulting state through the update callback instead.
     */
    suspend fun removeItem(
        state: FavoriteState,
        id: String,
        update: suspend (FavoriteState) -> Unit
    )

    suspend fun getFavoriteAsFlow(): Flow<List<FavoriteEntity>>

    suspend fun createLoadingState(
        tab: EFavoriteType,
        state: FavoriteState
    ): FavoriteState

    /**
     * The state argument is a suspend supplier rather than a value, letting implementations read
     * the current state each time instead of a snapshot taken at subscription.
     */
    suspend fun subscribeUpdateBanners(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    )

    suspend fun subscribeUpdate(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    )

    suspend fun subscribeUpdates(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    )

    suspend fun getEvents(
        state: FavoriteState
    ): FavoriteState

    suspend fun paginationData(
        offset: Int,
        state: FavoriteState
    ): FavoriteState

    suspend fun actionExpandOutriders(
        id: String,
        state: FavoriteState
    ): FavoriteState

    suspend fun actionHideOutriders(
        id: String,
        state: FavoriteState
    ): FavoriteState
}
