/*
 * Parcelable update for one match market, carrying its EMarketStatus, active flag and the
 * GGUpdateOddData of its odds.
 */
package bet.data.model.betslip

import android.os.Parcelable
import bet.core_models.enums.EMarketStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GGUpdateBetData(
    val matchId: String,
    val marketId: String,
    val odds: List<GGUpdateOddData>,
    val status: EMarketStatus,
    val isActive: Boolean,
) : Parcelable
