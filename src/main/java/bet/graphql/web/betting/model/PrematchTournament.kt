/*
 * Tournament summary carrying a count; countryCode and logo may be null, unlike in
 * MatchTournamentEntity.
 */
package bet.graphql.web.betting.model

data class PrematchTournament(
    val id: String,
    val name: String,
    val count: Int,
    val countryCode: String?,
    val logo: String?
)
