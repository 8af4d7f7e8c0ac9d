/*
 * Fills a two-column header row: bind turns the first two column names of a GGHeaderMarket into
 * labels through getHeaderName, using the item's context, and create inflates the layout
 * unattached to its parent.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.enums.getHeaderName
import bet.vulkan.data.models.markets.types.GGHeaderMarket
import bet.vulkan.databinding.ItemMarketTwoHeaderBinding

class MarketTwoHeaderViewHolder(val view: ItemMarketTwoHeaderBinding) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGHeaderMarket) {
        // A missing column name yields null rather than an exception, so getHeaderName is called
        // on a nullable receiver.
        view.firstHeader.text = data.columnName.getOrNull(0).getHeaderName(itemView.context)
        view.secondHeader.text = data.columnName.getOrNull(1).getHeaderName(itemView.context)
    }

    companion object {
        fun create(viewGroup: ViewGroup): MarketTwoHeaderViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return MarketTwoHeaderViewHolder(
                ItemMarketTwoHeaderBinding.inflate(inflater, viewGroup, false),
            )
        }
    }
}
