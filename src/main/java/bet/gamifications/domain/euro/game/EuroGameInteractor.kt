/*
 * Builds the screen state stream for a team-ranking tournament game and provides the commands that
 * drive it. createState combines auth, language and a refresh toggle. Each combination reloads the
 * tournament config, user rounds, rewards, saved positions and points from the data source and
 * emits a full state, and it may re-emit that state four seconds later with the change markers
 * cleared. The result is then combined with the onboarding flow, so changeOnboardingState and
 * skipOnboarding restyle the latest state without reloading. Any exception, including the one
 * raised for unauthorized users, turns the stream into a single error state.
 */
package bet.gamifications.domain.euro.game

import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core.product_type.defaultCurrency
import bet.core_models.auth.EUserState
import bet.core_models.gamifications.TournamentConfigs
import bet.gamifications.data.euro.TeamData
import bet.gamifications.data.euro.TeamInfoModel
import bet.gamifications.data.mappers.StageResultDataMapper
import bet.gamifications.data.mappers.applyRewardsData
import bet.gamifications.data.mappers.applySavedData
import bet.gamifications.data.mappers.mapToData
import bet.gamifications.data.mappers.mapToTeamData
import bet.gamifications.ui.euro.game.EuroGameContract
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class EuroGameInteractor(
    startOnboarding: Boolean,
    private val dataSource: IGamifacationsDataSource
) : IEuroGameInteractor {
    /**
     * Only flips of this value matter. A StateFlow drops equal values, so toggling guarantees a
     * new emission, and flatMapLatest then restarts the whole load.
     */
    private val refreshAll = MutableStateFlow(false)
    /**
     * When startOnboarding is true, the first loaded state also starts the delayed banner
     * onboarding step below.
     */
    private val onboarding = MutableStateFlow<EuroGameContract.Onboarding>(
        EuroGameContract.Onboarding.None(startOnboarding)
    )

    override suspend fun createState(): Flow<EuroGameContract.State> {
        return combine(
            // Unauthorized users end up in the error state
            AuthStateManager.authState.map { state ->
                if (state.currentState == EUserState.NO_AUTH) throw Exception()
            },
            LanguageAppContainer.languageFLow,
            refreshAll
        ) { _, lang, _ -> Locale(lang.locale) }
            .flatMapLatest { locale ->
                flow<EuroGameContract.State> {
                    // Takes the profile available right now. A null profile or a null currency
                    // code falls back to defaultCurrency.
                    val userProfile = AuthStateManager.userData.firstOrNull()
                    val currency = userProfile?.currencyCode ?: defaultCurrency

                    val tournamentConfigs = dataSource.getTournamentConfigs()

                    // A null response, a mapped error (null) or an empty list all emit the
                    // select-team state and end this flow, so nothing below runs.
                    val userData = dataSource.getUserData(tournamentConfigs.getTournamentId())
                        ?.mapToData({ it }, { null })
                        .takeIf { it?.isNotEmpty() == true }
                        ?: run {
                            emit(getToSelectTeamScreenState())
                            return@flow
                        }

                    val rounds = dataSource.getRounds(tournamentConfigs.getTournamentId())
                        .mapToData({ it }, { emptyList() })

                    val currentRound = rounds.find {
                        it.isCurrentRound
                    }

                    // A user with no entry for the current round throws here, and catch turns that
                    // into the error state.
                    val currentUserRound =
                        userData.find { it.roundId == currentRound?.id }
                            ?: throw Exception("User not participate to stage")

                    val rewards = dataSource.getRewardsByRounds(
                        userData.map { it.roundId },
                        currency
                    ).mapToData({ it }, { emptyList() })
                    val savedTeams =
                        dataSource.getSavedTeamsIdAndPosition(currentRound?.id.orEmpty())
                    val savedPoints = dataSource.getUserTeamPoints()

                    val leaderboardData = currentRound?.teams?.map { teamModel ->
                        teamModel.mapToTeamData(
                            deviceLocale = locale,
                            userTeamId = currentUserRound.teamId,
                            round = currentRound
                        )
                            .applySavedData(
                                saved = savedTeams
                            )
                            .applyRewardsData(
                                rewards = rewards
                            )
                    } ?: emptyList()
                    // first throws when the user's team is missing from the leaderboard, which
                    // includes an empty leaderboard when no round is current. That also ends in
                    // the error state.
                    val selectedTeam = leaderboardData.first { teamData ->
                        teamData.id == currentUserRound.teamId
                    }
                    // Reward positions are 1-based. With three rewards, position 2 takes index 1
                    // and position 5 takes the last reward. A position of 0 or below gives
                    // getOrNull(-1), which is null.
                    val reward = rewards.find {
                        it.first == selectedTeam.roundId
                    }?.second?.run {
                        if (selectedTeam.position <= this.size) getOrNull(selectedTeam.position - 1)
                        else lastOrNull()
                    }

                    val teamInfoModel = currentUserRound.mapToData(
                        selectedTeam,
                        reward
                    ).applySavedData(selectedTeam.id, savedTeams, savedPoints)

                    // Only rounds where the user qualified (qualifiedAt set) feed the stage
                    // results.
                    val roundsRewards = StageResultDataMapper.mapRewardsByUserRounds(
                        rewards = rewards,
                        userTeamId = selectedTeam.id,
                        userRounds = userData.filter { it.qualifiedAt != null }.map { it.roundId },
                        rounds = rounds
                    )

                    emit(
                        EuroGameContract.State(
                            processState = EuroGameContract.ProcessState.Success,
                            leaderBoardData = leaderboardData,
                            teamInfoModel = teamInfoModel,
                            stageResults = roundsRewards,
                            sportTournamentId = tournamentConfigs.getSportTournamentId()
                        )
                    )
                    // Reads the onboarding value at this moment. While a start is still pending,
                    // the flow stops after the first emission and the change markers stay set.
                    if (onboarding.value is EuroGameContract.Onboarding.None && (onboarding.value as EuroGameContract.Onboarding.None).startOnboarding) return@flow
                    // If auth, language or refresh emits during this wait, flatMapLatest cancels
                    // the flow before the second emission.
                    delay(4000)
                    // Re-emit with the change markers cleared
                    emit(
                        EuroGameContract.State(
                            processState = EuroGameContract.ProcessState.Success,
                            leaderBoardData = leaderboardData.map {
                                it.copy(positionIncreased = false, positionReduced = false)
                            },
                            teamInfoModel = teamInfoModel.copy(
                                pointsIncrease = false,
                                positionIncreased = false
                            ),
                            stageResults = roundsRewards,
                            sportTournamentId = tournamentConfigs.getSportTournamentId()
                        )
                    )
                }
            }.combine(onboarding) { state, onboarding ->
                state to state.copy(onboarding = onboarding)
            }.flatMapLatest { (primaryState, state) ->
                flow {
                    // primaryState is the state as built upstream, without the current onboarding
                    // value. Emitting it first shows the data before the onboarding overlay
                    // appears.
                    if (state.onboarding is EuroGameContract.Onboarding.None &&
                        state.onboarding.startOnboarding
                    ) {
                        emit(primaryState)
                        // A banner failure yields the mapError value instead of throwing, so
                        // onboarding still proceeds.
                        val bannersData = dataSource.getEuroGreetingBannerWidget().mapToData(
                            mapSuccess = { it.imageUrl },
                            mapError = { "" }
                        )
                        // A new upstream state or onboarding value during this pause cancels the
                        // flow, and the Leaderboard step is not emitted from it.
                        delay(2000)
                        emit(
                            state.copy(
                                onboarding = EuroGameContract.Onboarding.Leaderboard(
                                    bannersData
                                )
                            )
                        )
                    } else {
                        emit(state)
                    }
                }
            }
            .catch { err ->
                emit(
                    EuroGameContract.State(
                        processState = EuroGameContract.ProcessState.Error(
                            processErrorAsFormatted(err)
                        ),
                        teamInfoModel = TeamInfoModel.createMocked(),
                        stageResults = emptyList(),
                        sportTournamentId = TournamentConfigs.getDefault().getSportTournamentId()
                    )
                )
            }
    }

    /**
     * Flips the flag so the StateFlow emits even though the boolean itself carries no meaning.
     */
    override suspend fun updateAll() {
        refreshAll.value = !refreshAll.value
    }

    /**
     * Persists the positions and points that later loads read back through applySavedData.
     */
    override suspend fun saveCurrentData(
        leaderBoardData: List<TeamData>,
        teamInfoModel: TeamInfoModel
    ) {
        // Saves the positions as id-to-position pairs under the round of the first leaderboard
        // entry, so every entry is assumed to share one round.
        dataSource.saveTeamsIdAndPosition(
            list = leaderBoardData.map { it.id to it.position },
            roundId = leaderBoardData.firstOrNull()?.roundId.orEmpty()
        )
        dataSource.saveUserTeamPoints(teamInfoModel.points)
    }

    override suspend fun changeOnboardingState(currentState: EuroGameContract.Onboarding) {
        // The normal sequence is Leaderboard, then Points, then EuroBets(false), then
        // Rules(false), then None. The skip path goes from Rules(true) to EuroBets(true) to None.
        // Any other value, such as None, resets to a None built with its default argument.
        onboarding.value = when (currentState) {
            is EuroGameContract.Onboarding.Leaderboard -> EuroGameContract.Onboarding.Points
            is EuroGameContract.Onboarding.Points -> EuroGameContract.Onboarding.EuroBets(false)
            is EuroGameContract.Onboarding.EuroBets -> {
                if (currentState.skip)
                    EuroGameContract.Onboarding.None()
                else EuroGameContract.Onboarding.Rules(false)
            }

            is EuroGameContract.Onboarding.Rules -> {
                if (currentState.skip)
                    EuroGameContract.Onboarding.EuroBets(true)
                else
                    EuroGameContract.Onboarding.None()
            }

            else -> EuroGameContract.Onboarding.None()
        }
    }

    /**
     * Enters the skip path. The next changeOnboardingState call moves to EuroBets(true), and the
     * call after that ends onboarding.
     */
    override fun skipOnboarding() {
        onboarding.value = EuroGameContract.Onboarding.Rules(true)
    }

    /**
     * Sends the user to team selection. It reports success with an empty leaderboard, mocked team
     * info and the default tournament's sport id.
     */
    private fun getToSelectTeamScreenState(): EuroGameContract.State {
        val teamInfoModel = TeamInfoModel.createMocked()
        val sportTournamentId = TournamentConfigs.getDefault().getSportTournamentId()

        return EuroGameContract.State(
            processState = EuroGameContract.ProcessState.Success,
            leaderBoardData = emptyList(),
            teamInfoModel = teamInfoModel,
            stageResults = emptyList(),
            toSelectTeam = true,
            sportTournamentId = sportTournamentId
        )
    }
}
