/*
 * Represents the free-bet screen as one closed set of states. FreeMatchLoading holds free bets and
 * markets without matches, while FreeBets adds matches, sports and paging status.
 */
package bet.vulkan.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.SportEntity
import data.enums.OddFormat

sealed class FreeBetState {
    object Empty : FreeBetState()
    object Loading : FreeBetState()
    data class FreeMatchLoading(
        val currency: String,
        val freebets: List<FreebetItemData>,
        val markets: Map<String, String>?,
    ) : FreeBetState()

    /**
     * Odd format defaults to STANDART and isHaveOdds to false when the caller leaves them out.
     */
    data class FreeBets(
        val currency: String,
        val freebets: List<FreebetItemData>,
        val matches: List<IMatchMarker>,
        val sportEntity: List<SportEntity>,
        val markets: Map<String, String>?,
        val pagingState: EStatusPagination,
        val oddFormat: OddFormat = OddFormat.STANDART,
        val isHaveOdds: Boolean = false,

        ) : FreeBetState()

    data class Error(val error: String) : FreeBetState()
}
