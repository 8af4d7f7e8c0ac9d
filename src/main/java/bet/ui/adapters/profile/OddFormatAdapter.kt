/*
 * Shows a single-choice list of odd formats as radio buttons. The chosen format is stored as the
 * isSelected flag on the items, not in a RadioGroup. When a row is checked, it clears the
 * previously flagged item, rebinds that row so its button unchecks, and passes the new item to the
 * optional callback.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.databinding.ItemOddFormatRadioBinding

class OddFormatAdapter(
    initItems: List<OddFormatItem> = listOf(),
    private val onItemSelectedListener: ((OddFormatItem) -> Unit)? = null
) :
    RecyclerView.Adapter<OddFormatAdapter.OddFormatViewHolder>() {

    private val items: MutableList<OddFormatItem> = initItems.toMutableList()

    /**
     * Scans for the first flagged item on every read and returns -1, which equals NO_POSITION,
     * when none is selected.
     */
    private val selectedItemPosition: Int
        get() = items.indexOfFirst { it.isSelected }

    inner class OddFormatViewHolder(val view: ItemOddFormatRadioBinding) :
        RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddFormatViewHolder {
        val binding = ItemOddFormatRadioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OddFormatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OddFormatViewHolder, position: Int) {
        val item = items[position]

        holder.view.apply {
            radioBtnOddFormat.setText(item.oddFormat.title)
            // Removes the listener left from an earlier bind before setting the state, so checking
            // a recycled row from code does not fire a selection.
            radioBtnOddFormat.setOnCheckedChangeListener(null)
            radioBtnOddFormat.isChecked = item.isSelected
            radioBtnOddFormat.setOnCheckedChangeListener { _, isChecked ->
                val oldItemPosition = selectedItemPosition

                item.isSelected = isChecked

                if (isChecked) {
                    if (oldItemPosition != RecyclerView.NO_POSITION) {
                        val oldItem = items.getOrNull(oldItemPosition)
                        oldItem?.isSelected = false
                        notifyItemChanged(oldItemPosition)
                    }
                    onItemSelectedListener?.invoke(item)
                }
            }
        }
    }

    /**
     * Null or empty input leaves the list empty, and the whole list is redrawn.
     */
    fun update(newItems: List<OddFormatItem>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    data class OddFormatItem(
        val oddFormat: OddFormat,
        var isSelected: Boolean = false
    )
}
