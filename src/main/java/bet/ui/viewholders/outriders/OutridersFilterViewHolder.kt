/*
 * Shows one outrider filter row with a logo, an event name and an item count from an
 * OutriderFilter. The click listener is set once in init rather than in bind, so it reports the
 * holder's position at tap time. A null callback makes taps do nothing.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.outriders.OutriderFilter
import bet.databinding.ItemOutridersFilterBinding

class OutridersFilterViewHolder(
    private val view: ItemOutridersFilterBinding,
    private val clickFilter: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    init {
        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens. While a removal is pending it can be
            // RecyclerView.NO_POSITION (-1), and that value is passed to the callback as is.
            clickFilter?.invoke(this@OutridersFilterViewHolder.adapterPosition)
        }
    }

    fun bind(data: OutriderFilter) {
        view.apply {
            ivFilterLogo.loadGlide(data.outriderResource.getLogo())
            filterName.text = data.outriderResource.getEventName(root.context)
            countFilter.text = data.count.toString()
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickFilter: ((Int) -> Unit)?
        ): OutridersFilterViewHolder {
            val binding = ItemOutridersFilterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersFilterViewHolder(binding, clickFilter)
        }
    }
}
