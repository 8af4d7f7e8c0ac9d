/*
 * Holds tournament details as a data class with value equality; only showTournamentInfo is
 * nullable, and start and end dates stay plain strings.
 */
package bet.graphql.web.betting.model

data class MatchTournamentEntity(
    val id: String,
    val name: String,
    val countryCode: String,
    val logo: String,
    val showTournamentInfo: Boolean?,
    val dateStart: String,
    val dateEnd: String
)
