/*
 * Turns a list of market details into rows of seven kinds, choosing each row's kind from the
 * item's class and, for headers and odd rows, from how many columns the item holds. setData passes
 * the list to an AsyncListDiffer, which diffs it off the main thread and applies the row updates.
 * The odd format and the animate flag are stored beside the list, and every row bound afterwards
 * uses them. Click handlers live in nullable fields that holder lambdas read at tap time, so the
 * handlers can be set in any order.
 */
package bet.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.GGColumnsMarket
import bet.data.model.markets.types.GGDropDownSubtitleMarket
import bet.data.model.markets.types.GGHeaderMarket
import bet.data.model.markets.types.GGMarketGoal
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.markets.types.IMarketDetail
import bet.ui.adapters.diffs.MarketDiffUtils
import bet.ui.viewholders.markets.MarketGoalViewHolder
import bet.ui.viewholders.markets.MarketSubtitleViewHolder
import bet.ui.viewholders.markets.MarketThreeColumnsViewHolder
import bet.ui.viewholders.markets.MarketThreeHeaderViewHolder
import bet.ui.viewholders.markets.MarketTitleViewHolder
import bet.ui.viewholders.markets.MarketTwoColumnsViewHolder
import bet.ui.viewholders.markets.MarketTwoHeaderViewHolder

/**
 * The markets of a match: market titles (favourite and drop-down), their sub-titles, column
 * headers and rows of odds in two or three columns, handicaps and goal rows.
 */
class MarketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TITLE = 0
        private const val SUBTITLE = 1
        private const val TWO_HEADER = 2
        private const val THREE_HEADER = 3
        private const val TWO_COLUMNS = 4
        private const val THREE_COLUMNS = 5
        private const val GOAL = 6
    }

    /**
     * Created on first use, with this adapter receiving its updates; its currentList is the only
     * source of rows for type, bind and count.
     */
    private val asyncDiffUtil: AsyncListDiffer<IMarketDetail> by lazy {
        AsyncListDiffer(this, MarketDiffUtils())
    }

    /**
     * Stays null until the first setData, and while it is null onBindViewHolder leaves every row
     * unbound.
     */
    private var oddFormat: OddFormat? = null
    private var scrollKey: String? = null
    /**
     * One flag for the whole adapter: rows bound after a setData use that call's value, including
     * rows scrolled in later.
     */
    private var isAnimate = false

    private var scrollTop: (() -> Unit)? = null
    private var clickOdd: ((GGOddData?) -> Unit)? = null
    private var clickFavorite: ((GGTitleMarket) -> Unit)? = null
    private var clickDropDown: ((GGTitleMarket) -> Unit)? = null
    private var clickIntervalDropDown: ((GGDropDownSubtitleMarket) -> Unit)? = null

    /**
     * Headers with exactly two column names get the two-column layout, and any other count gets
     * the three-column one. Odd rows follow the same rule on odds.size, so a row with 1 or 4 odds
     * is drawn as three columns. Any other item class falls back to TWO_COLUMNS.
     */
    override fun getItemViewType(position: Int): Int = when (val item = asyncDiffUtil.currentList[position]) {
        is GGTitleMarket -> TITLE
        is GGDropDownSubtitleMarket -> SUBTITLE
        is GGHeaderMarket -> if (item.columnName.size == 2) TWO_HEADER else THREE_HEADER
        is GGColumnsMarket -> if (item.odds.size == 2) TWO_COLUMNS else THREE_COLUMNS
        is GGMarketGoal -> GOAL
        else -> TWO_COLUMNS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TITLE -> MarketTitleViewHolder.create(parent)
        SUBTITLE -> MarketSubtitleViewHolder.create(parent)
        TWO_HEADER -> MarketTwoHeaderViewHolder.create(parent)
        THREE_HEADER -> MarketThreeHeaderViewHolder.create(parent)
        THREE_COLUMNS -> MarketThreeColumnsViewHolder.create(parent) { clickOdd?.invoke(it) }
        GOAL -> MarketGoalViewHolder.create(parent) { clickOdd?.invoke(it) }
        else -> MarketTwoColumnsViewHolder.create(parent) { clickOdd?.invoke(it) }
    }

    /**
     * The casts hold because the holder was created for the type getItemViewType derived from the
     * same item class. The two-column holder takes the item uncast because unknown classes land
     * there too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList[position]
        val format = oddFormat ?: return
        when (holder) {
            is MarketTitleViewHolder -> holder.bind(item as GGTitleMarket, { clickFavorite?.invoke(it) }, { clickDropDown?.invoke(it) })
            is MarketSubtitleViewHolder -> holder.bind(item as GGDropDownSubtitleMarket) { clickIntervalDropDown?.invoke(it) }
            is MarketTwoHeaderViewHolder -> holder.bind(item as GGHeaderMarket)
            is MarketThreeHeaderViewHolder -> holder.bind(item as GGHeaderMarket)
            is MarketThreeColumnsViewHolder -> holder.bind(item as GGColumnsMarket, format, isAnimate)
            is MarketGoalViewHolder -> holder.bind(item as GGMarketGoal, format, isAnimate)
            is MarketTwoColumnsViewHolder -> holder.bindData(item, format, isAnimate)
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * Odds changes are animated only while the same match stays open: a new [scrollKey] (another
     * match or filter) shows the list without animation and scrolls back to the top.
     */
    fun setData(data: List<IMarketDetail>, oddFormat: OddFormat, scrollKey: String?) {
        // Compared before the fields are overwritten. A first call with a non-null key counts as a
        // change; a first call with a null key does not, so it animates and does not scroll.
        val keyChanged = this.scrollKey != scrollKey
        val formatChanged = this.oddFormat != oddFormat
        isAnimate = !keyChanged
        this.oddFormat = oddFormat
        this.scrollKey = scrollKey
        // The callback runs once the new list is committed. The diff rebinds only items that
        // differ, and the format is not part of them, so a new format needs the full range rebind.
        // Example: key "a" then "b" sets isAnimate to false, then scrolls to the top after the
        // commit.
        asyncDiffUtil.submitList(data) {
            if (formatChanged) notifyItemRangeChanged(0, itemCount)
            if (keyChanged) scrollTop?.invoke()
        }
    }

    /**
     * Each setter only stores its lambda; until it runs, the matching taps do nothing because of
     * the null-safe invoke.
     */
    fun scrollTopAction(action: () -> Unit) { scrollTop = action }
    fun setClickOdd(action: (GGOddData?) -> Unit) { clickOdd = action }
    fun setClickFavorite(action: (GGTitleMarket) -> Unit) { clickFavorite = action }
    fun setClickDropDown(action: (GGTitleMarket) -> Unit) { clickDropDown = action }
    fun setClickIntervalDropDown(action: (GGDropDownSubtitleMarket) -> Unit) { clickIntervalDropDown = action }
}
