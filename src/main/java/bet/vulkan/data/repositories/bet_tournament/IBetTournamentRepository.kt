/*
 * Contract for fetching a bet tournament by slug and adding the user to one.
 */
package bet.vulkan.data.repositories.bet_tournament

import bet.vulkan.data.model.bet_tournament.BetTournament

interface IBetTournamentRepository {
    suspend fun getBetTournamentBySlug(slug: String): BetTournament?
    suspend fun addUserToBetTournament(id: String): Boolean
}
