/*
 * Builds the state of a tournament country-picking screen and records the user's pick. createState
 * waits for both a language value and an auth check, then loads the user's data and the
 * tournament's rounds. It maps the teams of the current round to TeamData and combines that list
 * with selectedCountryId, so each click re-marks the selection. Exceptions raised inside the flow,
 * including a missing login or existing user data, become one error state. countryClicked only
 * changes the shared selection, and addUserToTeam submits the choice.
 */
package bet.gamifications.domain.euro.select_country

import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.auth.EUserState
import bet.core_models.gamifications.TournamentConfigs
import bet.gamifications.data.euro.TeamData
import bet.gamifications.data.mappers.mapToTeamData
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class EuroSelectCountryInteractor(
    private val dataSource: IGamifacationsDataSource
) : IEuroSelectCountryInteractor {

    /**
     * Holds the last clicked team id and is null until countryClicked runs. Each new value re-runs
     * the final combine, which updates isSelected without fetching the rounds again.
     */
    private val selectedCountryId = MutableStateFlow<String?>(null)

    /**
     * mapLatest cancels a load that is still running when a new language arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun createState(): Flow<EuroSelectCountryContract.State> {
        // This is read once, before the flow is built, so a failure here reaches the caller and
        // does not become an error state.
        val tournamentConfigs = dataSource.getTournamentConfigs()
        // The auth value is discarded and serves only for its throw; combine waits until both
        // flows have emitted.
        return LanguageAppContainer.languageFLow.combine(
            AuthStateManager.authState.map {
                // Unauthorized users end up in the error state
                when (it.currentState) {
                    EUserState.NO_AUTH -> throw Exception()
                    else -> {}
                }
            }) { language, _ -> language }
            .mapLatest { languageData ->
                val locale = Locale(languageData.locale)
                // The failure branch rethrows, so a failed load also ends in the error state.
                val hasUserData = dataSource.getUserData(tournamentConfigs.getTournamentId())
                    ?.mapToData({ it }, { throw it })
                // Existing user data also ends in the error state
                hasUserData?.let {
                    if (it.isNotEmpty()) {
                        throw Exception()
                    }
                }
                // Uses the round flagged as current, or else the first round; an empty list makes
                // first() throw into catch. A failed fetch gives an empty list. The stable
                // sortedBy places teams that are not full first.
                dataSource.getRounds(tournamentId = tournamentConfigs.getTournamentId())
                    .mapToData({ rounds ->
                        (rounds.firstOrNull { it.isCurrentRound }
                            ?: rounds.first())
                            .teams.map { team ->
                                team.mapToTeamData(locale, "", null)
                            }
                    }, { emptyList() })
                    .sortedBy { it.isFull }
            }
            .combine(selectedCountryId) { list, selectedId ->
                EuroSelectCountryContract.State(
                    EuroSelectCountryContract.ProcessState.Success,
                    list.map { data ->
                        data.copy(isSelected = data.id == selectedId)
                    },
                    selectedId,
                    tournamentConfigs.getTournamentId()
                )
            }
            .catch { error ->
                emit(
                    EuroSelectCountryContract.State(
                        EuroSelectCountryContract.ProcessState.Error(error.processErrorAsFormatted()),
                        emptyList(),
                        null,
                        TournamentConfigs.getDefault().getTournamentId()
                    )
                )
            }
    }

    override fun countryClicked(data: TeamData) {
        // Setting the same id again emits nothing, because StateFlow skips equal values.
        selectedCountryId.value = data.id
    }

    /**
     * Returns the data source's result on success and false on failure, so the caller gets no
     * error details.
     */
    override suspend fun addUserToTeam(
        teamData: TeamData,
        tournamentId: String
    ): Boolean = dataSource.addToTeam(
        tournamentId,
        teamData.roundId,
        teamData.id,
    ).mapToData({ result -> result }, { false })
}
