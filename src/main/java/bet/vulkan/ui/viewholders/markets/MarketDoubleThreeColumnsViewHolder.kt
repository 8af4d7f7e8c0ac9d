/*
 * Shows a market of up to three odds side by side, each column with a name label, an odd view and
 * a result cell. create inflates the row and keeps the click callback. bind reads odds by
 * position, sending index 0 to the first column, 1 to the second and 2 to the third. The order of
 * market.odds therefore decides which odd appears in which column.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.vulkan.data.models.markets.types.GGDoubleColumnsMarket
import bet.vulkan.databinding.ItemMarketDoubleThreeColumnBinding
import bet.vulkan.ui.extensions.applyResultForAllCell
import bet.core_models.OddFormat

class MarketDoubleThreeColumnsViewHolder(
    val view: ItemMarketDoubleThreeColumnBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ): MarketDoubleThreeColumnsViewHolder {
            return MarketDoubleThreeColumnsViewHolder(
                ItemMarketDoubleThreeColumnBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickOdd
            )
        }
    }

    fun bind(market: GGDoubleColumnsMarket, format: OddFormat, isAnimate: Boolean) {
        // getOrNull keeps a short list from throwing. With two odds the third label is empty, and
        // null goes to the third odd view and result cell.
        view.firstOddInfo.text = market.odds.getOrNull(0)?.name.orEmpty()
        view.secondOddInfo.text = market.odds.getOrNull(1)?.name.orEmpty()
        view.threeOddInfo.text = market.odds.getOrNull(2)?.name.orEmpty()
        view.firstOddView.setOdd(market.odds.getOrNull(0), format,isAnimate)
        view.secondOddView.setOdd(market.odds.getOrNull(1), format,isAnimate)
        view.threeOddView.setOdd(market.odds.getOrNull(2), format,isAnimate)
        // All three odd views forward their clicks to the one callback, which takes an odd data
        // value.
        view.firstOddView.addClick { clickOdd.invoke(this) }
        view.secondOddView.addClick { clickOdd.invoke(this) }
        view.threeOddView.addClick { clickOdd.invoke(this) }
        view.firstComplete.applyResultForAllCell(market.odds.getOrNull(0))
        view.secondComplete.applyResultForAllCell(market.odds.getOrNull(1))
        view.threeComplete.applyResultForAllCell(market.odds.getOrNull(2))
    }
}
