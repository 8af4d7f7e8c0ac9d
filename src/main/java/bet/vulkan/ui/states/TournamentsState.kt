/*
 * Models the tournament screen as a closed set of states: not found, loading, an error with an
 * optional message, or loaded data. The Data case bundles matches, pagination status, a nullable
 * tournament, sports and the odds format for one render.
 */
package bet.vulkan.ui.states

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.SportEntity

import data.enums.OddFormat

sealed class TournamentsState {

    object TournamentNotFound : TournamentsState()

    data class Data(
        val matches: List<IMatchMarker>,
        val pagingState: EStatusPagination,
        val tournament: GGTournamentsEntity?,
        val sportList: List<SportEntity>,
        val oddFormat: OddFormat
    ) : TournamentsState()

    object Loading : TournamentsState()

    data class Error(val message: String?) : TournamentsState()
}
