/*
 * Pre-launch casino game data: unlike CasinoGameEntity, favorite status is non-null and a demo
 * play link is required.
 */
package bet.core_models.casino

data class CasinoGamePreGameEntity(
    val id: String,
    val isFavorite: Boolean,
    val slug: String,
    val vendorId: String,
    val vendorName: String,
    val vendorImageUrl: String,
    val isSupportDemo: Boolean,
    val title: String,
    val image: String,
    val playLink: String?,
    val demoPlayLink: String
)
