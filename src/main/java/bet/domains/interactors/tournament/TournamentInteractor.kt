/*
 * Builds and refreshes the screen state for one tournament, whose slug is fixed at construction.
 * createInitState loads the tournament and its first page of matches, and paginationData appends
 * later pages to an existing Data state. The two subscribe functions keep collecting and push
 * patched copies through the update callback. They read the current state through a suspend getter
 * on every emission, so the caller owns the state. States other than Data are passed through
 * unchanged or skipped.
 */
package bet.domains.interactors.tournament

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import bet.core.changeItem
import bet.core_models.LogException
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.data.repositories.tournament.ITournamentRepo
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.match.updateMatch
import bet.room.dao.SportDao
import bet.ui.state.TournamentsState
import bet.utils.mergeList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

internal class TournamentInteractor(
    private val repo: ITournamentRepo,
    private val sportDao: SportDao,
    private val tournamentSlug: String,
) : ITournamentInteractor {

    override suspend fun createInitState(oddFormat: OddFormat): TournamentsState {

       val data =repo.getTournamentBySlug(tournamentSlug)
        // A null result and a tournament with an empty tournamentId both lead to
        // TournamentNotFound.
        return if (data != null && data.tournamentId.isNotEmpty()) {
            TournamentsState.Data(
                matches = repo.getMatches(data.tournamentId, 0).filterNotNull().collapseMatchByTournament(),
                pagingState = EStatusPagination.NEXT,
                tournament = data,
                sportList = sportDao.getAllItems(),
                oddFormat = oddFormat
            )
        } else {
            TournamentsState.TournamentNotFound
        }
    }

    override suspend fun removeFromFavorite(id: String) = repo.removeFromFavorite(id)

    override suspend fun addToFavorite(id: String, status: EFavoriteType) = repo.addToFavorite(id, status)

    /**
     * The call toggles: a selected odd is removed through the repo and an unselected one is added.
     */
    override suspend fun actionOdd(odd: ActionOddWrapper) = if (odd.isSelected) repo.removeOdd(odd)
    else
        repo.addOdd(odd)

    override suspend fun isHaveOddsFlow() = repo.getBetsItems()


    /**
     * The offset is incremented before the request, so the caller passes the last offset already
     * loaded. For example, 0 requests 1, which follows the 0 used by createInitState. An empty
     * page sets pagination to COMPLETE.
     */
    override suspend fun paginationData(offset: Int, state: TournamentsState): TournamentsState {
        return if (state is TournamentsState.Data) {
            try {
                val matches = repo.getMatches(
                    offset = offset + 1,
                    tournamentId = state.tournament?.tournamentId ?: ""
                ).filterNotNull()
                state.copy(
                    matches = state.matches.mergeList(matches).collapseMatchByTournament(),
                    pagingState = if (matches.isEmpty()) EStatusPagination.COMPLETE
                    else EStatusPagination.NEXT,
                )
            } catch (ex: CancellationException) {
                // A cancelled load returns the unchanged state instead of an Error state.
                state
            } catch (ex: Exception) {
                TournamentsState.Error(ex.localizedMessage)
            }
        } else {
            state
        }
    }

    override fun getOddFormat(): Flow<OddFormat> = repo.getOddFormat().map { it ?: OddFormat.STANDART }


    override suspend fun subscribeDataBaseUpdate(
        state: suspend () -> TournamentsState,
        update: suspend (TournamentsState) -> Unit
    ) = combine(
        repo.getFavorite(),
        repo.getBetsItems()
    ) { fav, bet ->
        fav to bet
    }.catch { e ->
        FirebaseCrashlytics.getInstance().log("TournamentInteractor" + e.message)
        // After logging, catch completes the flow, so later favorite or bet changes are no longer
        // applied.
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }.collect {
        // The state is read again for each emission, so favorites and odds are applied to the
        // latest matches. If the state is no longer Data, the emission is dropped.
        val data = mapStateToDataState(state) ?: return@collect
        update(
            data.copy(
                matches = data.matches
                    .applyFavorite(it.first)
                    .applyOdds(it.second)
            )
        )
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> TournamentsState,
        update: suspend (TournamentsState) -> Unit
    ) {
        val ids = mapStateToDataState(state)?.matches?.filterIsInstance<IMatchType>()
        // Only IMatchType entries are subscribed. If there are none, the function returns without
        // collecting.
        if (ids.isNullOrEmpty()) return
        repo.subscribeUpdates(ids).filterNotNull()
            .catch { e ->
                FirebaseCrashlytics.getInstance().log("TournamentInteractor" + e.message)
                FirebaseCrashlytics.getInstance().recordException(LogException())
            }.collect {
                // changeItem picks the IMatchType entry whose item id equals the update's id, and
                // updateMatch merges the update into it.
                val data = mapStateToDataState(state)?.matches?.changeItem(
                    { item -> it.id == item.getItemId() && item is IMatchType },
                    { item -> item.updateMatch(it) }
                )
                mapStateToDataState(state)?.let { state ->
                    if (data != null) update(state.copy(matches = data))
                }
            }
    }

    /**
     * Returns null for any state other than Data, and callers treat that as nothing to update.
     */
    private suspend fun mapStateToDataState(state: suspend () -> TournamentsState): TournamentsState.Data? =
        state().let { it as? TournamentsState.Data }
}
