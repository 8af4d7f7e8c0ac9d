/*
 * Shows one top CMS banner image loaded through `loadGlide`. `create` inflates the binding without
 * attaching it, and taps report the holder's adapter position through `clickBanner`.
 */
package bet.core_ui.viewholders.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.banners.GGTopCmsBanners
import bet.core_ui.databinding.ItemGgCmsTopBannerBinding
import bet.core_ui.extensions.imageUrlForGlide

/**
 *
 * привязывает переданные данные к элементу {@param view }
 */
class CMSBannerViewHolder (
    val view: ItemGgCmsTopBannerBinding,
    private val clickBanner: (position: Int) -> Unit ) : RecyclerView.ViewHolder(view.root) {

    init {
        // The listener is set once per holder, and `adapterPosition` is read at tap time, so it
        // follows the item even after the holder is rebound or moved.
        itemView.setOnClickListener { clickBanner(adapterPosition) }
    }

    fun bind(data: GGTopCmsBanners) {
        view.ivBackgroundCmsBanner.loadGlide(data.imageUrl.imageUrlForGlide())
    }

    companion object {
        fun create(viewGroup: ViewGroup,clickBanner: (position: Int) -> Unit): CMSBannerViewHolder {
            return CMSBannerViewHolder(
                ItemGgCmsTopBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                clickBanner
            )
        }
    }
}
