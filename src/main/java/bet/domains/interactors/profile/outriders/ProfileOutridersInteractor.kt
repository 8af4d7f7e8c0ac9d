/*
 * Builds the outriders profile screen state from repository data and three in-memory UI flows,
 * then overlays favorites and odds on it. getDataFlow combines the selected id, the expanded ids
 * and the hidden ids with the outrider list and the odd format. selectOutrider, expandData and
 * hideData write to those flows, so an active collector gets a rebuilt state. The favorite and odd
 * actions only call the repository; the state picks up whatever repo.getFavorite and repo.getOdds
 * emit.
 */
package bet.domains.interactors.profile.outriders

import bet.core.enums.EBetFilter
import bet.core.errors.processErrorAsFormatted
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.outriders.OutriderFilter
import bet.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.domains.mappers.applyFavoriteOutriders
import bet.domains.mappers.applyOddsOutriders
import bet.domains.mappers.outriders.collapseItems
import bet.room.dao.SportDao
import bet.ui.state.SportState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ProfileOutridersInteractor(
    private val repo: IOutridersProfileRepo,
    private val sportDao: SportDao
) : IProfileOutridersInteractor {

    /**
     * An empty string means nothing is selected, and getDataFlow then shows the whole item list.
     */
    private val selectedOutrider = MutableStateFlow("")
    /**
     * Tournament ids toggled by expandData; collapseItems uses them for the selected outrider's
     * events.
     */
    private val expandOutrider = MutableStateFlow<List<String>>(listOf())
    private val hideOutrider = MutableStateFlow<List<String>>(listOf())

    /**
     * flatMapLatest cancels the previous favorite and odds combine each time a new base state
     * arrives, so the overlays apply only to the latest state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getDataFlow(): Flow<SportState> {
        // repo.getOutriders() is called once, when getDataFlow runs, so the list stays fixed for
        // this flow. Only the selection, expand, hide and odd format changes rebuild the state.
        return combine(
            selectedOutrider,
            expandOutrider,
            hideOutrider,
            flowOf(repo.getOutriders()),
            repo.getOddFormat()
        ) { selectedId, expand, hide, betItems, oddFormat ->

            if (selectedId != "") {
                // Takes the first item that has the selected id and is an OutriderFilter; only its
                // events are shown, collapsed by the expand and hide lists.
                val data = betItems.firstOrNull { it.getItemId() == selectedId && it is OutriderFilter } as OutriderFilter
                SportState.Data(
                paginationState = EStatusPagination.COMPLETE,
                banners = emptyList(),
                events = data.events.collapseItems(expand, hide),
                categories = emptyList(),
                filter = EBetFilter.ALL,
                selectedItemId = selectedId,
                scrollKey = selectedId,
                sportList = sportDao.getAllItems(),
                oddFormat = oddFormat,
                    isHaveOdds = false
            ) }else{
                // With no selection, every item is passed through unchanged.
                SportState.Data(
                    paginationState = EStatusPagination.COMPLETE,
                    banners = emptyList(),
                    events = betItems,
                    categories = emptyList(),
                    selectedItemId = selectedId,
                    scrollKey = selectedId,
                    filter = EBetFilter.ALL,
                    sportList = sportDao.getAllItems(),
                    oddFormat = oddFormat,
                    isHaveOdds = false
                )
            }
        }.flatMapLatest { state ->
            combine(repo.getFavorite(), repo.getOdds()) { favorite, odds ->
                state.copy(events = state.events.applyFavoriteOutriders(favorite).applyOddsOutriders(odds))
            }
        }.map { value ->
            value as SportState
        }.onStart { emit(SportState.Loading) }.catch { error ->
            emit(SportState.Error(processErrorAsFormatted(error)))
        }.cancellable()
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeItemFromFavorite(id)
    }


    /**
     * A selected odd is removed and an unselected one is added, so repeated calls toggle it.
     */
    override suspend fun actionOdd(odd: ActionOddWrapper) {
        if (odd.isSelected) {
            repo.removeOdd(odd)
        } else {
            repo.addOdd(odd)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addItemToFavorite(id, status)
    }

    override suspend fun selectOutrider(tournamentId: String) {
        // StateFlow drops a value equal to the current one, so selecting the same id again does
        // not rebuild the state.
        selectedOutrider.emit(tournamentId)
    }

    override suspend fun expandData(tournamentId: String) {
        // Toggles the id in a copied list. For example, [a] with a gives [], and [a] with b gives
        // [a, b]. update reruns the lambda if the value changes concurrently.
        expandOutrider.update { live ->
            val new = live.toMutableList()
            if (new.contains(tournamentId)) {
                new.remove(tournamentId)
            } else {
                new.add(tournamentId)
            }
            new
        }
    }

    override suspend fun hideData(tournamentId: String) {
        // Same toggle as expandData, applied to the hidden ids.
        hideOutrider.update { live ->
            val new = live.toMutableList()
            if (new.contains(tournamentId)) {
                new.remove(tournamentId)
            } else {
                new.add(tournamentId)
            }
            new
        }
    }


}
