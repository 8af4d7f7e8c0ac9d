/*
 * Describes a dropdown subtitle row, where isDropped is true unless the caller sets it otherwise.
 */
package bet.data.model.markets.types

class GGDropDownSubtitleMarket(
    val marketId: String,
    val marketTypeId: Int,
    override val marketName: String,
    val addTextIdToName: Int? = null,
    val isDropped: Boolean = true
) : IMarketDetail
