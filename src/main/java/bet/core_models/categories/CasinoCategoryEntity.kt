/*
 * Casino category filter item with a remote title and image, plus optional local resource values.
 */
package bet.core_models.categories

data class CasinoCategoryEntity(
    val categoryId: String,
    val title: String,
    val image: String,
    val slug: String,
    val titleRes: Int? = null,
    val imageRes: Int? = null,
    override val isSelected: Boolean = false
) : IBaseCategoryFilter {

    /**
     * Identity comes from the slug, not from categoryId.
     */
    override val itemId: String
        get() = slug
}
