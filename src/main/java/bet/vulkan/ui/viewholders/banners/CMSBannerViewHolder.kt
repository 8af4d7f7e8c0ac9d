/*
 * Shows a CMS top banner as a RecyclerView row. create inflates the item binding without attaching
 * it to the parent, the constructor sets one whole-row click listener, and bind only loads the
 * banner image through Glide.
 */
package bet.vulkan.ui.viewholders.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.graphql.web.betting.model.imageUrlForGlide
import bet.vulkan.data.models.banners.GGTopCmsBanners
import bet.vulkan.databinding.ItemGgCmsTopBannerBinding

class CMSBannerViewHolder(
    val view: ItemGgCmsTopBannerBinding,
    private val clickBanner: (pos: Int) -> Unit
) : RecyclerView.ViewHolder(
    view.root
) {

    init {
        // The position is read when the tap happens, not at bind time, so the callback gets the
        // row's current adapter position.
        itemView.setOnClickListener { clickBanner.invoke(adapterPosition) }
    }

    fun bind(data: GGTopCmsBanners) = with(view) {
        ivBackgroundCmsBanner.loadGlide(imageUrlForGlide(data.imageUrl))
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            clickBanner: (position: Int) -> Unit,
        ): CMSBannerViewHolder {

            val binding = ItemGgCmsTopBannerBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return CMSBannerViewHolder(
                binding,
                clickBanner
            )

        }
    }

}
