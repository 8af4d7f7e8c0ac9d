/*
 * Models a tournament screen as one of three states: loading, an error with an optional formatted
 * message, or loaded data.
 */
package bet.ui.state

import bet.core_models.auth.EUserState
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.bet_tournament.BetTournament

sealed class BetTournamentState{

    object Loading : BetTournamentState()

    data class Error(val message: TextFormatterUtil?) : BetTournamentState()

    /**
     * Carries the user's auth state alongside the tournament so both arrive together.
     */
    data class Data(
        val data : BetTournament,
        val authState: EUserState
    ) : BetTournamentState()

}
