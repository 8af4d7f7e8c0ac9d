/*
 * Shows market filters as tappable rows, highlights the selected one, and reports taps to the
 * caller. setData feeds an AsyncListDiffer, and its current list backs the item count, binding and
 * click lookup. A tap does not change the selection itself: the caller gets the filter and whether
 * it was already selected, and is expected to submit an updated list.
 */
package bet.vulkan.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.databinding.ItemFilterMarketBinding
import bet.vulkan.ui.adapters.diffs.MarketFilterDiffUtils
import kotlin.math.abs

class FilterMarketAdapter: RecyclerView.Adapter<FilterMarketAdapter.FilterViewHolder>() {

    var clickFilter: ((MarketFilterData, isSelected: Boolean) -> Unit)? = null
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, MarketFilterDiffUtils()) }

    inner class FilterViewHolder(val view: ItemFilterMarketBinding): RecyclerView.ViewHolder(view.root) {

        init {
            view.clFrame.setOnClickListener {
                // While a layout change is pending the position can be NO_POSITION (-1), so
                // getOrNull returns null and the tap is dropped.
                val position = bindingAdapterPosition
                val item = asyncDiffUtil.currentList
                    .getOrNull(position) ?: return@setOnClickListener
                // Compares ids against the first item flagged selected, not the tapped item's own
                // isSelected flag.
                val isSelected = item.id == getSelectedItem()?.id
                clickFilter?.invoke(
                    item,
                    isSelected
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemFilterMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        val item = asyncDiffUtil.currentList[position]

        with(holder.view) {
            val context = root.context

            // Uses the plain name first, then the string resource nameId, then an empty string
            // when both are null.
            tvName.text = item.name
                ?: item.nameId?.let {
                    root.context.getString(it)
                } ?: ""

            flBottom.visibleOrGone(item.isSelected)

            ivFavorite.visibility = if(item.id == "favorite") {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Both branches set the tint and the text colour, so a recycled row does not keep the
            // orange of an earlier selected filter.
            if(item.isSelected) {
                ivFavorite.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_gg_orange_text)
                )
                tvName.setTextColor(
                    ContextCompat.getColor(context, R.color.color_gg_orange_text)
                )
            } else {
                ivFavorite.colorFilter = null
                tvName.setTextColor(
                    ContextCompat.getColor(context, R.color.color_gg_primary_text)
                )
            }
        }
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    fun setData(data: List<MarketFilterData>?) {
        // A null or empty list is ignored, so the filters already shown stay in place rather than
        // being cleared.
        if(data.isNullOrEmpty()) return
        asyncDiffUtil.submitList(data)
    }

    private fun getSelectedItem() = asyncDiffUtil.currentList.find {
        it.isSelected
    }
}
