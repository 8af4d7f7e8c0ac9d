/*
 * Shows theme choices as radio buttons in a RecyclerView and reports the index of the newly
 * checked choice to an optional callback. Each ThemeTypeItem carries its own isSelected flag,
 * which the bind-time listener changes in place. When a row is checked, the adapter clears the
 * flag on the earlier selected row and redraws that row. Calling update swaps the whole list and
 * rebinds every row.
 */
package bet.vulkan.ui.adapter.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemThemeTypeRadioBinding

class ThemeTypeAdapter(
    initItems: List<ThemeTypeItem> = emptyList(),
    private val onItemSelectedListener: ((Int) -> Unit)? = null
): RecyclerView.Adapter<ThemeTypeAdapter.ThemeTypeViewHolder>() {

    /**
     * A new list holding the same item objects, so flag changes made by the listener are visible
     * to whoever holds those items.
     */
    private val itemList = initItems.toMutableList()

    inner class ThemeTypeViewHolder(val view: ItemThemeTypeRadioBinding) : RecyclerView.ViewHolder(view.root)

    @SuppressLint("NotifyDataSetChanged")
    fun update(newItems: List<ThemeTypeItem>?) {
        itemList.apply {
            clear()
            addAll(newItems ?: listOf())
        }
        notifyDataSetChanged()
    }

    private fun getSelectedItemPosition(): Int {
        // Returns -1 (RecyclerView.NO_POSITION) when nothing is selected, and the first match if
        // several are.
        return  itemList.indexOfFirst { it.isSelected }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeTypeViewHolder {
        return ThemeTypeViewHolder(
            ItemThemeTypeRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ThemeTypeViewHolder, position: Int) {
        val item = itemList[position]
        holder.view.apply {
            radioBtnThemeType.text = item.type
            // Removes the recycled view's old listener, because setting isChecked would otherwise
            // fire it against a stale item.
            radioBtnThemeType.setOnCheckedChangeListener(null)
            radioBtnThemeType.isChecked = item.isSelected
            radioBtnThemeType.setOnCheckedChangeListener { _, isChecked ->
                val selectedItemPosition = getSelectedItemPosition()
                item.isSelected = isChecked
                if (isChecked) {
                    // Deselect the previously selected item so only one stays checked
                    if (selectedItemPosition != RecyclerView.NO_POSITION) {
                        itemList.getOrNull(selectedItemPosition)?.isSelected = false
                        notifyItemChanged(selectedItemPosition)
                    }
                    onItemSelectedListener?.invoke(getSelectedItemPosition())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The label is type, and isSelected is mutated in place when its radio button changes.
     */
    data class ThemeTypeItem(
        val type: String,
        var isSelected: Boolean = false
    )

}
