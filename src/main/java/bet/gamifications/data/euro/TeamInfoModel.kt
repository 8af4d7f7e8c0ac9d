/*
 * Immutable detail view of one team, with its rank, flags, booster points, member counts, points,
 * bets, reward, deadline and rank or points movement. The companion object builds a placeholder
 * instance without any external data.
 */
package bet.gamifications.data.euro

import bet.core.CountryName
import bet.core_models.euro.faq_banner.RewardData
import java.util.Date

data class TeamInfoModel(
    val position: Int,
    val flagIconUrl: String?,
    val flagImageUrl: String?,
    val countryCode: String,
    val countryName: CountryName,
    val boosterPoints: Float,
    val members: Int,
    val membersTotal: Int,
    val points: Int,
    val bets: Int,
    val rewardData: RewardData?,
    val finishAtDate: Date,
    val currentDate: Date,
    val positionIncreased: Boolean,
    val pointsIncrease: Boolean
) {
    companion object {

        /**
         * Returns zero counts and points, empty flag URLs, a "de" country code, a default
         * CountryName and no reward. Both dates are read from the clock at the time of the call,
         * and both movement flags are false.
         */
        fun createMocked(): TeamInfoModel {
            return TeamInfoModel(
                position = 0,
                flagIconUrl = "",
                flagImageUrl = "",
                countryCode = "de",
                countryName = CountryName(),
                boosterPoints = 0f,
                members = 0,
                membersTotal = 0,
                points = 0,
                bets = 0,
                rewardData = null,
                finishAtDate = Date(),
                currentDate = Date(),
                positionIncreased = false,
                pointsIncrease = false
            )
        }
    }
}
