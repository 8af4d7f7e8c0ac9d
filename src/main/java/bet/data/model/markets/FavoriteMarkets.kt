/*
 * Holds, for one sport id, a list of integer market type ids.
 */
package bet.data.model.markets

data class FavoriteMarkets(
    val sportId: String,
    val marketTypeIds: List<Int>,
)
