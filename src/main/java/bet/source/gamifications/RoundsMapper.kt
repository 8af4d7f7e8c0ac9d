/*
 * Maps every tournament round to a model using the date read from the shared holder at call time,
 * not at construction.
 */
package bet.source.gamifications

import bet.core_models.gamifications.RoundDataModel
import bet.source.mappers.mapToData
import java.util.Date
import kotlin.jvm.internal.Ref
import web.cms.TeamRaceTournamentRoundsInfoQuery

private class RoundsMapper(
    private val date: Ref.ObjectRef<Date>
) {
    operator fun invoke(data: TeamRaceTournamentRoundsInfoQuery.Data): List<RoundDataModel> =
        data.teamRaceTournamentRoundsInfo.rounds.mapToData(date.element)
}
