/*
 * Shows a list of languages in which one row at a time is marked as selected. setData loads the
 * languages and finds the selected row by matching each item's locale against the given string. A
 * click moves the selection, redraws the old and new rows, and passes the chosen language to
 * result. The click handler and onBindViewHolder share positionItem, so each bind reflects the
 * latest selection.
 */
package bet.vulkan.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.ELanguages
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ItemAppLanguageBinding

class AppLanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ELanguages>()

    /**
     * Index of the selected row; stays -1 when no language matches, so no row is marked.
     */
    private var positionItem = -1

    var result: ((ELanguages) -> Unit)? = null

    inner class LanguageViewHolder(val view: ItemAppLanguageBinding) :
        RecyclerView.ViewHolder(view.root) {
        init {
            view.root.setOnClickListener {
                // Clicking the row that is already selected does nothing, and result is not called
                // again.
                if (positionItem == bindingAdapterPosition) return@setOnClickListener
                // The old index is saved before it is overwritten so that both the old and the new
                // row are rebound.
                val lastPosition = positionItem
                positionItem = bindingAdapterPosition
                notifyItemChanged(positionItem)
                notifyItemChanged(lastPosition)
                result?.invoke(items[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding = ItemAppLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val currentItem = items[position]

        (holder as LanguageViewHolder).view.tvLanguageName.text =
            holder.view.root.context.getString(currentItem.title)

        holder.view.ivFlag.loadGlide(currentItem.flag)

        // The selected row shows the check icon and primary text colour; every other row gets grey
        // text.
        holder.view.ivSelect.visibleOrGone(positionItem == position)

        if (positionItem == position) {
            holder.view.tvLanguageName.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.color_primary_text
                )
            )
        } else {
            holder.view.tvLanguageName.setTextColor(
                ContextCompat.getColor(
                    holder.view.root.context,
                    R.color.grey_700
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<ELanguages>, selected: String) {
        items.clear()
        items.addAll(data)
        // For example, if the third item's locale equals selected, this gives 2; if nothing
        // matches, indexOfFirst gives -1.
        positionItem = data.indexOfFirst { it.locale == selected }
    }
}
