/*
 * Shows one goal-line market row. bind writes the line value and fills three odd views by matching
 * each odd's competitorId against the market's two competitor ids or an empty id. It then attaches
 * the shared click callback to all three. The holder is built through create, which inflates the
 * binding without attaching it to the parent, so RecyclerView can add it later.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.GGMarketGoal
import bet.databinding.ItemMarketGoalBinding

class MarketGoalViewHolder(
    val view: ItemMarketGoalBinding,
    private val clickOdd: (GGOddData) -> Unit,
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ) = MarketGoalViewHolder(
            ItemMarketGoalBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            clickOdd
        )
    }

    fun bind(
        data: GGMarketGoal,
        format: OddFormat,
        isAnimate: Boolean
    ) {
        view.tvGoal.text = data.value

        // find returns the first odd whose competitorId matches, or null if none does, and that
        // result goes straight to setOdd.
        view.firstOddView.setOdd(
            data.odds.find { it.competitorId == data.firstCompetitorsId },
            format,
            isAnimate
        )

        // the draw odd has no competitor
        view.secondOddView.setOdd(
            data.odds.find { it.competitorId.isEmpty() },
            format,
            isAnimate
        )

        view.threeOddView.setOdd(
            data.odds.find { it.competitorId == data.secondCompetitorsId },
            format,
            isAnimate
        )

        view.firstOddView.addClick(
            clickOdd
        )
        view.secondOddView.addClick(
            clickOdd
        )
        view.threeOddView.addClick(
            clickOdd
        )
    }
}
