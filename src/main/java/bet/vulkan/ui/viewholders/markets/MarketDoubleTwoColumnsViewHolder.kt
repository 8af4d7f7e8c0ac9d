/*
 * Two-column form of the three-column row. bind sends market.odds index 0 to the left column and
 * index 1 to the right, so any odds after the second are not shown. create inflates the row
 * binding and stores the click callback that both odd views share.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.vulkan.data.models.markets.types.GGDoubleColumnsMarket
import bet.vulkan.databinding.ItemMarketDoubleTwoColumnBinding
import bet.vulkan.ui.extensions.applyResultForAllCell
import bet.core_models.OddFormat

class MarketDoubleTwoColumnsViewHolder(
    val view: ItemMarketDoubleTwoColumnBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        /**
         * Passes false for attachToParent because RecyclerView adds the row itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ): MarketDoubleTwoColumnsViewHolder {
            return MarketDoubleTwoColumnsViewHolder(
                ItemMarketDoubleTwoColumnBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickOdd
            )
        }
    }

    fun bind(market: GGDoubleColumnsMarket, format: OddFormat, isAnimate: Boolean) {
        // With an empty odds list both labels become empty strings. Both odd views and both result
        // cells then receive null instead of an index exception.
        view.firstOddInfo.text = market.odds.getOrNull(0)?.name.orEmpty()
        view.secondOddInfo.text = market.odds.getOrNull(1)?.name.orEmpty()
        view.firstOddView.setOdd(market.odds.getOrNull(0), format,isAnimate)
        view.secondOddView.setOdd(market.odds.getOrNull(1), format,isAnimate)
        view.firstOddView.addClick { clickOdd.invoke(this) }
        view.secondOddView.addClick { clickOdd.invoke(this) }
        view.firstComplete.applyResultForAllCell(market.odds.getOrNull(0))
        view.secondComplete.applyResultForAllCell(market.odds.getOrNull(1))
    }
}
