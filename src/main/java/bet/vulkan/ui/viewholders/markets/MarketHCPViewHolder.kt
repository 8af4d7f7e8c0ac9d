/*
 * Fills a handicap market row: two labels show the start and end values, and two odd views show
 * the odds of the market's first and second competitors. create inflates the layout without
 * attaching it to the parent, then bind fills it and sends taps on either odd to the clickOdd
 * callback.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.GGMarketHCP
import bet.vulkan.databinding.ItemMarketHcpBinding
import bet.core_models.OddFormat

class MarketHCPViewHolder(val view: ItemMarketHcpBinding, private val clickOdd: (GGOddData) -> Unit) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(data: GGMarketHCP, format: OddFormat, isAnimate: Boolean) {
        view.tvStartView.text = data.startValue
        view.tvEndView.text = data.endVale
        // Odds are picked by competitor id, not by list position; with no match setOdd receives
        // null, and if two odds share an id the first in the list wins.
        view.firstOddView.setOdd(data.odds.firstOrNull { it.competitorId == data.firstCompetitorsId }, format, isAnimate)
        view.secondOddView.setOdd(data.odds.firstOrNull { it.competitorId == data.secondCompetitorsId }, format, isAnimate)

        view.firstOddView.addClick(this.clickOdd)
        view.secondOddView.addClick(this.clickOdd)
    }

    companion object {
        fun create(viewGroup: ViewGroup, clickOdd: (GGOddData) -> Unit): MarketHCPViewHolder {
            val view = ItemMarketHcpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MarketHCPViewHolder(view, clickOdd)
        }
    }
}
