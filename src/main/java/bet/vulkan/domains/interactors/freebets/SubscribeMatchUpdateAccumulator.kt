package bet.vulkan.domains.interactors.freebets

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

/**
 * Применяет к маркеру матча данные из пришедшего обновления матча
 */

private class SubscribeMatchUpdateAccumulator(private val match: GGBaseMatchData) : (IMatchMarker) -> IMatchMarker {
    /**
     * Captures one match update and applies it to whatever marker it is given, so one instance can
     * update many markers.
     */
    override fun invoke(marker: IMatchMarker): IMatchMarker {
        return marker.updateMatch(match)
    }
}
