/*
 * Holds one odd from a bet history entry together with its market and event details, and sorts its
 * outcome from the status field. The helpers below read only status or value, so they stay correct
 * however the other fields are filled.
 */
package bet.data.model

import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus

data class GGOddHistoryData(
    val id: String,
    val sportId: String,
    val logoUrl: String,
    val score: String,
    val marketId: String,
    val marketName: String,
    val name: String,
    val value: String,
    val isActive: Boolean,
    val status: EOddStatus,
    val isSelected: Boolean = false,
    val sportEventId: String,
    val sportEventName: String,
    val firstCompetitorName: String,
    val secondCompetitorName: String,
    val matchFormat: GGMapDetail,
    val startTimeEvent: String,
    val matchStatus: ESportEventStatus,
) {
    /**
     * Parses the odd text on each read; text that is not a number yields 0.0 instead of throwing.
     */
    val oddAsDouble:Double
        get() = value.toDoubleOrNull() ?: 0.0

    /**
     * True for win, half win, loss or half loss; any other status returns false.
     */
    fun isResultOdd() =
        status == EOddStatus.WIN
                || status == EOddStatus.HALF_WIN
                || status == EOddStatus.LOSS
                || status == EOddStatus.HALF_LOSS

    fun isWinOdd() = status == EOddStatus.WIN ||
            status == EOddStatus.HALF_WIN



    /**
     * True for a full or half loss.
     */
    fun isLoseWin() = status == EOddStatus.LOSS ||
            status == EOddStatus.HALF_LOSS



}
