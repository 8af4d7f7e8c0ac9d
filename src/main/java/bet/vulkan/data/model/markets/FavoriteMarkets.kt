/*
 * Pairs a sport id with a list of integer market type ids.
 */
package bet.vulkan.data.model.markets

data class FavoriteMarkets(val sportId: String, val marketTypeIds: List<Int>)
