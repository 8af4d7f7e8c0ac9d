/*
 * Lays out up to three odds of one market side by side. bind picks odds by position 0, 1 and 2,
 * sizes each column from the lengths of their names, hides columns with no odd, and passes one
 * shared event label to every column. Padding and background come from isFirst and isLast, so
 * consecutive rows form one grouped block. Every property is written on both branches because
 * RecyclerView reuses holders across rows.
 */
package bet.ui.viewholders.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.GGColumnsMarket
import bet.databinding.ItemMarketThreeColumnBinding
import bet.utils.pxToDp

class MarketThreeColumnsViewHolder(
    val view: ItemMarketThreeColumnBinding,
    private val clickOdd: (GGOddData) -> Unit,
) : RecyclerView.ViewHolder(view.root) {
    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickOdd: (GGOddData) -> Unit
        ) = MarketThreeColumnsViewHolder(
            ItemMarketThreeColumnBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            clickOdd
        )
    }

    fun bind(
        data: GGColumnsMarket,
        format: OddFormat,
        isAnimate: Boolean
    ) {
        val context = view.root.context

        // nameEvent joins the resolved name and value with a hyphen in the order set by
        // isNameStart. A name of "Over" with value "2.5" gives "Over-2.5", or "2.5-Over" when
        // isNameStart is false. It is null when either part is null.
        val nameEvent = data.run {
            if (name != null && value != null) {
                String.format(
                    "%s-%s",
                    if (isNameStart) name.getName(context) else value,
                    if (isNameStart) value else name.getName(context)
                )
            } else null
        }

        // getOrNull keeps a list shorter than three from throwing. A missing position yields a
        // null odd and an empty name.
        val firstOdd = data.odds.getOrNull(0)
        val secondOdd = data.odds.getOrNull(1)
        val threeOdd = data.odds.getOrNull(2)
        val firstName = firstOdd?.name ?: ""
        val secondName = secondOdd?.name ?: ""
        val threeName = threeOdd?.name ?: ""
        // only the column with the strictly longest name wraps its content
        val isLong1 = firstName.length > secondName.length && firstName.length > threeName.length
        // Ties never count. Names of lengths 4, 4 and 1 leave all three flags false, so every
        // column takes the parent's height.
        val isLong2 = secondName.length > firstName.length && secondName.length > threeName.length
        val isLong3 = threeName.length > secondName.length && threeName.length > firstName.length
        view.betViewFirst.updateLayoutParams {
            height = if (isLong1) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
        view.betViewSecond.updateLayoutParams<LinearLayout.LayoutParams> {
            height = if (isLong2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
        view.betViewThree.updateLayoutParams<LinearLayout.LayoutParams> {
            height = if (isLong3) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }

        // isInvisible keeps the empty column's space, so the other columns keep their positions.
        view.betViewFirst.isInvisible = firstOdd == null
        view.betViewSecond.isInvisible = secondOdd == null
        view.betViewThree.isInvisible = threeOdd == null
        view.betViewFirst.setOdd(firstOdd, format, isAnimate, nameEvent, longNameFormat = true)

        view.betViewSecond.setOdd(secondOdd, format, isAnimate, nameEvent, longNameFormat = true)

        view.betViewThree.setOdd(threeOdd, format, isAnimate, nameEvent, longNameFormat = true)

        view.betViewFirst.addClick(
            clickOdd
        )
        view.betViewSecond.addClick(
            clickOdd
        )
        view.betViewThree.addClick(
            clickOdd
        )

        // Only the first and last rows of a group get top or bottom padding, taken from pxToDp and
        // truncated by toInt.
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
