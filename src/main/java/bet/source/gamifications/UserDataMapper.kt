/*
 * Converts each participant round info entry of the participants response to a participant model
 * in order, so an empty list yields empty.
 */
package bet.source.gamifications

import bet.core_models.gamifications.EuroParticipantModel
import bet.source.mappers.mapToData
import web.cms.TeamRaceTournamentParticipantsQuery

internal class UserDataMapper {
    suspend operator fun invoke(data: TeamRaceTournamentParticipantsQuery.Data): List<EuroParticipantModel> =
        data.teamRaceTournamentParticipants.participantRoundsInfo.map {
            it.mapToData()
        }
}
