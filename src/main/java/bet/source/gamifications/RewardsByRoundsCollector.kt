/*
 * Fetches one CMS widget per round id and pairs each id with its rewards parsed for the user's
 * currency, in input order.
 */
package bet.source.gamifications

import bet.core_models.euro.faq_banner.RewardData

private class RewardsByRoundsCollector(
    private val roundsId: List<String>,
    private val source: GamifacationsDataSource,
    private val currency: String
) {
    suspend operator fun invoke(): List<Pair<String, List<RewardData>>>{
        val rewards = mutableListOf<Pair<String, List<RewardData>>>()

        roundsId.forEach { roundId ->
            val rewardResult = source.cmsService.getWidgetByName(roundId)

            rewards.add(
                Pair(
                    roundId, source.parseRewardsByUserCurrency(
                        data = rewardResult.data?.widgetByName,
                        currency = currency,
                        // the round index is the trailing digits of the round id
                        index = roundId.takeLastWhile { it.isDigit() }.toIntOrNull() ?: 0
                    )
                )
            )
        }

        return rewards
    }
}
