/*
 * Plain immutable record of a match's identifiers, tournament name, country code and logo.
 */
package bet.graphql.web.betting.model

data class MatchEntity(
    val id: String,
    val sportId: String,
    val tournamentId: String,
    val countryCode: String,
    val tournament: String,
    val logo: String
)
