/*
 * Shows the three column captions for a market. bind reads up to three entries of columnName by
 * position and turns each into text with getHeaderName and the item's context.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.markets.getHeaderName
import bet.data.model.markets.types.GGHeaderMarket
import bet.databinding.ItemMarketThreeHeaderBinding

class MarketThreeHeaderViewHolder(
    val view: ItemMarketThreeHeaderBinding
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        /**метод для создания вью холдера*/
        fun create(viewGroup: ViewGroup): MarketThreeHeaderViewHolder {
            val view = ItemMarketThreeHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return MarketThreeHeaderViewHolder(view)
        }
    }

    fun bind(
        data: GGHeaderMarket,
    ) {
        val context = itemView.context

        with(view) {
            // getOrNull passes null for any position the list lacks, so a list with fewer than
            // three entries does not throw. getHeaderName is called on that nullable value.
            firstHeader.text = data.columnName.getOrNull(0).getHeaderName(context)
            secondHeader.text = data.columnName.getOrNull(1).getHeaderName(context)
            threeHeader.text = data.columnName.getOrNull(2).getHeaderName(context)
        }
    }
}
