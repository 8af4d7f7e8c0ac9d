/*
 * Holds a filter entry with name, image, count, nested tournaments and an expanded flag; it is
 * keyed by its own id, not a tournament id.
 */
package bet.data.model.mathes

import bet.core_models.matches.IMatchMarker
import bet.data.model.caregories.GGCategoryTournament

data class GGTournamentFilterCountry(
    val id: String,
    val name: String,
    val tournamentName: String,
    val sportId: String,
    val count: Int,
    val image: String,
    val tournaments: List<GGCategoryTournament>,
    val isExpand: Boolean,
) : IMatchMarker {
    override fun getItemId(): String =
        id
}
