/*
 * Loads a bet tournament by slug from the CMS service, then makes a second request for its
 * participant count, and maps both into a BetTournament; joining a tournament is passed straight
 * to the service.
 */
package bet.vulkan.data.repositories.bet_tournament

import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.data.model.bet_tournament.BetTournament
import bet.vulkan.domains.mappers.bet_tournament.mapToBetTournament
import web.cms.GetTournamentBySlugQuery
import web.cms.GetTournamentParticipantCountQuery

class BetTournamentRepository(
    private val cmsService: GGWebCmsService
) : IBetTournamentRepository {

    override suspend fun getBetTournamentBySlug(slug: String): BetTournament? {
        val response = cmsService.getTournamentsBySlug(slug)
        val data = response.data as? GetTournamentBySlugQuery.Data ?: return null
        // When the response carries no tournament id, the count request is skipped and mapping
        // still runs with a count of 0.
        val tournamentId = data.tournamentBySlug?.id ?: return data.mapToBetTournament(participantCount = 0)
        val participantCount = cmsService.getTournamentsParticipantCount(tournamentId).data
            ?.let { it as GetTournamentParticipantCountQuery.Data }?.tournamentParticipantCount ?: 0

        return data.mapToBetTournament(participantCount = participantCount)
    }

    override suspend fun addUserToBetTournament(id: String): Boolean {
        return cmsService.addParticipantToBetTournament(id)
    }
}
