/*
 * Diffs top-banner items that may be one of three concrete banner types. Both callbacks first
 * require old and new items to share a type, then compare identity by id or itemId and contents by
 * that type's own fields. The payload hands the new item to partial binds.
 */
package bet.core_ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.banners.ITopBannerMarker

class TopBannersDiffUtils : DiffUtil.ItemCallback<ITopBannerMarker>() {
    override fun areItemsTheSame(
        oldItem: ITopBannerMarker,
        newItem: ITopBannerMarker,
    ): Boolean {
        // A pair of different types, for example a GGTopCmsBanners against a CmsSlider, matches no
        // branch and falls through to false, so DiffUtil treats it as a removal plus an insertion.
        when {
            oldItem is GGTopCmsBanners && newItem is GGTopCmsBanners -> {
                return oldItem.id == newItem.id
            }
            oldItem is CmsSlider && newItem is CmsSlider -> {
                return oldItem.id == newItem.id
            }
            oldItem is GGTopBanner && newItem is GGTopBanner -> {
                return oldItem.itemId == newItem.itemId
            }
        }
        return false
    }

    override fun areContentsTheSame(
        oldItem: ITopBannerMarker,
        newItem: ITopBannerMarker,
    ): Boolean {
        when {
            oldItem is GGTopCmsBanners && newItem is GGTopCmsBanners -> {
                return oldItem.title == newItem.title && oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.pageUrl == newItem.pageUrl
            }
            oldItem is CmsSlider && newItem is CmsSlider -> {
                return oldItem.title == newItem.title && oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.pageUrl == newItem.pageUrl && oldItem.buttonName == newItem.buttonName &&
                        oldItem.buttonUrl == newItem.buttonUrl

            }
            oldItem is GGTopBanner && newItem is GGTopBanner -> {
                // Event banners compare only the odds list and the event status. The list
                // isOddEquals checks size first, then each index by id, active flag, value, status
                // and selection.
                return oldItem.odds.isOddEquals(newItem.odds) &&
                        oldItem.eventStatus == newItem.eventStatus
            }
        }
       return false
    }

    override fun getChangePayload(
        oldItem: ITopBannerMarker,
        newItem: ITopBannerMarker,
    ): Any? {
        // Returning the whole new item as the payload lets a payload-aware bind read fresh data
        // instead of doing a full rebind.
        return newItem
    }
}
