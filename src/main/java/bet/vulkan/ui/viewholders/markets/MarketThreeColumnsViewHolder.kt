/*
 * Fills a three-column market row by handing the market's first three odds, in list order, to
 * three odd views. On each bind it also passes the clickOdd callback from the constructor to each
 * view. create inflates the layout without attaching it to the parent.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.models.markets.types.GGColumnsMarket
import bet.vulkan.databinding.ItemMarketThreeColumnBinding
import data.enums.OddFormat

class MarketThreeColumnsViewHolder(
    val view: ItemMarketThreeColumnBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGColumnsMarket, format: OddFormat, isAnimate: Boolean) {
        // getOrNull keeps short lists from throwing: with two odds the third view receives null,
        // and odds past index 2 are never shown.
        view.firstOddView.setOdd(data.odds.getOrNull(0), format, isAnimate)
        view.secondOddView.setOdd(data.odds.getOrNull(1), format, isAnimate)
        view.threeOddView.setOdd(data.odds.getOrNull(2), format, isAnimate)

        view.firstOddView.addClick(this.clickOdd)
        view.secondOddView.addClick(this.clickOdd)
        view.threeOddView.addClick(this.clickOdd)
    }

    companion object {
        fun create(viewGroup: ViewGroup, clickOdd: (GGOddData) -> Unit): MarketThreeColumnsViewHolder {
            val view = ItemMarketThreeColumnBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketThreeColumnsViewHolder(view, clickOdd)
        }
    }
}
