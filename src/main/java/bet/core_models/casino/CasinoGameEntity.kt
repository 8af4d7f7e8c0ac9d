/*
 * One casino game listing with vendor details, title and image; favorite status and play link may
 * be null.
 */
package bet.core_models.casino

data class CasinoGameEntity(
    val id: String,
    val isFavorite: Boolean?,
    val slug: String,
    val vendorId: String,
    val vendorName: String,
    val vendorImageUrl: String,
    val isSupportDemo: Boolean,
    val title: String,
    val image: String,
    val playLink: String?
)
