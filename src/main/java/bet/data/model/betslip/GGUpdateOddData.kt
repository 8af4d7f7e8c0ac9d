/*
 * Parcelable update for a single odd; helpers read its string value as a number and group its
 * EOddStatus into win and loss outcomes.
 */
package bet.data.model.betslip

import android.os.Parcelable
import bet.core_models.enums.EOddStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GGUpdateOddData(
    val id: String,
    val value: String,
    val isActive: Boolean,
    val status: EOddStatus
) : Parcelable {

    fun getOddAsDouble(): Double {
        // A value that does not parse falls back to 0.0, so "1.85" gives 1.85 but "abc" gives 0.0.
        return value.toDoubleOrNull() ?: 0.0
    }

    /**
     * True for full or half wins and losses; any other status gives false.
     */
    fun isResultOdd(): Boolean {
        return status == EOddStatus.WIN ||
                status == EOddStatus.HALF_WIN ||
                status == EOddStatus.LOSS ||
                status == EOddStatus.HALF_LOSS
    }

    fun isWinOdd(): Boolean {
        return status == EOddStatus.WIN ||
                status == EOddStatus.HALF_WIN
    }

    fun isLoseWin(): Boolean {
        return status == EOddStatus.LOSS ||
                status == EOddStatus.HALF_LOSS
    }
}
