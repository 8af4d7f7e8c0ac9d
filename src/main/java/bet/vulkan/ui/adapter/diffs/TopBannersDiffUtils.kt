/*
 * Tells DiffUtil how two lists of top banners of two kinds differ. CMS banners match by id and
 * compare title, image and page URLs. Event banners match by item id and compare odds and event
 * status.
 */
package bet.vulkan.ui.adapter.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.models.banners.GGTopCmsBanners
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.ui.adapters.diffs.isOddEquals

class TopBannersDiffUtils : DiffUtil.ItemCallback<ITopBannerMarker>() {

    /**
     * A CMS banner and an event banner never count as the same item, so a change of kind at a
     * position becomes a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ITopBannerMarker, newItem: ITopBannerMarker): Boolean {

        if (oldItem is GGTopCmsBanners && newItem is GGTopCmsBanners) {
            return oldItem.getId() == newItem.getId()
        }

        if (oldItem is GGTopBanner && newItem is GGTopBanner) {
            return oldItem.getItemId() == newItem.getItemId()
        }

        return false
    }

    override fun areContentsTheSame(oldItem: ITopBannerMarker, newItem: ITopBannerMarker): Boolean {

        if (oldItem is GGTopCmsBanners && newItem is GGTopCmsBanners) {
            return oldItem.getTitle() == newItem.getTitle() && oldItem.getImageUrl() == newItem.getImageUrl()
                    && oldItem.getPageUrl() == newItem.getPageUrl()
        }

        if (oldItem is GGTopBanner && newItem is GGTopBanner) {
            return oldItem.getOdds().isOddEquals(newItem.getOdds()) && oldItem.getEventStatus() == newItem.getEventStatus()
        }

        return false
    }

    /**
     * Only called for matched banners whose content differs. The new banner is passed to the
     * adapter's bind as the payload.
     */
    override fun getChangePayload(oldItem: ITopBannerMarker, newItem: ITopBannerMarker): Any =
        newItem

}
