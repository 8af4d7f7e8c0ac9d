/*
 * Models the bet-history screen as sealed states; topData appears both in BetHistoryData and in
 * NotLoginUser, so top sports can be shown without any bet list.
 */
package bet.vulkan.ui.state

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.data.wrappers.TopSportsData
import bet.core_models.OddFormat

sealed class BetHistoryState {
    object BetHistoryLoading : BetHistoryState()

    /**
     * tab records which history type the list and pagination status belong to, keeping them
     * together in one value.
     */
    data class BetHistoryData(
        val tab: EBetHistoryType,
        val data: List<IBetHistory>,
        val paginationState: EStatusPagination,
        val topData: List<TopSportsData>,
        val oddFormat: OddFormat
    ) : BetHistoryState()

    /**
     * Unlike AllEventState.Error, this error text is non-null.
     */
    data class BetHistoryError(val error: String) : BetHistoryState()

    data class NotLoginUser(val topData: List<TopSportsData>) : BetHistoryState()
}
