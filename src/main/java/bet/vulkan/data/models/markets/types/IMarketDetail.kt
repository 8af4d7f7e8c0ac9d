/*
 * Lets market detail types expose a name; GGTitleMarket supplies it from its constructor.
 */
package bet.vulkan.data.models.markets.types

interface IMarketDetail {
    val marketName: String
}
