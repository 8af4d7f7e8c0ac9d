/*
 * Represents the bet tournament screen as sealed states; only Data pairs the tournament with the
 * user's auth state.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.model.bet_tournament.BetTournament

sealed class BetTournamentState {
    object Loading : BetTournamentState()

    /**
     * message is a nullable TextFormatterUtil rather than a plain string.
     */
    data class Error(val message: TextFormatterUtil?) : BetTournamentState()

    data class Data(val data: BetTournament, val authState: EUserState) : BetTournamentState()
}
