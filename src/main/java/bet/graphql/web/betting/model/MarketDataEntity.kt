/*
 * Holds one market's odds as a list; equality compares those lists.
 */
package bet.graphql.web.betting.model

data class MarketDataEntity(
    val odds: List<OddDataEntity>
)
