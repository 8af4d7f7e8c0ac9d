/*
 * Builds and updates the all-events screen state for one sport, turning repository tournaments and
 * matches into AllEventState.Data and always returning modified copies instead of mutating the
 * state passed in. Methods that receive a state route through createNewState, which applies the
 * change only to Data and otherwise loads a fresh initial state. Exceptions become Error, while a
 * CancellationException hands back the input state. Two long-running collectors read the latest
 * state through a supplied suspend lambda and push updated copies through update: one applies
 * favorites and odds, the other applies per-match updates.
 */
package bet.domains.interactors.all_events

import bet.core.changeItem
import bet.core.recycler_top_scroll.createKeyForScroll
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.data.repositories.all_events.IAllEventsRepo
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.match.updateMatch
import bet.room.dao.SportDao
import bet.ui.state.AllEventState
import bet.utils.mergeList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal class AllEventInteractor(
    private val sportId: String,
    private val repo: IAllEventsRepo,
    private val sportDao: SportDao,
) : IAllEventInteractor {
    override suspend fun getInitState(format: OddFormat): AllEventState {
        val items = repo.getTournaments(sportId, true)
        // The first request uses offset 0 with no tournament filter; paginationData continues from
        // here.
        val matches = repo.getMatches(sportId, emptyList(), 0).collapseMatchByTournament()
        return AllEventState.Data(
            items,
            matches,
            EStatusPagination.NEXT,
            emptyList(),
            scrollKey = createKeyForScroll(emptyList<String>()),
            sportList = sportDao.getAllItems(),
            oddFormat = format
        )
    }

    override suspend fun selectTournament(state: AllEventState, tournament: String): AllEventState {
        return createNewState(state) { data ->
            val selectedTournaments = data.selectedTournaments.toMutableList().apply {
                // Toggles membership: with [a] selected, tapping a gives [] and tapping b gives
                // [a, b]. Matches are not refetched here, so getMatches must follow to apply the
                // filter.
                if (this.contains(tournament)) this.remove(tournament) else this.add(tournament)
            }
            // Each tournament's isSelected flag is recomputed from the new list so the flags and
            // selectedTournaments stay in step.
            val tournaments = data.tournaments.map { it.copy(isSelected = selectedTournaments.contains(it.id)) }
            data.copy(tournaments = tournaments, selectedTournaments = selectedTournaments)
        }
    }

    override suspend fun getMatches(state: AllEventState
    ): AllEventState {
        return createNewState(state) { data ->
            val matches = repo.getMatches(sportId, data.selectedTournaments, 0).collapseMatchByTournament()
            data.copy(
                matches = matches,
                scrollKey = createKeyForScroll(data.selectedTournaments),
            )
        }
    }

    override suspend fun paginationData(state: AllEventState, offset: Int): AllEventState {
        if (state !is AllEventState.Data) return state
        return try {
            // Requests offset + 1, so a caller passing 0 gets the results after the offset-0
            // request made by getInitState or getMatches.
            val list = repo.getMatches(sportId, state.selectedTournaments, offset + 1)
            // New results are merged into the existing list and regrouped by tournament.
            val matches = state.matches.mergeList(list).collapseMatchByTournament()
            // An empty result marks pagination COMPLETE; any non-empty result keeps it at NEXT.
            state.copy(matches = matches, paginationState = if (list.isEmpty()) EStatusPagination.COMPLETE else EStatusPagination.NEXT)
        } catch (e: CancellationException) {
            state
        } catch (e: Exception) {
            AllEventState.Error(e.localizedMessage)
        }
    }

    override suspend fun subscribeDataBaseUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    ) {
        // combine emits once both flows have produced a value, then again whenever either one
        // changes, pairing the latest favorites with the latest odds.
        repo.getFavorite().combine(repo.getOddData()) { favorites, odds -> favorites to odds }.collect {
            // State is read again on each emission so the newest matches are decorated; a non-Data
            // state skips that emission.
            val data = mapStateToDataState(state)?.run {
                copy(
                    matches = this.matches.applyFavorite(it.first).applyOdds(it.second)
                )
            } ?: return@collect
            update(data)
        }
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    ) {
        // Returns at once if the state is not Data or has no matches, and subscribes only for the
        // matches present at this moment.
        val matches = mapStateToDataState(state)?.matches?.takeIf { it.isNotEmpty() } ?: return
        // Each emitted entity replaces only the list item with the same id that is an IMatchType.
        repo.subscribeMatches(matches).collect { entity ->
            val newItems = mapStateToDataState(state)?.matches?.changeItem(
                predicate = { entity.id == it.getItemId() && it is IMatchType },
                action = { it.updateMatch(entity) })
            // The updated match list is copied onto a fresh read of the state, and nothing is sent
            // if that read is not Data.
            mapStateToDataState(state)?.let { data ->
                if (newItems != null) update(data.copy(matches = newItems))
            }
        }
    }

    /**
     * The safe cast yields null for Loading and Error.
     */
    private suspend fun mapStateToDataState(state: suspend () -> AllEventState): AllEventState.Data? {
        return state() as? AllEventState.Data
    }

    // Loading and error states are rebuilt from scratch instead of being modified
    private suspend fun createNewState(state: AllEventState, newState: suspend(data: AllEventState.Data) -> AllEventState): AllEventState {
       return try {
            // For Loading or Error, the odd format is taken from the first value of the
            // repository's format flow.
            when(state) {
                 is AllEventState.Data -> newState(state)
                 is AllEventState.Loading, is AllEventState.Error -> getInitState(repo.getOddFormat().first() )
            }
        } catch (e: CancellationException) {
            state
        } catch (e: Exception) {
            AllEventState.Error(e.localizedMessage)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // Toggles the odd: a selected odd is removed, an unselected one is added.
        if (odd.isSelected) repo.removeOdd(odd) else repo.addOdd(odd)
    }

    override suspend fun refreshData(state: AllEventState): AllEventState {
        // Tournaments are reloaded, and the current selection is reapplied to their isSelected
        // flags.
        return createNewState(state) { data ->
            val tournaments = repo.getTournaments(sportId, true).map { it.copy(isSelected = data.selectedTournaments.contains(it.id)) }
            // As in getMatches, this result is collapsed by tournament.
            val matches = repo.getMatches(sportId, data.selectedTournaments, 0).collapseMatchByTournament()
            data.copy(
                tournaments = tournaments,
                matches = matches,
                scrollKey =  createKeyForScroll(data.selectedTournaments)
            )
        }
    }

    /**
     * Exposes the repository's odd flow unchanged, the same flow subscribeDataBaseUpdate combines
     * with favorites.
     */
    override fun getOddsHaveFLow(): Flow<List<BetEntity>> {
        return repo.getOddData()
    }

    override fun getOddFormat(): Flow<OddFormat> {
        return repo.getOddFormat()
    }
}
