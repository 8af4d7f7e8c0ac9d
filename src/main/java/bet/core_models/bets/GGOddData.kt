/*
 * Parcelable odd record whose derived flags come from its fields: the numeric value is parsed from
 * text, and the result, win and loss checks each test status membership in a fixed EOddStatus
 * list.
 */
package bet.core_models.bets

import android.os.Parcelable
import bet.core_models.bets.markets.GGMarketSpecifiers
import bet.core_models.enums.EOddStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GGOddData(
    val id: String,
    val marketId: String,
    val marketName: String,
    val name: String,
    val value: String,
    val isActive: Boolean,
    val status: EOddStatus,
    val competitorId: String,
    val isSelected: Boolean = false,
    val specifiers: List<GGMarketSpecifiers> = listOf(),
    val startDate: String?
) : Parcelable {

    /**
     * Accepts comma decimals, so "1,85" gives 1.85; unparsable text yields 0.0.
     */
    val oddAsDouble: Double get() = value.replace(",", ".").toDoubleOrNull() ?: 0.0
    /**
     * True for any win or loss status, including the half outcomes.
     */
    val isResultOdd: Boolean get() {
        return status in listOf(EOddStatus.WIN, EOddStatus.HALF_WIN, EOddStatus.LOSS, EOddStatus.HALF_LOSS)
    }

    val isWinOdd: Boolean get() {
        return status in listOf(EOddStatus.WIN, EOddStatus.HALF_WIN)
    }

    val isLose: Boolean get() {
        return status in listOf(EOddStatus.LOSS, EOddStatus.HALF_LOSS)
    }
}
