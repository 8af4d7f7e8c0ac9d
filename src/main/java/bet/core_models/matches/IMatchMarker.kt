/*
 * Gives list items a string id; GGTournamentsEntity returns its tournamentId.
 */
package bet.core_models.matches

interface IMatchMarker {
    fun getItemId(): String
}
