/*
 * Shows a goal market: data.value goes in a label, and three odd cells are chosen by competitor
 * instead of by list position. create inflates the row and keeps the click callback. bind places
 * the first competitor's odd left, the odd with an empty competitorId in the middle and the second
 * competitor's odd right.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.models.markets.types.GGMarketGoal
import bet.vulkan.databinding.ItemMarketGoalBinding
import data.enums.OddFormat

class MarketGoalViewHolder(
    val view: ItemMarketGoalBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ): MarketGoalViewHolder {
            return MarketGoalViewHolder(
                ItemMarketGoalBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickOdd
            )
        }
    }

    fun bind(data: GGMarketGoal, format: OddFormat, isAnimate: Boolean) {
        view.tvGoal.text = data.value
        // find returns the first match or null. With odds for ids "B", "" and "A" and
        // firstCompetitorsId "A", the left cell still gets the odd for "A", whatever the list
        // order.
        view.firstOddView.setOdd(data.odds.find { it.competitorId == data.firstCompetitorsId }, format,isAnimate)
        // The middle cell holds the odd without a competitor
        view.secondOddView.setOdd(data.odds.find { it.competitorId.isEmpty() }, format,isAnimate)
        view.threeOddView.setOdd(data.odds.find { it.competitorId == data.secondCompetitorsId }, format,isAnimate)
        // Each cell passes its click argument straight to the shared callback.
        view.firstOddView.addClick { clickOdd.invoke(it) }
        view.secondOddView.addClick { clickOdd.invoke(it) }
        view.threeOddView.addClick { clickOdd.invoke(it) }
    }
}
