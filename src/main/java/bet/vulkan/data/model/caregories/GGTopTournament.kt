/*
 * Describes a top tournament with its count, slug, and optional country and logo.
 */
package bet.vulkan.data.model.caregories

import bet.vulkan.data.models.mathes.IMatchMarker

data class GGTopTournament(
    val id: String,
    val sportId: String,
    val name: String,
    val count: Int,
    val countryCode: String?,
    val logo: String?,
    val slug: String
) : IMatchMarker {
    /**
     * Returns id unchanged as the itemId.
     */
    override val itemId: String
        get() = id
}
