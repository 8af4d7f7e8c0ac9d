package bet.source.mappers

import bet.core_models.gamifications.EuroParticipantModel
import web.cms.TeamRaceTournamentParticipantsQuery

/**
 * Extension to convert the participant rounds info [TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo] to [EuroParticipantModel]
 */
internal fun TeamRaceTournamentParticipantsQuery.ParticipantRoundsInfo.mapToData(): EuroParticipantModel {
    // The participant id is exposed as the ticket id and the bet count as pending tickets.
    return EuroParticipantModel(
        ticketId = this.participantId,
        tournamentId = this.tournamentId,
        roundId = this.roundId,
        teamId = this.teamId,
        pendingTicketsAmount = this.betCount,
        enteredAt = this.qualifiedAt
    )
}
