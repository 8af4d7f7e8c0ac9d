/*
 * Binds one row of a two-column betting market into a RecyclerView item that shows two odd views
 * side by side. bindData picks one of three bind overloads based on the concrete market type. Each
 * overload chooses two odds and their titles, hands them to the odd views and sends taps on either
 * view to clickOdd. All three then style the row the same way, using the market's isFirst and
 * isLast flags for padding and background.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.GGColumnsMarket
import bet.data.model.markets.types.GGColumnsMarketWithNames
import bet.data.model.markets.types.GGMarketHCP
import bet.data.model.markets.types.IMarketDetail
import bet.databinding.ItemMarketTwoColumnBinding
import bet.utils.pxToDp

/**
 * clickOdd receives whatever odd data the tapped bet view reports. The create factory in the
 * companion is how this holder gets its inflated binding.
 */
class MarketTwoColumnsViewHolder(
    val view: ItemMarketTwoColumnBinding,
    private val clickOdd: ((GGOddData) -> Unit)
) : RecyclerView.ViewHolder(view.root) {

    fun bindData(
        data: IMarketDetail,
        format: OddFormat,
        isAnimate: Boolean
    ) {
        // The when has no else branch, so any other IMarketDetail type changes nothing and leaves
        // the row as it was last bound.
        when (data) {
            is GGColumnsMarket -> bind(data, format, isAnimate)
            is GGColumnsMarketWithNames -> bind(data, format, isAnimate)
            is GGMarketHCP -> bind(data, format, isAnimate)
        }
    }

    fun bind(data: GGColumnsMarket, oddFormat: OddFormat, isAnimate: Boolean) {
        // The title is "value-name". For example, data.value 2.5 and a resolved name "X" give
        // "2.5-X". It stays null if either the resolved name or data.value is null.
        val title = data.name?.getName(view.root.context)
            ?.let { value ->
                data.value?.let { total -> String.format("%s-%s", total, value) }
            }
        // Odds are taken by position. If there are fewer than two entries, the missing ones are
        // null.
        val firstOdd = data.odds.getOrNull(0)
        val secondOdd = data.odds.getOrNull(1)
        val firstName = firstOdd?.name ?: ""
        val secondName = secondOdd?.name ?: ""

        // The view with the longer name wraps its content, the other one fills the row height
        val equalHeight = firstName.length > secondName.length
        // If both names have the same length, both flags are false and both views fill the row
        // height. With name lengths 3 and 2, only the first view wraps its content.
        val changeEqualHeight = secondName.length > firstName.length

        view.betViewFirst.layoutParams = view.betViewFirst.layoutParams.apply {
            height = if (equalHeight) LinearLayout.LayoutParams.WRAP_CONTENT
            else LinearLayout.LayoutParams.MATCH_PARENT
        }
        view.betViewSecond.layoutParams = view.betViewSecond.layoutParams.apply {
            height = if (changeEqualHeight) LinearLayout.LayoutParams.WRAP_CONTENT
            else LinearLayout.LayoutParams.MATCH_PARENT
        }
        // INVISIBLE rather than GONE keeps the empty slot's space, so a lone odd stays in its own
        // column.
        view.betViewFirst.visibility = if (firstOdd != null) View.VISIBLE else View.INVISIBLE
        view.betViewSecond.visibility = if (secondOdd != null) View.VISIBLE else View.INVISIBLE
        view.betViewFirst.setOdd(firstOdd, oddFormat, isAnimate, title, true)
        view.betViewSecond.setOdd(secondOdd, oddFormat, isAnimate, title, true)


        view.betViewFirst
            .addClick {
                clickOdd.invoke(it)
            }
        view.betViewSecond
            .addClick {
                clickOdd.invoke(it)
            }

        // Only the first row of a market gets top padding, and only the last row gets bottom
        // padding (12f through pxToDp). A market with a single row gets both.
        view.root.setPadding(
            0,
            if (data.isFirst) 12f.pxToDp().toInt() else 0,
            0,
            if (data.isLast) 12f.pxToDp().toInt() else 0
        )
        // The last row gets the bottom-corners drawable; every other row gets the plain surface
        // color.
        view.root.setBackgroundResource(
            if (data.isLast) R.drawable.bg_bottom_corners_4
            else R.color.surface_middle
        )
    }

    /**
     * Each title is the header name of its own column followed by the shared data.totalValue.
     */
    fun bind(data: GGColumnsMarketWithNames, oddFormat: OddFormat, isAnimate: Boolean) {
        with(view.root.context) {
            // Set explicitly because a recycled holder may still hold an INVISIBLE view from the
            // GGColumnsMarket bind.
            view.betViewFirst.visibility = View.VISIBLE
            view.betViewSecond.visibility = View.VISIBLE
            view.betViewFirst.setOdd(
                data.odds.getOrNull(0),
                oddFormat,
                isAnimate,
                String.format("%s %s", data.firstName.getHeaderName(this), data.totalValue),
                true
            )
            view.betViewSecond.setOdd(
                data.odds.getOrNull(1),
                oddFormat,
                isAnimate,
                String.format("%s %s", data.secondName.getHeaderName(this), data.totalValue),
                true
            )
            view.betViewFirst
                .addClick {
                    clickOdd.invoke(it)
                }
            view.betViewSecond
                .addClick {
                    clickOdd.invoke(it)
                }
            view.root.setPadding(
                0,
                if (data.isFirst) 12f.pxToDp().toInt() else 0,
                0,
                if (data.isLast) 12f.pxToDp().toInt() else 0
            )
            view.root.setBackgroundResource(
                if (data.isLast) R.drawable.bg_bottom_corners_4
                else R.color.surface_middle
            )
        }
    }

    fun bind(data: GGMarketHCP, oddFormat: OddFormat, isAnimate: Boolean) {
        view.betViewFirst.visibility = View.VISIBLE
        view.betViewSecond.visibility = View.VISIBLE
        // Odds are matched to columns by competitor id, not by list order. If no odd matches, null
        // is passed while the view stays visible.
        view.betViewFirst.setOdd(
            data.odds.firstOrNull { it.competitorId == data.firstCompetitorsId },
            oddFormat,
            isAnimate,
            data.startValue,
            true
        )

        view.betViewSecond.setOdd(
            data.odds.firstOrNull { it.competitorId == data.secondCompetitorsId },
            oddFormat,
            isAnimate,
            data.endVale,
            true
        )

        view.root.setPadding(
            0,
            if (data.isFirst) 12f.pxToDp().toInt() else 0,
            0,
            if (data.isLast) 12f.pxToDp().toInt() else 0
        )


        view.betViewFirst
            .addClick {
                clickOdd.invoke(it)
            }
        view.betViewSecond
            .addClick {
                clickOdd.invoke(it)
            }
        view.root.setBackgroundResource(
            if (data.isLast) R.drawable.bg_bottom_corners_4
            else R.color.surface_middle
        )
    }


    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickOdd: ((GGOddData) -> Unit)
        ): MarketTwoColumnsViewHolder = MarketTwoColumnsViewHolder(
            ItemMarketTwoColumnBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ),
            clickOdd
        )
    }


}
