/*
 * Declares the suspend operations that gamification features rely on: banner and quest data,
 * starting quests, the user's stored team points and per-round team positions, and team-race
 * tournament calls for configs, rounds, joining a team, participant data and rewards. Most
 * operations wrap their outcome in BaseResult so callers handle failure through it, while
 * getQuestData, getUserTeamPoints and getTournamentConfigs return plain values. Round-scoped calls
 * take the tournament id and the round id together.
 */
package bet.source.gamifications

import bet.core_models.euro.faq_banner.EuroFaqBannerData
import bet.core_models.euro.faq_banner.RewardData
import bet.core_models.euro.greeting_banner.EuroGreetingBannerData
import bet.core_models.gamifications.EuroParticipantModel
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TournamentConfigs
import bet.core_models.quest.QuestData
import bet.core_models.quest.QuestFaqData
import bet.source.result.BaseResult

interface IGamifacationsDataSource {

    suspend fun getFaqBannerWidget(currency: String): BaseResult<EuroFaqBannerData>

    suspend fun getEuroGreetingBannerWidget(): BaseResult<EuroGreetingBannerData>
    suspend fun getQuestData(): QuestData?
    suspend fun getFaqQuestBannerWidget(userCurrency: String): BaseResult<QuestFaqData>
    suspend fun startQuest(id: String, isProcessing: Boolean): BaseResult<Boolean>

    suspend fun getUserTeamPoints(): Int
    suspend fun saveUserTeamPoints(points: Int)

    /**
     * Pairs are stored under a round id and read back with getSavedTeamsIdAndPosition using that
     * same round id.
     */
    suspend fun saveTeamsIdAndPosition(list: List<Pair<String, Int>>, roundId: String)
    suspend fun getSavedTeamsIdAndPosition(roundId: String): List<Pair<String, Int>>


    suspend fun getTournamentConfigs(): TournamentConfigs
    suspend fun getRounds(tournamentId: String): BaseResult<List<RoundDataModel>>
    suspend fun getRoundData(tournamentId: String, roundId: String): BaseResult<RoundDataModel>
    suspend fun addToTeam(tournamentId: String, roundId: String, teamId: String): BaseResult<Boolean>
    /**
     * Both the result and its list are nullable, so callers must handle a missing result as well
     * as a missing participant list.
     */
    suspend fun getUserData(tournamentId: String): BaseResult<List<EuroParticipantModel>?>?
    suspend fun getRewardsByRounds(roundsId: List<String>, currency: String): BaseResult<List<Pair<String, List<RewardData>>>>

}
