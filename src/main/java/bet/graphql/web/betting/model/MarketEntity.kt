package bet.graphql.web.betting.model

/**
 * The market an odd of a placed bet belongs to.
 */
data class MarketEntity(
    val id: String,
    val name: String
)
