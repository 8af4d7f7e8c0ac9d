/*
 * Declares the Euro game screen's operations: a stream of its contract state, plus calls that save
 * leaderboard and team data, change or skip onboarding, and update everything.
 */
package bet.gamifications.domain.euro.game

import bet.gamifications.data.euro.TeamData
import bet.gamifications.data.euro.TeamInfoModel
import bet.gamifications.ui.euro.game.EuroGameContract
import kotlinx.coroutines.flow.Flow

interface IEuroGameInteractor {
    suspend fun createState(): Flow<EuroGameContract.State>
    suspend fun saveCurrentData(
        leaderBoardData: List<TeamData>,
        teamInfoModel: TeamInfoModel
    )
    suspend fun changeOnboardingState(currentState: EuroGameContract.Onboarding)
    suspend fun updateAll()
    fun skipOnboarding()
}
