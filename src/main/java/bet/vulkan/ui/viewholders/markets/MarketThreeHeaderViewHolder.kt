/*
 * Fills the header row for three-column markets with up to three column names, each turned into
 * display text by getHeaderName using the item view's context. The row has no click handling, so
 * create needs only the parent to inflate the layout without attaching it.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.enums.getHeaderName
import bet.vulkan.data.models.markets.types.GGHeaderMarket
import bet.vulkan.databinding.ItemMarketThreeHeaderBinding

class MarketThreeHeaderViewHolder(val view: ItemMarketThreeHeaderBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGHeaderMarket) {
        // getHeaderName handles a missing column itself
        view.firstHeader.text = data.columnName.getOrNull(0).getHeaderName(itemView.context)
        // Each header reads its own fixed index, so column names past index 2 are never shown.
        view.secondHeader.text = data.columnName.getOrNull(1).getHeaderName(itemView.context)
        view.threeHeader.text = data.columnName.getOrNull(2).getHeaderName(itemView.context)
    }

    companion object {
        fun create(viewGroup: ViewGroup): MarketThreeHeaderViewHolder {
            val view = ItemMarketThreeHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketThreeHeaderViewHolder(view)
        }
    }
}
