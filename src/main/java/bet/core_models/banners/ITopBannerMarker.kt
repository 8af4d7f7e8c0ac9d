/*
 * Common supertype of the banner models, each of which supplies a string itemId.
 */
package bet.core_models.banners

interface ITopBannerMarker {
    val itemId: String
}
