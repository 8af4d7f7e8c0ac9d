/*
 * Models the event-list screen as a sealed set of states, so a when over AllEventState must handle
 * loading, data and error.
 */
package bet.vulkan.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.SportEntity
import data.enums.OddFormat

sealed class AllEventState {
    object Loading : AllEventState()

    /**
     * Data holds the whole screen snapshot in one immutable value, so changing any single field,
     * such as oddFormat or scrollKey, means building a new instance with copy.
     */
    data class Data(
        val tournaments: List<GGCategoryTournament>,
        val matches: List<IMatchMarker>,
        val paginationState: EStatusPagination,
        val selectedTournaments: List<String>,
        val scrollKey: String,
        val sportList: List<SportEntity>,
        val oddFormat: OddFormat
    ) : AllEventState()

    /**
     * message is nullable, so code that shows it must handle a missing text.
     */
    data class Error(val message: String?) : AllEventState()
}
