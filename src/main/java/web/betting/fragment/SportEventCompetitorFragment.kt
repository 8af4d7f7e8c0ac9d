/*
 * Holds one competitor of a sport event as read through a GraphQL fragment, with its identity,
 * home or away side, logo, template position and a list of Score entries.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType

data class SportEventCompetitorFragment(
    val id: kotlin.String,
    val name: kotlin.String,
    val type: CompetitorType,
    val homeAway: CompetitorHomeAway,
    val logo: kotlin.String,
    val templatePosition: kotlin.Int,
    val score: kotlin.collections.List<Score>
) : Fragment.Data {
    data class Score(
        val id: kotlin.String,
        val type: kotlin.String,
        val points: kotlin.String,
        val number: kotlin.Int
    )
}
