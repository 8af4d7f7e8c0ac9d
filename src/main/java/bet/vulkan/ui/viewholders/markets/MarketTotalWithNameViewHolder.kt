/*
 * Fills a total market row in which each of two odd views has its own name label. The first two
 * odds, in list order, supply both the odd and the label text. Taps on either odd go to the
 * clickOdd callback given at construction, and create inflates the layout without attaching it to
 * the parent.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.vulkan.data.model.markets.types.GGMarketTotalWithName
import bet.vulkan.databinding.ItemMarketTotalWithNameBinding
import bet.core_models.OddFormat

class MarketTotalWithNameViewHolder(
    val view: ItemMarketTotalWithNameBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGMarketTotalWithName, format: OddFormat, isAnimate: Boolean) {
        view.firstOddView.setOdd(data.odds.getOrNull(0), format, isAnimate)
        view.secondOddView.setOdd(data.odds.getOrNull(1), format, isAnimate)
        // A missing odd or a null name gives an empty label, so the text is always set and a
        // recycled row does not keep its old name.
        view.tvFirstTotalName.text = data.odds.getOrNull(0)?.name ?: ""
        view.tvSecondTotalName.text = data.odds.getOrNull(1)?.name ?: ""

        view.firstOddView.addClick(this.clickOdd)
        view.secondOddView.addClick(this.clickOdd)
    }

    companion object {
        fun create(viewGroup: ViewGroup, clickOdd: (GGOddData) -> Unit): MarketTotalWithNameViewHolder {
            val view = ItemMarketTotalWithNameBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketTotalWithNameViewHolder(view, clickOdd)
        }
    }
}
