/*
 * Shows a plain section heading: create inflates the row, and bind puts the title's name into its
 * single text view.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.casino.data.games.CasinoGameTitleSimple
import bet.casino.databinding.ItemCasinoTitleSimpleBinding

class CasinoTitleSimpleViewHolder(
    private val view: ItemCasinoTitleSimpleBinding
) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: CasinoGameTitleSimple) {
        with(view) {
            tvName.setText(data.name)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): CasinoTitleSimpleViewHolder {
            // Inflating with attachToRoot false leaves the attaching to RecyclerView, which adds
            // item views itself.
            val binding = ItemCasinoTitleSimpleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoTitleSimpleViewHolder(binding)
        }
    }
}
