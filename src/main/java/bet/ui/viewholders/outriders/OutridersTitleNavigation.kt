/*
 * Although not named as one, this is a RecyclerView view holder. It shows the logo, event name and
 * count of an OutriderDetailTitle. Its click listener is attached once and carries no position or
 * data, so the callback only learns that a tap happened.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.outriders.detail.OutriderDetailTitle
import bet.databinding.ItemOutridersDetailFilterBinding

class OutridersTitleNavigation(
    private val view: ItemOutridersDetailFilterBinding,
    clickTitle: (() -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    init {
        view.root.setOnClickListener {
            clickTitle?.invoke()
        }
    }

    fun bind(data: OutriderDetailTitle) {
        view.ivFilterLogo.loadGlide(data.outriderResource.getLogo())
        view.filterName.text = data.outriderResource.getEventName(view.root.context)
        view.countFilter.text = data.count.toString()
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            clickTitle: (() -> Unit)?
        ): OutridersTitleNavigation {
            val binding = ItemOutridersDetailFilterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersTitleNavigation(binding, clickTitle)
        }
    }
}
