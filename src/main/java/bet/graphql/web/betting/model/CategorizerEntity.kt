/*
 * Groups a sport id and name with its prematch tournaments and a count.
 */
package bet.graphql.web.betting.model

data class CategorizerEntity(
        val count: Int,
        val sportId: String,
        val name: String,
        val tournaments: List<PrematchTournament>)
