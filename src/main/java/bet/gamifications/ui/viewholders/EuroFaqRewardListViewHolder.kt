/*
 * Shows one prize entry in a reward list. The companion's create inflates the item binding for a
 * parent group. bind then fills three views: the icon from an image URL, a prize line that joins
 * amount, currency and a localized freebets label with spaces, and a place line that joins the
 * position with a localized place label.
 */
package bet.gamifications.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core_models.euro.faq_banner.RewardData
import bet.gemifications.R
import bet.gemifications.databinding.ItemEuroFaqPrizeEntryBinding

class EuroFaqRewardListViewHolder(private val view: ItemEuroFaqPrizeEntryBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(data: RewardData) {
        view.ivPrizeIcon.loadGlide(data.imageUrl)
        view.tvPrizeGift.text =
            "${data.prizeAmount} ${data.prizeCurrency} ${view.root.context.getString(R.string.euro_freebets)}"
        view.tvPrizePlace.text =
            "${data.prizePosition} ${view.root.context.getString(R.string.euro_place)}"
    }

    companion object {
        fun create(viewGroup: ViewGroup): EuroFaqRewardListViewHolder {
            val view = ItemEuroFaqPrizeEntryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            return EuroFaqRewardListViewHolder(view)
        }
    }
}
