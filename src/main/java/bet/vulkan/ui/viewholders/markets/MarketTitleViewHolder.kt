/*
 * Fills a market title row with the market name and a favorite icon, which is filled when
 * isFavorite is set and outlined otherwise. Unlike the odd rows, this row receives its click
 * callback with each bind call rather than through the constructor.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.databinding.ItemMarketTitleBinding

class MarketTitleViewHolder(val view: ItemMarketTitleBinding) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGTitleMarket, onFavoriteClicked: (GGTitleMarket) -> Unit) {
        view.marketName.text = data.marketName
        view.ivFavorite.setImageResource(if (data.isFavorite) R.drawable.ic_favorite else R.drawable.ic_action_favorites_border_white)
        // The listener captures this bind's data, so a recycled row reports the market it
        // currently shows rather than an earlier one.
        view.ivFavorite.setOnClickListener { onFavoriteClicked(data) }
    }

    companion object {
        fun create(viewGroup: ViewGroup): MarketTitleViewHolder {
            val view = ItemMarketTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketTitleViewHolder(view)
        }
    }
}
