/*
 * Backs the selector list by wrapping each SelectItemData with a selected flag. Bound rows show
 * the title, show ivImage only for selected rows, and colour the title orange or white. setData
 * replaces all rows at once and reports the index of the selected row. Taps pass the item and its
 * position to actionItem, which is read at click time.
 */
package bet.core_ui.dialogs.selectItemDialog.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.R
import bet.core_ui.databinding.ViewBottomSelectItemBinding

class SelectorBottomAdapter : RecyclerView.Adapter<SelectorBottomAdapter.SelectItemViewHolder>() {

    /**
     * isSelected is fixed when setData builds the list; tapping a row does not change it.
     */
    data class SelectedItemDataWrap(val item: SelectItemData, val isSelected: Boolean = false)

    /**
     * Read only when a row is clicked, so it may be assigned after setData. While it is null,
     * clicks do nothing.
     */
    var actionItem: ((SelectItemData, Int) -> Unit)? = null
    private val items: MutableList<SelectedItemDataWrap> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        val binding = ViewBottomSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
        // getOrNull skips binding for an out-of-range position instead of throwing.
        val item = items.getOrNull(position) ?: return
        holder.view.tvTitle.text = item.item.title
        holder.view.ivImage.visibleOrGone(item.isSelected)
        // Each bind sets a new listener that captures this item and position, replacing the one
        // set in the holder's init block.
        holder.view.root.setOnClickListener {
            actionItem?.invoke(item.item, position)
        }
        // Both branches set a colour because a recycled holder keeps the colour from its previous
        // row.
        if (item.isSelected)
            holder.view.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.primary_orange
                )
            )
        else
            holder.view.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.primary_white
                )
            )
    }

    fun setData(data: List<SelectItemData>, selected: String, selectedIndex: (Int) -> Unit) {
        items.clear()
        var current = -1
        // Rows are matched by title, and an empty selected string matches nothing. With duplicate
        // titles every match is marked and current ends at the last one: titles A, B, A with
        // selected A mark rows 0 and 2 and report 2.
        val newItems = data.mapIndexed { index, item ->
            val isSelected = when {
                item.title == selected && selected.isNotEmpty() -> {
                    current = index
                    true
                }

                else -> false
            }
            SelectedItemDataWrap(item, isSelected)
        }
        items.addAll(newItems)
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
        if (current != -1) selectedIndex.invoke(current)
    }

    inner class SelectItemViewHolder(val view: ViewBottomSelectItemBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * bindingAdapterPosition is read when the click happens, not when the holder is created.
         */
        init {
            view.root.setOnClickListener {
                actionItem?.invoke(items[bindingAdapterPosition].item, bindingAdapterPosition)
            }
        }
    }

}
