/*
 * Shows a header for a group of games with a logo, a games count, a name and an optional see-all
 * link. Tapping the link sends the group's slug to the action callback.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import bet.casino.data.games.CasinoGameTitle
import bet.casino.databinding.ItemCasinoTitleBinding
import bet.core.loadGlide

class CasinoTitleViewHolder(
    private val view: ItemCasinoTitleBinding,
    private val action: (slug: String) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: CasinoGameTitle) {
        with(view) {
            ivLogo.loadGlide(data.imageRes)
            tvGamesCount.text = data.cont.toString()
            // If both name and nameId are set, nameId is applied second and wins. If neither is
            // set, the text view keeps whatever an earlier bind left in it.
            data.name?.let { tvName.setText(it) }
            data.nameId?.let { tvName.setText(it) }
            tvSeeAll.isVisible = data.showAllVisible
            // The count's text is set above even when this line hides it.
            tvGamesCount.isVisible = data.showAllVisible
            tvSeeAll.setOnClickListener {
                action(data.slug)
            }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: (slug: String) -> Unit): CasinoTitleViewHolder {
            val binding = ItemCasinoTitleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoTitleViewHolder(binding, action)
        }
    }
}
