/*
 * Loads a bet tournament by slug from the CMS service, fetches its participant count in a second
 * request, and maps both into a BetTournament. Join requests are passed straight to the service.
 */
package bet.data.repositories.bet_tournament

import bet.data.model.bet_tournament.BetTournament
import bet.domains.mappers.bet_tournament.mapToBetTournament
import bet.graphql.web.betting.services.GGWebCmsService

class BetTournamentRepository(
    private val cmsService: GGWebCmsService
) : IBetTournamentRepository {

    override suspend fun getBetTournamentBySlug(slug: String): BetTournament? {
        val response = cmsService.getTournamentsBySlug(slug)
        val data = response.data ?: return null

        // The count falls back to 0 when the tournament has no id or the count response has no
        // data.
        val participantCount = data.tournamentBySlug?.id?.let { id ->
            val countResponse = cmsService.getTournamentsParticipantCount(id)
            countResponse.data?.tournamentParticipantCount ?: 0
        } ?: 0

        return data.mapToBetTournament(participantCount)
    }

    override suspend fun addUserToBetTournament(id: String): Boolean {
        return cmsService.addParticipantToBetTournament(id)
    }
}
