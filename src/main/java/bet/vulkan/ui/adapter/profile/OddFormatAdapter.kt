/*
 * Shows a single-choice list of odds formats as radio buttons, keeping the checked state in each
 * item's isSelected flag rather than in the views. Binding copies that flag onto the button. It
 * then installs a listener that clears the previous selection, rebinds that row and reports the
 * new choice.
 */
package bet.vulkan.ui.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemOddFormatRadioBinding
import data.enums.OddFormat

class OddFormatAdapter(
    initItems: List<OddFormatItem> = emptyList(),
    private val onItemSelectedListener: ((OddFormatItem) -> Unit)? = null
) : RecyclerView.Adapter<OddFormatAdapter.OddFormatViewHolder>() {

    private val items: MutableList<OddFormatItem> = initItems.toMutableList()

    inner class OddFormatViewHolder(val view: ItemOddFormatRadioBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddFormatViewHolder {
        return ItemOddFormatRadioBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { OddFormatViewHolder(it) }
    }

    override fun onBindViewHolder(holder: OddFormatViewHolder, position: Int) {
        val item = items[position]

        holder.view.radioBtnOddFormat.text = item.oddFormat.title

        // Removing the old listener first stops the isChecked assignment below from firing a
        // listener that a recycled view still holds from its previous item.
        holder.view.radioBtnOddFormat
            .setOnCheckedChangeListener(null)

        holder.view.radioBtnOddFormat
            .isChecked = item.isSelected

        holder.view.radioBtnOddFormat
            .setOnCheckedChangeListener { _, isChecked ->
                val selectedRadioBtnPair = getSelectedItemPosition()
                // The previous selection is looked up before this assignment so that indexOfFirst
                // cannot return this item itself when it sits earlier in the list; with A selected
                // at 0, tapping B yields 0, clears A and rebinds row 0 unchecked.
                item.isSelected = isChecked

                // Unchecking only clears this item's flag and reports nothing to the listener.
                if (isChecked) {
                    // Deselect the previously selected item so only one stays checked
                    if (selectedRadioBtnPair != -1) {
                        items.getOrNull(selectedRadioBtnPair)?.isSelected = false
                        notifyItemChanged(selectedRadioBtnPair)
                    }
                    onItemSelectedListener?.invoke(item)
                }
            }
    }

    override fun getItemCount(): Int = items.size

    fun update(newItems: List<OddFormatItem>?) {
        items.clear()
        // A null or empty argument leaves the adapter with no rows.
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    private fun getSelectedItemPosition(): Int {
        return items.indexOfFirst { it.isSelected }
    }

    data class OddFormatItem(val oddFormat: OddFormat, var isSelected: Boolean = false)
}
