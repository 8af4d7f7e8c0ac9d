package bet.vulkan.domains.interactors.favorite

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.domains.mappers.match.updateMatch

data class FavoriteInteractorNewDataUpdate(
    private val match: GGBaseMatchData
) : (IMatchMarker) -> IMatchMarker {

    /**
     * Applies the new match data to each item through updateMatch.
     */
    override fun invoke(item: IMatchMarker): IMatchMarker = item.updateMatch(match)
}
