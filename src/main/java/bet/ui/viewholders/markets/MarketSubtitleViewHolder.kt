/*
 * Renders a collapsible subtitle row. bind builds the title from an optional string resource plus
 * the market name, and sets the bottom margin and arrow icon from isDropped. Only the arrow
 * reports a tap, handing the bound item back to the caller.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_ui.utils.setMarginBottom
import bet.data.model.markets.types.GGDropDownSubtitleMarket
import bet.databinding.ItemMarketSubtitleBinding
import bet.utils.pxToDp

class MarketSubtitleViewHolder(
    val view: ItemMarketSubtitleBinding
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        /**метод для создания вью холдера*/
        fun create(viewGroup: ViewGroup): MarketSubtitleViewHolder {
            val view = ItemMarketSubtitleBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return MarketSubtitleViewHolder(view)
        }
    }


    fun bind(
        data: GGDropDownSubtitleMarket,
        onDropDownClicked: (GGDropDownSubtitleMarket) -> Unit,
    ) {
        // When addTextIdToName is null the prefix is empty, so the formatted title still begins
        // with the separating space, for example " Corners".
        val addTextBefore = data.addTextIdToName?.let { view.root.context.getString(it) } ?: ""

        val title = String.format(
            "%s %s",
            addTextBefore,
            data.marketName
        )
        // Both branches are written on every bind because the holder may be reused from a row with
        // the other isDropped state.
        view.root.setMarginBottom(
            if (data.isDropped) {
                1f.pxToDp().toInt()
            } else {
                0
            }
        )

        view.tvTitle.text = title

        view.ivDropDown.setImageResource(
            if (data.isDropped) R.drawable.ic_arrow_up_white
            else R.drawable.ic_arrow_down_white
        )
        view.ivDropDown.setOnClickListener { onDropDownClicked(data) }
    }
}
