/*
 * A sealed hierarchy, so a `when` over search states can be exhaustive: Init and Loading carry
 * nothing, Data holds the results with their query, and Error holds a message.
 */
package bet.vulkan.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.SportEntity
import data.enums.OddFormat

sealed class SearchState {

   object Init: SearchState()
   object Loading: SearchState()

    data class Data(
       val data:List<IMatchMarker>,
       val paginationState: EStatusPagination,
       val searchKey:String,
        val sportList:List<SportEntity>,
        val oddFormat: OddFormat
   ): SearchState()

    /**
     * The message is nullable, so an Error can arrive with no text to show.
     */
    data class Error(
        val error:String?
    ):SearchState()
}
