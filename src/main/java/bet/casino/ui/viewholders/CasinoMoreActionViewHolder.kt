/*
 * Binds a casino "more" item: tapping the whole row sends the item's categorySlug to the action
 * callback, and create inflates the row binding against the parent without attaching it.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoMoreAction
import bet.casino.databinding.ItemCasinoMoreActionBinding

class CasinoMoreActionViewHolder(
    private val view: ItemCasinoMoreActionBinding,
    private val action: (String) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CasinoMoreAction) {
        // The listener captures this data, so a recycled holder has to be bound again before it
        // reports the new slug.
        view.root.setOnClickListener { action.invoke(data.categorySlug) }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (slug: String) -> Unit,
        ): CasinoMoreActionViewHolder {
            val view = ItemCasinoMoreActionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoMoreActionViewHolder(view, action)
        }
    }
}
