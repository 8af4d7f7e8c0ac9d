/*
 * One market filter over string market ids; name and nameId are optional, and isSelected defaults
 * to false.
 */
package bet.vulkan.data.model.markets

data class MarketFilterData(
    val id: String,
    val name: String? = null,
    val nameId: Int? = null,
    val marketIds: List<String>,
    val isSelected: Boolean = false
) {
    companion object {
        const val FAVORITE_ID = "favorite"
    }
}
