/*
 * Maps tournament round info to models dated by the shared holder and keeps only the first,
 * throwing when none map.
 */
package bet.source.gamifications

import bet.core_models.gamifications.RoundDataModel
import bet.source.mappers.mapToData
import java.util.Date
import kotlin.jvm.internal.Ref
import web.cms.TeamRaceTournamentInfoQuery

private class RoundDataMapper(
    private val date: Ref.ObjectRef<Date>,
) {
    operator fun invoke(data: TeamRaceTournamentInfoQuery.Data): RoundDataModel =
        data.teamRaceTournamentRoundInfo.rounds.mapToData(date.element).first()
}
