/*
 * Describes one competitor in a match by its id, name, type, home or away side, logo, template
 * position, and the score entries taken from the match fixture fragment.
 */
package bet.graphql.web.betting.model

import web.betting.fragment.MatchFixture
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType

data class CompetitorEntity(
        val id: String,
        val name: String,
        val type: CompetitorType,
        val homeAway: CompetitorHomeAway,
        val logo: String,
        val templatePosition: Int,
        val score: List<MatchFixture.Score>)
