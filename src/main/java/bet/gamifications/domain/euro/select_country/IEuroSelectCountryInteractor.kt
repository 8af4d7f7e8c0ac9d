/*
 * Declares Euro country selection: a screen-state stream, a team click handler, and a suspending
 * call that adds the user to a team within a tournament and returns a Boolean.
 */
package bet.gamifications.domain.euro.select_country

import bet.gamifications.data.euro.TeamData
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract
import kotlinx.coroutines.flow.Flow

interface IEuroSelectCountryInteractor {
    suspend fun createState(): Flow<EuroSelectCountryContract.State>
    fun countryClicked(data: TeamData)
    suspend fun addUserToTeam(
        teamData: TeamData,
        tournamentId: String
    ): Boolean
}
