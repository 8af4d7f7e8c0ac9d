/*
 * Odd record that nests its full market and sport event objects instead of holding ids.
 */
package bet.graphql.web.betting.model

import web.betting.type.OddStatus

/**
 * Here value is a Float, while OddDataEntity keeps it as a String.
 */
data class OddEntity(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val status: OddStatus,
    val value: Float,
    val market: MarketEntity,
    val sportEvent: SportEventEntity
)
