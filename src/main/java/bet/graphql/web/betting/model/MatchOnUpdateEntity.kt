/*
 * Update for the match with this id; market may be null.
 */
package bet.graphql.web.betting.model

data class MatchOnUpdateEntity(
    val id: String,
    val market: MarketDataEntity?,
    val competitors: List<CompetitorEntity>,
)
