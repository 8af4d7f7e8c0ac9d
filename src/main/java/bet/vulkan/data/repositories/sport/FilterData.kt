/*
 * Groups the four lists that IBetsRepo.getCategories returns as one result, for filtering by
 * category, tournament and country.
 */
package bet.vulkan.data.repositories.sport

import bet.core_models.categories.BetCategoryEntity
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.mathes.GGTournamentFilterCountry

data class FilterData(
    val categories: List<BetCategoryEntity>,
    val tournaments: List<GGCategoryTournament>,
    val countries: List<GGTournamentFilterCountry>,
    val emptyCountry: List<GGCategoryTournament>,
)
