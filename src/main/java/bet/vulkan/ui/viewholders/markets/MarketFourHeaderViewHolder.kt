/*
 * Shows a header row of four column titles above a market, with no click handling. bind turns each
 * of the first four columnName entries into text through getHeaderName, using the item's context.
 * Entries past the fourth are ignored.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.markets.getHeaderName
import bet.data.model.markets.types.GGHeaderMarket
import bet.vulkan.databinding.ItemMarketFourHeaderBinding

class MarketFourHeaderViewHolder(
    val view: ItemMarketFourHeaderBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(
            viewGroup: ViewGroup
        ): MarketFourHeaderViewHolder {
            return MarketFourHeaderViewHolder(
                ItemMarketFourHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    fun bind(data: GGHeaderMarket) {
        val context = itemView.context

        // getOrNull gives null for positions a shorter list lacks. For example, a two-entry list
        // calls getHeaderName on null for the third and fourth headers.
        view.firstHeader.text = data.columnName.getOrNull(0).getHeaderName(context)
        view.secondHeader.text = data.columnName.getOrNull(1).getHeaderName(context)
        view.threeHeader.text = data.columnName.getOrNull(2).getHeaderName(context)
        view.fourHeader.text = data.columnName.getOrNull(3).getHeaderName(context)
    }
}
