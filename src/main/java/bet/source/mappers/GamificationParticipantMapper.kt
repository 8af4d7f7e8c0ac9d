/*
 * Converts gamification round fragments into RoundDataModel lists, marking a round active when the
 * given date falls inside it. Each place's team becomes a TeamDataModel tagged with the round's id
 * and participant cap. Missing team values fall back to empty strings, empty lists or zero.
 */
package bet.source.mappers

import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TeamDataModel
import bet.core_models.gamifications.TeamReward
import java.util.Date
import kotlin.math.roundToInt
import web.cms.fragment.Rounds
import web.cms.fragment.Team

/**
 * Extension to convert the gamification fragment [Rounds] to a list of [RoundDataModel]
 */
internal fun Rounds.mapToData(
    currentDate: Date
): List<RoundDataModel> {
    return this.rounds.map {
        val startDate =
            DatePatterns.UTC_X.parseDate(it.startAt.toString())
        val endDate =
            DatePatterns.UTC_X.parseDate(it.finishAt.toString())

        // Both bounds are inclusive, so a round from 10:00 to 12:00 is active at exactly 10:00 and
        // at 12:00.
        val isActive =
            startDate.time <= currentDate.time && currentDate.time <= endDate.time
        RoundDataModel(
            it.id,
            it.finishAt.toString(),
            isActive,
            currentDate,
            it.places?.map { place -> place.team.mapToData(it.maxParticipantsCount,it.id) }
                ?: listOf()
        )
    }
}


/**
 * Extension to convert the gamification fragment [Team] to [TeamDataModel]
 */
internal fun Team.mapToData(maxParticipants: Int,roundId: String): TeamDataModel {
    // Points arrive as a string, are parsed as a float and then rounded, so "12.5" becomes 13 and
    // a null or unparsable value becomes 0.
    return TeamDataModel(
        id = teamId ?: "",
        rewards = rewards?.map {
            TeamReward(
                actionId = it.actionId,
                amount = it.payload?.pointsAmount ?: 0,
                type = it.type
            )
        } ?: listOf(),
        points = points?.toFloatOrNull()?.roundToInt() ?: 0,
        participantCount = participantCount ?: 0,
        maxParticipants = maxParticipants,
        position = position,
        roundId = roundId,
        multiplier = multiplier
    )
}
