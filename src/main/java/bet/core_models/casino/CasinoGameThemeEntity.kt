/*
 * A game theme with title and slug; imageId and count are optional.
 */
package bet.core_models.casino

data class CasinoGameThemeEntity(
    val title: String,
    val slug: String,
    val imageId: String?,
    val count: Int? = null
)
