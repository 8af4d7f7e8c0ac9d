/*
 * Sport filter entry with a count; its item id is the sport id.
 */
package bet.vulkan.data.models.mathes

data class GGTournamentAllFilter(
    val sportId: String,
    val count: Int
) : IMatchMarker {

    override val itemId: String
        get() = sportId
}
