/*
 * Shows a list of selectable items in a RecyclerView, each row with an optional image, a title and
 * a highlighted background when selected. The caller replaces the whole list through setData and
 * hears taps through actionItem, which gets the tapped item and its position. Selection is not
 * tracked here; it comes from each wrapper's isSelected flag, so moving the highlight means
 * passing a new list.
 */
package bet.core_ui.dialogs.selectItemDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.R
import bet.core_ui.databinding.ViewSelectItemBinding

class SelectorItemAdapter : RecyclerView.Adapter<SelectorItemAdapter.SelectItemViewHolder>() {

    /**
     * Filled only by setData, which copies the caller's elements in, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    private val items = ArrayList<SelectedItemDataWrap>()
    /**
     * When null, taps on rows do nothing.
     */
    var actionItem: ((SelectItemData, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        return SelectItemViewHolder(
            ViewSelectItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
        // A position past the end of the list leaves the row unbound instead of throwing.
        val data = items.getOrNull(position) ?: return
        // Rows with neither an image URL nor a drawable hide the image and drop the title's left
        // margin to 0; otherwise the title keeps an 8 dp gap from the image.
        when (data.item.imageUrl == null && data.item.drawable == null) {
            true -> {
                holder.view.ivImage.visibleOrGone(false)
                (holder.view.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    0,
                    0,
                    0
                )
            }

            else -> {
                holder.view.ivImage.visibleOrGone(true)
                // The URL wins when both an image URL and a drawable are set.
                holder.view.ivImage.loadGlide(data.item.imageUrl ?: data.item.drawable)
                (holder.view.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    8.dpToPx(holder.view.root.context),
                    0,
                    0,
                    0
                )
            }
        }
        holder.view.tvTitle.text = data.item.title
        // Both branches set a color because holders are reused; without the else branch a recycled
        // row would keep an earlier highlight.
        when (data.isSelected) {
            true -> {
                holder.view.parentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.view.root.context,
                        R.color.colorPrimary_50
                    )
                )
            }

            else -> {
                holder.view.parentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.view.root.context,
                        android.R.color.transparent
                    )
                )
            }
        }
    }

    fun setData(data: List<SelectedItemDataWrap>) {
        items.clear()
        items.addAll(data)
        // Refreshes the whole list with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    inner class SelectItemViewHolder(val view: ViewSelectItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        init {
            view.root.setOnClickListener {
                // The click reads bindingAdapterPosition at click time, so it can be NO_POSITION
                // (-1) while the holder is being removed; such a click is ignored.
                val position = bindingAdapterPosition
                val data = items.getOrNull(position) ?: return@setOnClickListener
                actionItem?.invoke(data.item, position)
            }
        }
    }

    /**
     * Pairs an item with its selection flag, which is false unless given.
     */
    data class SelectedItemDataWrap(
        val item: SelectItemData,
        val isSelected: Boolean = false
    )
}
