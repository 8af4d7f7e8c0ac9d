/*
 * Merges a list of market filters into one detail filter holding the filters and their combined
 * market ids.
 */
package bet.domains.interactors.detail

import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.MatchDetailFilterData

/**
 * toSet drops duplicate ids and keeps first-seen order; an empty list gives empty ids.
 */
internal fun List<MarketFilterData>.toMatchDetailFilter(): MatchDetailFilterData {
    return MatchDetailFilterData(
        this,
        this.flatMap { it.marketIds }.toSet().toList(),
    )
}
