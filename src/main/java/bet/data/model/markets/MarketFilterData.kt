/*
 * Describes a market filter by id, optional name or name id, covered market ids, and a selected
 * flag.
 */
package bet.data.model.markets

data class MarketFilterData(
    val id: String,
    val name: String? = null,
    val nameId: Int? = null,
    val marketIds: List<String>,
    val isSelected: Boolean = false,
) {
    companion object {
        const val FAVORITE_ID = "favorite"
    }
}
