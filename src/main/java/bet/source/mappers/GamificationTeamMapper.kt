/*
 * Copies a team-race participant's ids, team, bet count and qualification time unchanged from the
 * participants query into EuroParticipantModel.
 */
package bet.source.mappers

import bet.core_models.gamifications.EuroParticipantModel
import web.cms.TeamRaceTournamentParticipantsQuery

/**
 * Extension to convert the participant rounds info [TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo] to [EuroParticipantModel]
 */
internal fun TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo.mapToData(): EuroParticipantModel {
    return EuroParticipantModel(
        participantId = this.participantId,
        tournamentId = this.tournamentId,
        roundId = this.roundId,
        teamId = this.teamId,
        betCount = this.betCount,
        qualifiedAt = this.qualifiedAt
    )
}
