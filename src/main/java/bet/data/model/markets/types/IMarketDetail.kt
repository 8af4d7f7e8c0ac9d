/*
 * Contract requiring only a marketName string, which GGTitleMarket overrides.
 */
package bet.data.model.markets.types

interface IMarketDetail {
    val marketName: String
}
