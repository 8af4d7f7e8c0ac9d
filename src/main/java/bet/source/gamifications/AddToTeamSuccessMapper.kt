/*
 * Reduces a team-race join mutation result to a Boolean by reading its successResponse through
 * isSuccess; no other part of the response is kept.
 */
package bet.source.gamifications

import bet.graphql.web.utils.isSuccess
import web.cms.TeamRaceTournamentAddParticipantMutation

internal object AddToTeamSuccessMapper : Mapper<TeamRaceTournamentAddParticipantMutation.Data, Boolean> {
    override fun invoke(date: TeamRaceTournamentAddParticipantMutation.Data): Boolean =
        date
            .teamRaceTournamentRoundsJoin
            .successResponse
            .isSuccess()
}
