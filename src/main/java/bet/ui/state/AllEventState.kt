/*
 * State of the event list: loading, a failed load whose message may be null, or a loaded data
 * snapshot.
 */
package bet.ui.state

import bet.core_models.OddFormat
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.caregories.GGCategoryTournament

sealed class AllEventState {
    object Loading : AllEventState()

    /**
     * Holds every input the screen renders at once; a data-class `copy` can change one field, such
     * as pagination status or the selected tournaments, and keep the rest.
     */
    data class Data(
        val tournaments:List<GGCategoryTournament>,
        val matches: List<IMatchMarker>,
        val paginationState: EStatusPagination,
        val selectedTournaments:List<String>,
        val scrollKey: String,
        val sportList:List<SportEntity>,
        val oddFormat: OddFormat
    ):AllEventState()

    data class Error(val message: String?) : AllEventState()

}
