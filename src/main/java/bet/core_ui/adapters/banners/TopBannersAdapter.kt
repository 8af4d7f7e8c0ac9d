/*
 * Feeds the looping carousel four kinds of holders, chosen from each item's type and, for match
 * banners, from their live status. setData stores the odd format and sport list, then hands the
 * items to BaseLoopAdapter, which diffs them with TopBannersDiffUtils. Holders reach the click
 * handlers through lambdas that read the fields at click time, so the setters work whether they
 * are called before or after holders exist.
 */
package bet.core_ui.adapters.banners

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.enums.ESportEventStatus
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.adapters.diffs.TopBannersDiffUtils
import bet.core_ui.base.BaseLoopAdapter
import bet.core_ui.viewholders.banners.CMSBannerViewHolder
import bet.core_ui.viewholders.banners.CMSSliderViewHolder
import bet.core_ui.viewholders.banners.TopBannerLiveViewHolder
import bet.core_ui.viewholders.banners.TopBannerPreMatchViewHolder

/**
 * The top banner carousel: live and upcoming match banners with their odds, CMS banners and CMS
 * sliders, looped endlessly while there is more than one.
 */
class TopBannersAdapter : BaseLoopAdapter<ITopBannerMarker>() {

    /**
     * Kept between calls, because setData falls back to the stored values when a caller passes
     * only the items.
     */
    private var oddFormat = OddFormat.STANDART
    private var sportList: List<SportEntity> = emptyList()

    private var clickItem: ((GGTopBanner) -> Unit)? = null
    private var clickOdd: ((ActionOddWrapper) -> Unit)? = null
    private var clickCmsItem: ((GGTopCmsBanners) -> Unit)? = null
    private var clickCmsSlider: ((CmsSlider) -> Unit)? = null
    private var clickCmsSliderButton: ((CmsSlider) -> Unit)? = null

    override fun diffUtilsCallback(): DiffUtil.ItemCallback<ITopBannerMarker> = TopBannersDiffUtils()

    fun setData(
        data: List<ITopBannerMarker>,
        oddFormat: OddFormat = this.oddFormat,
        sportList: List<SportEntity> = this.sportList,
        has_more: Boolean = data.size > 1
    ) {
        this.oddFormat = oddFormat
        this.sportList = sportList
        // By default, 1 item gives false and 2 give true; a caller can force either.
        useLoopScroll = has_more
        // Fields are set first so that any binding this update triggers sees the new values.
        super.setData(data)
    }

    fun setClickItem(action: (GGTopBanner) -> Unit) { clickItem = action }
    fun setClickOdd(action: (ActionOddWrapper) -> Unit) { clickOdd = action }
    fun setClickCmsItem(action: (GGTopCmsBanners) -> Unit) { clickCmsItem = action }
    fun setClickCmsSlider(action: (CmsSlider) -> Unit) { clickCmsSlider = action }
    fun setClickCmsSliderButton(action: (CmsSlider) -> Unit) { clickCmsSliderButton = action }

    /**
     * Any item that is neither a GGTopBanner nor a CmsSlider gets the CMS type, and
     * onBindViewHolder then casts it to GGTopCmsBanners.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is GGTopBanner -> if (item.eventStatus == ESportEventStatus.LIVE) LIVE else PREMATCH
        is CmsSlider -> SLIDER
        else -> CMS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Looks up the item by the holder's position at click time, and drops the click when that
        // item is not a match banner.
        val clickBanner: (Int) -> Unit = { position -> (getItem(position) as? GGTopBanner)?.let { clickItem?.invoke(it) } }
        val clickOddAction: (ActionOddWrapper) -> Unit = { clickOdd?.invoke(it) }
        return when (viewType) {
            // sportList is passed when the holder is created, so holders built before a later
            // setData keep the earlier list.
            LIVE -> TopBannerLiveViewHolder.create(parent, sportList, clickBanner, clickOddAction)
            PREMATCH -> TopBannerPreMatchViewHolder.create(parent, sportList, clickBanner, clickOddAction)
            SLIDER -> CMSSliderViewHolder.create(parent, { clickCmsSlider?.invoke(it) }, { clickCmsSliderButton?.invoke(it) })
            else -> CMSBannerViewHolder.create(parent) { position ->
                (getItem(position) as? GGTopCmsBanners)?.let { clickCmsItem?.invoke(it) }
            }
        }
    }

    /**
     * The two-argument bind passes no payloads, so it always binds without animation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A null item binds nothing and leaves the holder's previous content.
        val item = getItem(position) ?: return
        // A payload means the same banner changed (its odds), which is shown with the animation.
        val animate = payloads.isNotEmpty()
        when (holder) {
            is TopBannerLiveViewHolder -> holder.bind(item as GGTopBanner, oddFormat, animate)
            is TopBannerPreMatchViewHolder -> holder.bind(item as GGTopBanner, oddFormat, animate)
            is CMSSliderViewHolder -> holder.bind(item as CmsSlider)
            is CMSBannerViewHolder -> holder.bind(item as GGTopCmsBanners)
        }
    }

    private companion object {
        /**
         * The values only need to differ; getItemViewType and onCreateViewHolder must agree on
         * them.
         */
        const val LIVE = 0
        const val PREMATCH = 1
        const val CMS = 2
        const val SLIDER = 3
    }
}
