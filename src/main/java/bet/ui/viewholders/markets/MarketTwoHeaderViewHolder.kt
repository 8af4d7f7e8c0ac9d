/*
 * Fills the two labels of a two-column market's header row from the first two column names of
 * GGHeaderMarket. create inflates the layout without attaching it and leaves attaching to
 * RecyclerView.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.core_models.bets.markets.getHeaderName
import bet.data.model.markets.types.GGHeaderMarket
import bet.databinding.ItemMarketTwoHeaderBinding

class MarketTwoHeaderViewHolder(val view: ItemMarketTwoHeaderBinding) :
    RecyclerView.ViewHolder(view.root) {


    fun bind(data: GGHeaderMarket) {
        // getOrNull gives null when there are fewer than two column names, and that null is still
        // passed to getHeaderName.
        view.firstHeader.text = data.columnName.getOrNull(0)
            .getHeaderName(itemView.context)
        view.secondHeader.text = data.columnName.getOrNull(1)
            .getHeaderName(itemView.context)
    }

    companion object {
        fun create(viewGroup: ViewGroup): MarketTwoHeaderViewHolder =
            MarketTwoHeaderViewHolder(
                ItemMarketTwoHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
    }


}
