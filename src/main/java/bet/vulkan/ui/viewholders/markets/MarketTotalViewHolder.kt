/*
 * Fills a total market row: a label shows the total value, and two odd views show the first two
 * odds in list order. Taps on either odd go to the clickOdd callback given at construction, and
 * create inflates the layout without attaching it to the parent.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.vulkan.data.model.markets.types.GGMarketTotal
import bet.vulkan.databinding.ItemMarketTotalBinding
import bet.core_models.OddFormat

class MarketTotalViewHolder(
    val view: ItemMarketTotalBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGMarketTotal, format: OddFormat, isAnimate: Boolean) {
        // A null total shows as empty text instead of leaving the label unset.
        view.tvTotal.text = data.totalValue ?: ""
        view.firstOddView.setOdd(data.odds.getOrNull(0), format, isAnimate)
        view.secondOddView.setOdd(data.odds.getOrNull(1), format, isAnimate)

        view.firstOddView.addClick(this.clickOdd)
        view.secondOddView.addClick(this.clickOdd)
    }

    companion object {
        fun create(viewGroup: ViewGroup, clickOdd: (GGOddData) -> Unit): MarketTotalViewHolder {
            val view = ItemMarketTotalBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketTotalViewHolder(view, clickOdd)
        }
    }
}
