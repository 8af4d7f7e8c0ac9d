/*
 * Sealed set of freebet screen states, from Empty, Loading and a string Error up to FreeBets.
 * FreeMatchLoading carries currency, freebets and markets but no match, sport or paging data.
 */
package bet.ui.state

import bet.core_models.OddFormat
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.bets.FreebetItemData

sealed class FreeBetState {
    object Empty : FreeBetState()

    object Loading : FreeBetState()

    data class Error(val error: String) : FreeBetState()

    data class FreeMatchLoading(
        val currency: String,
        val freebets: List<FreebetItemData>,
        val markets: Map<String, String>?
    ) : FreeBetState()

    /**
     * Full freebet view with matches, sports, paging status and nullable markets; oddFormat
     * defaults to STANDART and isHaveOdds to false when callers omit them.
     */
    data class FreeBets(
        val currency: String,
        val freebets: List<FreebetItemData>,
        val matches: List<IMatchMarker>,
        val sportEntity: List<SportEntity>,
        val markets: Map<String, String>?,
        val pagingState: EStatusPagination,
        val oddFormat:OddFormat = OddFormat.STANDART,
        val isHaveOdds:Boolean = false
    ) : FreeBetState()
}
