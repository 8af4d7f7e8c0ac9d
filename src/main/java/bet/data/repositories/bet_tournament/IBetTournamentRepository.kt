/*
 * Contract for looking up a bet tournament by slug and adding a participant.
 */
package bet.data.repositories.bet_tournament

import bet.data.model.bet_tournament.BetTournament

interface IBetTournamentRepository {
    suspend fun getBetTournamentBySlug(slug: String): BetTournament?
    suspend fun addUserToBetTournament(id: String): Boolean
}
