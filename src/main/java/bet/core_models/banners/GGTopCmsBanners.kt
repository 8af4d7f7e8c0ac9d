/*
 * CMS top banner with title, image and page link but no button fields; itemId is its own id.
 */
package bet.core_models.banners

data class GGTopCmsBanners(
    val id: String,
    val title: String,
    val imageUrl: String,
    val pageUrl: String
) : ITopBannerMarker {
    override val itemId: String
        get() = id
}
