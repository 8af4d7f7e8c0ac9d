/*
 * Sealed set of tournament screen states, so a `when` over it covers every case. Data bundles the
 * matches, the paging status, an optional tournament, the sport list and the odd format for one
 * render.
 */
package bet.ui.state

import bet.core_models.OddFormat
import bet.core_models.matches.GGTournamentsEntity
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_ui.listeners.pagining.EStatusPagination

sealed class TournamentsState {
    object Loading : TournamentsState()

    object TournamentNotFound : TournamentsState()

    /**
     * The message may be null, so whatever renders this state has to handle that case.
     */
    data class Error(
        val message: String?
    ) : TournamentsState()

    data class Data(
        val matches: List<IMatchMarker>,
        val pagingState: EStatusPagination,
        val tournament: GGTournamentsEntity?,
        val sportList: List<SportEntity>,
        val oddFormat: OddFormat
    ) : TournamentsState()
}
