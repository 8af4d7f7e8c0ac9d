/*
 * Describes a sport's tournament with its count, optional country and logo, and selection flag.
 */
package bet.vulkan.data.model.caregories

import bet.vulkan.data.models.mathes.IMatchMarker

data class GGCategoryTournament(
    val id: String,
    val sportId: String,
    val name: String,
    val count: Int,
    val countryCode: String?,
    val logo: String?,
    var isSelected: Boolean = false
) : IMatchMarker {
    /**
     * Returns id unchanged as the itemId.
     */
    override val itemId: String
        get() = id
}
