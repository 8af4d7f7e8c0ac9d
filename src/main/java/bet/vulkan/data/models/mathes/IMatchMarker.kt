/*
 * Gives each match-list entry a string id; GGTournamentAllFilter returns its sport id.
 */
package bet.vulkan.data.models.mathes

interface IMatchMarker {
    val itemId: String
}
