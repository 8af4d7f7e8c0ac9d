/*
 * Shows a market row with a single odd. create inflates the row binding and pairs it with a click
 * callback. bind runs for each adapter position: it writes the odd's name, hands the odd to the
 * odd view with the format and animation flag, and marks the result cell.
 */
package bet.vulkan.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.bets.GGOddData
import bet.vulkan.data.models.markets.types.GGDefaultMarket
import bet.vulkan.databinding.ItemMarketDefaultBinding
import bet.vulkan.ui.extensions.applyResultForAllCell
import bet.core_models.OddFormat

class MarketDefaultViewHolder(
    val view: ItemMarketDefaultBinding,
    private val clickOdd: (GGOddData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        /**
         * Passes false for attachToParent because RecyclerView attaches the returned row itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ): MarketDefaultViewHolder {
            return MarketDefaultViewHolder(
                ItemMarketDefaultBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickOdd
            )
        }
    }

    fun bind(market: GGDefaultMarket, format: OddFormat, isAnimate: Boolean) {
        // A market whose data is null shows an empty name label.
        view.oddName.text = market.data?.name.orEmpty()
        view.oddCof.setOdd(market.data, format,isAnimate)
        view.oddCof.addClick { clickOdd.invoke(this) }
        view.firstComplete.applyResultForAllCell(market.data)
    }
}
