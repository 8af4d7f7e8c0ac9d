/*
 * Flat odd record whose value is kept as a string and whose competitor is referenced only by id.
 */
package bet.graphql.web.betting.model

import web.betting.type.OddStatus

data class OddDataEntity(
    val id: String,
    val name: String,
    val value: String,
    val isActive: Boolean,
    val status: OddStatus,
    val competitorId: String
)
