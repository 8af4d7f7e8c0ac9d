/*
 * Shows a market row of two odd cells: bind passes the market's first two odds, the odd format and
 * an animate flag to the cells, and sends taps from either cell to the clickOdd callback. create
 * inflates the row unattached to its parent, as RecyclerView expects.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.models.markets.types.GGColumnsMarket
import bet.vulkan.databinding.ItemMarketTwoColumnBinding
import data.enums.OddFormat

class MarketTwoColumnsViewHolder(
    val view: ItemMarketTwoColumnBinding,
    private val clickOdd: (GGOddData) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(market: GGColumnsMarket, format: OddFormat, isAnimate: Boolean) {
        // getOrNull avoids an exception when the market has fewer than two odds; with only one
        // odd, the second cell is given null.
        view.oddCofFirst.setOdd(market.odds.getOrNull(0), format, isAnimate)
        view.oddCofSecond.setOdd(market.odds.getOrNull(1), format, isAnimate)

        view.oddCofFirst.addClick { clickOdd(it) }
        view.oddCofSecond.addClick { clickOdd(it) }
    }

    companion object {
        fun create(viewGroup: ViewGroup, clickOdd: (GGOddData) -> Unit): MarketTwoColumnsViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return MarketTwoColumnsViewHolder(
                ItemMarketTwoColumnBinding.inflate(inflater, viewGroup, false),
                clickOdd,
            )
        }
    }
}
