/*
 * Shows market filter items, highlights the selected ones and reports taps through clickFilter,
 * together with whether the tapped item is the selected one. setData passes lists to an
 * AsyncListDiffer using MarketFilterDiffUtils. Binding, the item count and the click handler all
 * read the differ's currentList, so a tap resolves against the list now on screen. The isSelected
 * flags are only read here, never changed.
 */
package bet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.visibleOrGone
import bet.data.model.markets.MarketFilterData
import bet.databinding.ItemFilterMarketBinding
import bet.ui.adapters.diffs.MarketFilterDiffUtils
import kotlin.math.abs

class FilterMarketAdapter : RecyclerView.Adapter<FilterMarketAdapter.FilterViewHolder>() {
    var clickFilter: ((market: MarketFilterData, selected: Boolean) -> Unit)? = null

    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, MarketFilterDiffUtils())
    }

    inner class FilterViewHolder(val view: ItemFilterMarketBinding)
        : RecyclerView.ViewHolder(view.root) {

        init {
            view.clFrame.setOnClickListener {
                // getOrNull drops the click when the holder is unbound (-1) or the list is
                // empty.
                val frame = asyncDiffUtil.currentList.getOrNull(bindingAdapterPosition)
                frame?.let {
                    // selected compares against the first item whose isSelected is true. With [a
                    // selected, b], tapping a passes true and tapping b passes false. With nothing
                    // selected it is always false.
                    val selected = frame.id == getSelectedItem()?.id
                    clickFilter?.invoke(frame, selected)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = ItemFilterMarketBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) = with(holder.view) {
        val data = asyncDiffUtil.currentList[position]
        // The item with id "favorite" shows the favorite icon instead of its name text.
        val favorite = data.id == "favorite"
        val ctx: Context = root.context
        tvName.text =
            data.name ?: data.nameId?.let { holder.view.root.context.getString(it) } ?: ""
        flBottom.visibleOrGone(data.isSelected)
        ivFavorite.visibility = if (favorite) View.VISIBLE else View.GONE
        tvName.visibility = if (favorite) View.GONE else View.VISIBLE
        if (data.isSelected) {
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_gg_orange_text))
        } else {
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_gg_primary_text))
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    fun setData(data: List<MarketFilterData>?) {
        // Null or empty input is ignored, so the current filters stay on screen.
        if (data.isNullOrEmpty()) return
        asyncDiffUtil.submitList(data)
    }

    // get selected item
    private fun getSelectedItem(): MarketFilterData? =
        asyncDiffUtil.currentList.firstOrNull { it.isSelected }

}
