/*
 * Bundles the four lists that IBetsRepo.getCategories returns as one result; emptyCountry holds
 * GGCategoryTournament items, the same type as tournaments, not country entries.
 */
package bet.data.repositories.sport

import bet.core_models.categories.BetCategoryEntity
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.mathes.GGTournamentFilterCountry

data class FilterData(
    val categories: List<BetCategoryEntity>,
    val tournaments: List<GGCategoryTournament>,
    val countries: List<GGTournamentFilterCountry>,
    val emptyCountry: List<GGCategoryTournament>
)
