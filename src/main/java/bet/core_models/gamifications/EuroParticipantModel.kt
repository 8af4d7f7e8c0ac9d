/*
 * Links a participant to a tournament, round and team with its bet count; qualification time may
 * be null.
 */
package bet.core_models.gamifications

data class EuroParticipantModel (
    val participantId: String,
    val tournamentId: String,
    val roundId: String,
    val teamId: String,
    val betCount: Int,
    val qualifiedAt: String?
)
