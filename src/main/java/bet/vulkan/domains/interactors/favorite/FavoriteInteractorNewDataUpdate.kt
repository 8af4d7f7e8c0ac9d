/*
 * Function object that maps any IMatchMarker through updateMatch with the held match and returns
 * whatever that call produces.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

data class FavoriteInteractorNewDataUpdate(
    private val match: GGBaseMatchData
) : (IMatchMarker) -> IMatchMarker {

    override fun invoke(item: IMatchMarker): IMatchMarker = item.updateMatch(match)
}
