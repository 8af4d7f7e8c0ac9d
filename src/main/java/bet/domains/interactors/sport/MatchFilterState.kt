/*
 * Models match-filter states per sport: the main expanded and hidden item lists, selecting one
 * item, or selecting all.
 */
package bet.domains.interactors.sport

sealed class MatchFilterState {
    data class Main(
        val sportId: String,
        val expandItems: List<String>,
        val hideItems: List<String>,
    )

    data class SelectItem(val sportId: String, val itemId: String)
    data class SelectAll(
        val sportId: String,
    )
}
