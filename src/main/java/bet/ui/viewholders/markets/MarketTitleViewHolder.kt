/*
 * Renders a market's title row with its expand arrow and favorite star. bind builds the title from
 * two optional string resources placed around the market name. It then sets the margin, icons,
 * background and listeners from the item's flags. The arrow and the title text both report a
 * dropdown tap, while the star reports a favorite tap, each passing the bound item back to the
 * caller.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_ui.utils.setMarginBottom
import bet.data.model.markets.types.GGTitleMarket
import bet.databinding.ItemMarketTitleBinding
import bet.utils.pxToDp

class MarketTitleViewHolder(
    val view: ItemMarketTitleBinding
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        /**метод для создания вью холдера*/
        fun create(viewGroup: ViewGroup): MarketTitleViewHolder {
            val view = ItemMarketTitleBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return MarketTitleViewHolder(view)
        }
    }


    fun bind(
        data: GGTitleMarket,
        onFavoriteClicked: (GGTitleMarket) -> Unit,
        onDropDownClicked: (GGTitleMarket) -> Unit,
    ) {
        val addTextBefore = data.addTextIdToName?.let { view.root.context.getString(it) } ?: ""
        val addStartTextBefore =
            data.addStartTextIdToName?.let { view.root.context.getString(it) } ?: ""

        // Missing ids become empty strings. For example, no start text, name "Total" and trailing
        // text "Over" give " Total Over", with a leading space.
        val title = String.format(
            "%s %s %s",
            addStartTextBefore,
            data.marketName,
            addTextBefore
        )
        // The margin drops to 0 only when both text ids are set. If either one is null, the row
        // keeps the bottom margin.
        view.root.setMarginBottom(
            if (
                data.addTextIdToName == null ||
                data.addStartTextIdToName == null
            ) {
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
        view.tvTitle.setOnClickListener { onDropDownClicked(data) }

        view.root.setBackgroundResource(
            if (data.isDropped) R.drawable.bg_top_corners_4
            else R.drawable.bg_corners_4
        )

        view.ivFavorite.setImageResource(
            if (data.isFavorite) R.drawable.ic_favorite
            else R.drawable.ic_action_favorites_border
        )
        view.ivFavorite.setOnClickListener { onFavoriteClicked(data) }
    }
}
