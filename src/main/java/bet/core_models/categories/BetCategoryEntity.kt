/*
 * Sport category filter item holding an event count, a live flag, and a logo given as a resource
 * id or a URL.
 */
package bet.core_models.categories

data class BetCategoryEntity(
    val count: Int,
    val sportId: String,
    val sportName: String,
    val name: Int?,
    val logo: Int?,
    val logoUrl: String?,
    val isLive: Boolean,
    override val isSelected: Boolean = false,
    val useColorFilter: Boolean = true,
) : IBaseCategoryFilter {

    /**
     * The sport id doubles as this filter's identity.
     */
    override val itemId: String
        get() = sportId
}
