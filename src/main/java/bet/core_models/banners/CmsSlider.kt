/*
 * Slider entry for the top banners carrying a title, image, page link and button label and link.
 */
package bet.core_models.banners

data class CmsSlider(
    val id: String,
    val title: String,
    val imageUrl: String,
    val pageUrl: String,
    val buttonName: String,
    val buttonUrl: String
) : ITopBannerMarker {
    /**
     * Reuses id as the marker key.
     */
    override val itemId: String
        get() = id
}
