/*
 * Sport-level filter entry with a count and cyber flag, keyed by sport id.
 */
package bet.data.model.mathes

import bet.core_models.matches.IMatchMarker

data class GGTournamentAllFilter(
    val sportId: String,
    val count: Int,
    val isCyber: Boolean = false
) : IMatchMarker {
    override fun getItemId(): String =
        sportId
}
