/*
 * Tournament entry within a category, carrying a mutable selection flag that starts as false.
 */
package bet.data.model.caregories

import bet.core_models.matches.IMatchMarker

data class GGCategoryTournament(
    val id: String,
    val sportId: String,
    val name: String,
    val count: Int,
    val countryCode: String?,
    val logo: String?,
    var isSelected: Boolean = false,
    val slug: String?
) : IMatchMarker {
    /**
     * The item id is the tournament id itself.
     */
    override fun getItemId(): String {
        return id
    }
}
