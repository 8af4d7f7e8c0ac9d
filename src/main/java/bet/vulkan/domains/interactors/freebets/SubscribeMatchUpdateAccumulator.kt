package bet.vulkan.domains.interactors.freebets

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.domains.mappers.match.updateMatch

/**
 * Применяет к маркеру матча данные из пришедшего обновления матча
 */

private class SubscribeMatchUpdateAccumulator(private val match: GGBaseMatchData) : (IMatchMarker) -> IMatchMarker {
    /**
     * Captures one match update and applies it to whatever marker it is given, so one instance can
     * update many markers.
     */
    override fun invoke(it: IMatchMarker): IMatchMarker {
        return it.updateMatch(match)
    }
}
