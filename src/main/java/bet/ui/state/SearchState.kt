/*
 * Search screen states: initial, loading, an error with a nullable message, or results.
 */
package bet.ui.state

import bet.core_models.OddFormat
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_ui.listeners.pagining.EStatusPagination

sealed class SearchState{
    object Init : SearchState()
    object Loading : SearchState()
    data class Error(val error : String?) : SearchState()

    /**
     * Bundles the matches, pagination status, search key, sports and odd format in one value, so
     * copy can change one field and keep the rest.
     */
    data class Data(
        val data : List<IMatchMarker>,
        val paginationState: EStatusPagination,
        val searchKey: String,
        val sportList : List<SportEntity>,
        val oddFormat: OddFormat
    ) : SearchState()
}
