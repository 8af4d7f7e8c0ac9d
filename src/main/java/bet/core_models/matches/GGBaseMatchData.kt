/*
 * Holds one match's full state in a single data class: participants, scores and logos, start and
 * end times, tournament, markets, streams, metadata and live score entries.
 */
package bet.core_models.matches

import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.ESportEventStatus
import bet.core_models.prepare.PrepareMarketData

/**
 * Properties declared var can be reassigned after construction, and since equals, hashCode and
 * copy use all constructor properties, changing them changes equality. Only sportEventStatus has a
 * default, null.
 */
data class GGBaseMatchData(
    val id: String,
    val type: EMatchType,
    val sportId: String,
    val sportEventStatus: ESportEventStatus? = null,
    val title: String,
    var competitors: List<GGCompetitorsData>,
    val firstParticipantName: String,
    val secondParticipantName: String,
    var firstParticipantScore: String,
    var secondParticipantScore: String,
    var firstParticipantLogo: String,
    var secondParticipantLogo: String,
    val matchStartTime: Long,
    val matchEndTime: Long,
    val marketsCount: Int,
    val tournamentEntity: GGTournamentsEntity?,
    var hasStream: Boolean,
    var hasMatchTracker: Boolean,
    val hasLiveStream: Boolean,
    val hasVar: Boolean,
    var isLive: Boolean,
    val score: String,
    var markets: List<PrepareMarketData>,
    val meta: List<GGMetum>,
    val streams: List<GGStreamData>,
    val time: String?,
    val matchFormat: GGMapDetail,
    val scoreData: List<GGLiveScoreData>,
    val isPersonType: Boolean
){

}
