/*
 * Builds and maintains the state of one tournament screen, identified by the slug passed in. It
 * loads the tournament with its first page of matches, appends further pages, and forwards
 * favorite and odd actions to the repository. Two long-running collectors keep the screen fresh:
 * one reapplies stored favorites and bet selections whenever either database stream emits, the
 * other patches single matches from live updates. Both read the current state through a supplied
 * getter on every emission and hand results to the update callback, acting only while the state is
 * Data. Errors in those streams are logged to Crashlytics and end the collection.
 */
package bet.vulkan.domains.interactors.tournament

import bet.core.changeItem
import bet.core_models.LogException
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.repositories.tournament.ITournamentRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.mappers.applyFavorite
import bet.vulkan.domains.mappers.applyOdds
import bet.vulkan.domains.mappers.match.collapseMatchByTournament
import bet.vulkan.domains.mappers.match.updateMatch
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.states.TournamentsState
import bet.vulkan.utils.mergeList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import data.enums.EFavoriteType
import data.enums.OddFormat

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class TournamentInteractor(
    private val repo: ITournamentRepo,
    private val sportDao: SportDao,
    private val tournamentSlug: String
) : ITournamentInteractor {

    /**
     * An empty tournament id from the repository means the slug matched nothing. Otherwise the
     * first page is requested at offset 0, grouped by collapseMatchByTournament, and pagination
     * starts at NEXT.
     */
    override suspend fun createInitState(oddFormat: OddFormat): TournamentsState {
        val tournament = repo.getTournamentBySlug(tournamentSlug)
        return if (tournament.tournamentId.isEmpty()) {
            TournamentsState.TournamentNotFound
        } else {
            val matches = repo.getMatches(id = tournament.tournamentId,
                offset = 0)
            TournamentsState.Data(
                matches = collapseMatchByTournament(matches),
                status = EStatusPagination.NEXT,
                tournament = tournament,
                sport = sportDao.getAllItems(),
                oddFormat = oddFormat
            )
        }
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id = id)
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id = id, status = status)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // The same call toggles a selection: a selected odd is removed, an unselected one added.
        if (odd.isSelected) repo.removeOdd(odd) else repo.addOdd(odd)
    }

    override suspend fun paginationData(
        offset: Int,
        state: TournamentsState
    ): TournamentsState {
        // Non-Data states pass through unchanged, so pagination does nothing on error or not-found
        // screens.
        return if (state !is TournamentsState.Data) state else {
            try {
                val data =
                    repo.getMatches(
                        id = state.tournament?.tournamentId ?: "",
                        offset = offset.inc())
                state.copy(
                    matches = collapseMatchByTournament(state.matches.mergeList(data)),
                    status = if (data.isEmpty()) EStatusPagination.COMPLETE
                    else EStatusPagination.NEXT)
            } catch (e: CancellationException) {
                state
            } catch (e: Exception) {
                TournamentsState.Error(e.localizedMessage)
            }
        }
    }

    override fun getOddFormat(): Flow<OddFormat> {
        return repo.getOddFormat()
    }

    override suspend fun subscribeDataBaseUpdate(
        state: suspend () -> TournamentsState,
        update: suspend (state: TournamentsState) -> Unit,
    ) {
        // combine emits only after both flows have produced a value, then again on each later
        // emission of either.
        combine(
            repo.getFavorite(),
            repo.getBetsItems(),
        ) { favorite, odds ->
            favorite to odds
        }
            .catch {
                FirebaseCrashlytics.getInstance()
                    .log("TournamentInteractor${it.message}")
                FirebaseCrashlytics.getInstance().recordException(LogException())
            }.collect { (favoriteList, oddsList) ->
                val data = state.mapStateToDataState() ?: return@collect
                val newMatches = data.matches
                    .applyFavorite(favoriteList)
                    .applyOdds(oddsList)
                update(data.copy(matches = newMatches))
            }
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> TournamentsState,
        update: suspend (state: TournamentsState) -> Unit,
    ) {
        // Only match items are sent for live updates; an empty list or non-Data state returns
        // without subscribing.
        val list = state.mapStateToDataState()?.matches?.filterIsInstance<IMatchType>()
        if (list.isNullOrEmpty()) return
        repo.subscribeUpdates(list)
            .catch {
                FirebaseCrashlytics.getInstance()
                    .log("TournamentInteractor${it.message}")
                FirebaseCrashlytics.getInstance().recordException(LogException())
            }.collect { data ->
                val matches = state.mapStateToDataState()?.matches?.let {
                    // The predicate selects the match whose itemId equals the update's id, and
                    // updateMatch applies the incoming data to it.
                    it.changeItem(
                        { item ->
                            data.id == item.itemId && item is IMatchType
                        },
                        { match ->
                            match.updateMatch(data)
                        }
                    )
                }
                // The state is read again here, so the update is skipped if it stopped being Data.
                state.mapStateToDataState()?.copy(
                    matches = matches ?: return@collect)
                    ?.let { update(it) }
            }
    }

    override suspend fun isHaveOddsFlow(): Flow<List<BetEntity>> {
        return repo.getBetsItems()
    }

    /**
     * Calls the getter and yields null for any state other than Data.
     */
    private suspend fun (suspend () -> TournamentsState).mapStateToDataState() =
        this() as? TournamentsState.Data

}
