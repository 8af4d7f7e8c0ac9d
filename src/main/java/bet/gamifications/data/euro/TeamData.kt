/*
 * Immutable snapshot of one team's standing in a round, with its rank, points, member counts,
 * reward, timing, flag images and flags for rank movement, user membership and selection.
 */
package bet.gamifications.data.euro

import bet.core.CountryName
import bet.core_models.euro.faq_banner.RewardData
import java.util.Date

data class TeamData(
    val id: String,
    val roundId: String,
    val position: Int,
    val countryCode: String,
    val countryName: CountryName,
    val points: Int,
    val participants: Int,
    val maxParticipants: Int,
    val rewardAmount: String,
    val finishAtDate: Date,
    val currentDate: Date,
    val positionIncreased: Boolean,
    val positionReduced: Boolean,
    val flagIconUrl: String?,
    val flagImageUrl: String?,
    val rewardData: RewardData?,
    val isUserTeam: Boolean,
    val multiplier: String,
    val isSelected: Boolean = false
) {
    /**
     * Computed once from the constructor values, so copy() recomputes it: 10 of 10 or 11 of 10
     * participants gives true, 9 of 10 gives false.
     */
    val isFull: Boolean = participants >= maxParticipants
}
