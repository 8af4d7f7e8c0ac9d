/*
 * Shows the empty-search placeholder row in a RecyclerView: bind passes the item's testId to the
 * description view's setText, and create inflates the row binding against the parent without
 * attaching it, leaving attachment to the RecyclerView.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.EmptySearchObject
import bet.casino.databinding.ItemCasinoEmptySearchBinding

class CasinoEmptySearchViewHolder(
    private val view: ItemCasinoEmptySearchBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: EmptySearchObject) {
        view.tvEmptySearchDescription.setText(data.testId)
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
        ): CasinoEmptySearchViewHolder {
            val view = ItemCasinoEmptySearchBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoEmptySearchViewHolder(view)
        }
    }
}
