/*
 * Shows theme types as radio buttons and keeps the selection in each item's isSelected flag.
 * Checking one row clears the row that was selected before and rebinds it, then reports the new
 * index to the listener. update replaces the whole list and redraws every row.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.databinding.ItemThemeTypeRadioBinding

class ThemeTypeAdapter(
    initItems: List<ThemeTypeItem> = emptyList(),
    private val onItemSelectedListener: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<ThemeTypeAdapter.ThemeTypeViewHolder>() {

    /**
     * Copies the list itself but not its items, so the items' isSelected flags are changed in
     * place on the caller's objects.
     */
    private val items = initItems.toMutableList()

    /**
     * Gives -1 when nothing is selected, and the first match if several items are flagged.
     */
    private val selectedItemPosition: Int get() = items.indexOfFirst { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeTypeViewHolder =
        ThemeTypeViewHolder(
            view = ItemThemeTypeRadioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ThemeTypeViewHolder, position: Int) {
        val item = items[position]
        with(holder.view) {
            radioBtnThemeType.text = item.type
            // Detached before isChecked is set so that restoring the state on bind doesn't run the
            // selection logic.
            radioBtnThemeType.setOnCheckedChangeListener(null)
            radioBtnThemeType.isChecked = items[position].isSelected
            radioBtnThemeType.setOnCheckedChangeListener { _, isChecked ->
                val oldItemSelectedPosition = selectedItemPosition
                // Unchecking only clears the flag and never calls the listener.
                item.isSelected = isChecked
                if (isChecked) {
                    if (oldItemSelectedPosition != -1) {
                        items.getOrNull(oldItemSelectedPosition)?.isSelected = false
                        notifyItemChanged(oldItemSelectedPosition)
                    }
                    // The old flag is already cleared, so this finds the tapped row: with row 0
                    // selected and row 2 tapped, row 0 is rebound and 2 is reported.
                    onItemSelectedListener?.invoke(selectedItemPosition)
                }
            }
        }
    }

    fun update(newItems: List<ThemeTypeItem>?) {
        items.clear()
        // A null list empties the adapter.
        items.addAll(newItems ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class ThemeTypeViewHolder(val view: ItemThemeTypeRadioBinding) :
        RecyclerView.ViewHolder(view.root)

    data class ThemeTypeItem(val type: String, var isSelected: Boolean = false)
}
