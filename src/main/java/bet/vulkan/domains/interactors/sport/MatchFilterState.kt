/*
 * Groups three data holders keyed by sport id: expanded and hidden item ids, one selected item,
 * and select-all.
 */
package bet.vulkan.domains.interactors.sport

sealed class MatchFilterState() {
    data class Main(
        val sportId: String,
        val expandItems: List<String>,
        val hideItems: List<String>
    )

    data class SelectItem(
        val sportId: String,
        val itemId: String,
    )

    data class SelectAll(
        val sportId: String,
    )
}
