/*
 * Builds and updates the all-events screen state for one sport: tournaments, matches grouped by
 * tournament, pagination status, selected tournaments, a scroll key, the DAO's sport items and the
 * odd format. Each user action takes the current state and returns a new one through
 * createNewState, which changes only a Data state and reloads everything from Loading or Error.
 * The two subscribe methods run long-lived collections that re-read the current state through the
 * supplied getter and push results through the update callback.
 */
package bet.vulkan.domains.interactors.all_events

import bet.core.changeItem
import bet.core.recycler_top_scroll.createKeyForScroll
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.all_events.IAllEventsRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.mappers.applyFavorite
import bet.vulkan.domains.mappers.applyOdds
import bet.vulkan.domains.mappers.match.collapseMatchByTournament
import bet.vulkan.domains.mappers.match.updateMatch
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.state.AllEventState
import bet.vulkan.utils.mergeList
import data.enums.EFavoriteType
import data.enums.OddFormat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class AllEventInteractor(
    private val sportId: String,
    private val repo: IAllEventsRepo,
    private val sportDao: SportDao
) : IAllEventInteractor {

    /**
     * Starts with no tournament filter and the first page (offset 0) of matches, an empty
     * selection and pagination set to NEXT.
     */
    override suspend fun getInitState(format: OddFormat): AllEventState {
        val listTournaments = repo.getTournaments(sportId, true)
        val listMatches = repo.getMatches(sportId, listOf(), 0)
            .collapseMatchByTournament()

        return AllEventState.Data(
            listTournaments,
            listMatches,
            EStatusPagination.NEXT,
            listOf(),
            listOf<String>().createKeyForScroll(),
            sportDao.getAllItems(),
            format
        )
    }

    override suspend fun selectTournament(state: AllEventState, tournament: String): AllEventState {
    // Only the tournament list and selection change here; matches stay as they were until
    // getMatches or refreshData reloads them.
    return createNewState(state) {
        val newList = it.selectedTournaments.toMutableList()
        // Toggles membership, so selecting the same id twice restores the previous selection.
        if (newList.contains(tournament)) newList.remove(tournament)
        else newList.add(tournament)

        // isSelected is recomputed for every tournament from the new list rather than flipped for
        // one item.
        val listTournaments = it.tournaments.map { model ->
            model.copy(isSelected = newList.contains(model.id))
        }

        it.copy(
            tournaments = listTournaments,
            selectedTournaments = newList
        )
    }
    }

    override suspend fun getMatches(state: AllEventState): AllEventState = createNewState(state) {
        // Replaces the match list with offset 0 under the current filter; the scroll key is
        // rebuilt from the selection.
        val list = repo.getMatches(sportId, it.selectedTournaments, 0)
        it.copy(
            matches = list.collapseMatchByTournament(),
            scrollKey = it.selectedTournaments.createKeyForScroll()
        )
    }

    override suspend fun paginationData(state: AllEventState, offset: Int): AllEventState {
        if (state !is AllEventState.Data) return state
        return try {
            // Requests the page after the given offset, so offset 2 fetches page 3; the result is
            // merged into the existing matches and regrouped, and an empty page marks pagination
            // COMPLETE.
            val listMatches = repo.getMatches(sportId, state.selectedTournaments, offset + 1)
            state.copy(
                matches = state.matches.mergeList(listMatches).collapseMatchByTournament(),
                pagination = if(listMatches.isEmpty()) EStatusPagination.COMPLETE else EStatusPagination.NEXT
            )
        }catch (e: CancellationException){
            state
        }catch (e: Exception){
            AllEventState.Error(e.localizedMessage)
        }
    }

    override suspend fun subscribeDataBaseUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    ) {
        // combine emits only after both flows have produced a value, then again with the latest
        // pair whenever either one emits.
        combine(
            repo.getFavorite(),
            repo.getOddData()
        ) { a, b -> a to b }
            .collect { (favorites, odds) ->
                val state = mapStateToDataState(state) ?: return@collect
                val newState = state.copy(
                    matches = state.matches
                        .applyFavorite(favorites)
                        .applyOdds(odds)
                )
                update(newState)
            }
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> AllEventState,
        update: suspend (AllEventState) -> Unit
    ) {
        // With no Data state or no matches, nothing is subscribed; otherwise only the matches
        // present at this moment are passed to the repository.
        val list = mapStateToDataState(state)?.matches
        if (list.isNullOrEmpty()) return
        // Each incoming match replaces items whose itemId equals its id and that are IMatchType;
        // the state is read again so changes made since subscribing are kept.
        repo.subscribeMatches(list).collect { matchDto ->
            val newMatches = mapStateToDataState(state)?.matches
                ?.changeItem(
                    { matchDto.id == it.itemId && it is IMatchType },
                    { it.updateMatch(matchDto) }
                )
            // If the state has left Data meanwhile, the update is dropped.
            val newStateData = mapStateToDataState(state)
            val newState = newStateData?.copy(matches = newMatches ?: return@collect)
                ?: return@collect
            update.invoke(newState)
        }
    }

    private suspend fun mapStateToDataState(state: suspend () -> AllEventState): AllEventState.Data? {
        return state.invoke() as? AllEventState.Data
    }

    // Data states are transformed directly; Loading and Error states are rebuilt from scratch
    private suspend fun createNewState(
        state: AllEventState,
        newState: suspend (data: AllEventState.Data) -> AllEventState
    ): AllEventState {
        return try {
            when (state){
                is AllEventState.Data -> newState.invoke(state)
                is AllEventState.Error, is AllEventState.Loading -> {
                    // Only the first emitted odd format is taken before the state is rebuilt from
                    // scratch.
                    val format = repo.getOddFormat().first()
                    getInitState(format)
                }
            }
        }catch (e: CancellationException){
            state
        }catch (e: Exception){
            AllEventState.Error(e.localizedMessage)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        return repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        return repo.removeFromFavorite(id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // A selected odd is removed on this action; any other odd is added, making the call a
        // toggle.
        if (odd.isSelected){
            repo.removeOdd(odd)
        }else {
            repo.addOdd(odd)
        }
    }

    override suspend fun refreshData(state: AllEventState): AllEventState {
        return createNewState(state) {
            // The selection survives a refresh: reloaded tournaments get isSelected reapplied and
            // matches restart at offset 0.
            val tournaments = repo.getTournaments(sportId, true)
                .map { t ->
                    t.copy(isSelected = it.selectedTournaments.contains(t.id))
                }
            val matches = repo.getMatches(sportId, it.selectedTournaments, 0)
                .collapseMatchByTournament()
            it.copy(
                tournaments = tournaments,
                matches = matches,
                scrollKey = it.selectedTournaments.createKeyForScroll()
            )
        }
    }

    override fun getOddsHaveFLow(): Flow<List<BetEntity>> {
        return repo.getOddData()
    }

    override fun getOddFormat(): Flow<OddFormat> {
        return repo.getOddFormat()
    }
}
