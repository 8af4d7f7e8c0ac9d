/*
 * Works out which rewards the user's team earned in rounds that are finished and that the user
 * joined. It matches each round's reward list to the round by id, finds the user's team in that
 * round, and takes the reward at the team's position.
 */
package bet.gamifications.data.mappers

import bet.core_models.euro.faq_banner.RewardData
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TeamDataModel

object StageResultDataMapper {

    fun mapRewardsByUserRounds(
        rewards: List<Pair<String, List<RewardData>>>, //Pair roundId and Rewards list
        userTeamId: String,
        userRounds: List<String>,
        rounds: List<RoundDataModel>
    ) = rounds
        .filter { !it.isCurrentRound && userRounds.contains(it.id) }
        .let { userFinishedRounds ->
            rewards.map { rewardList ->
                val round = userFinishedRounds.firstOrNull { it.id == rewardList.first }
                // A round that is current, not joined, or missing yields null, which filterNotNull
                // drops.
                val reward = round?.let {
                    val team: TeamDataModel? = round.teams.firstOrNull { it.id == userTeamId }
                    // Position 2 with three rewards picks index 1; a missing team or a position
                    // past the list end yields null.
                    if (team != null && team.position <= rewardList.second.size) {
                        rewardList.second[team.position - 1]
                    } else null
                }
                reward
            }
        }
        .filterNotNull()

}
