/*
 * Binds one casino provider to a list item whose root view shows the provider's image. Clicking
 * the item passes that provider back through the callback given to create.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoProvider
import bet.casino.databinding.ItemProviderBinding
import bet.core.loadGlide

class CasinoProviderViewHolder(
    private val view: ItemProviderBinding,
    private val onClicked: (CasinoProvider) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: CasinoProvider) {
        // The image goes onto the root view itself, with imageRes as the placeholder while the URL
        // loads.
        view.root.loadGlide(item.imageUrl, placeHolder = item.imageRes)
        // Replaced on every bind so the click reports the provider currently shown.
        view.root.setOnClickListener {
            onClicked.invoke(item)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, onClicked: (CasinoProvider) -> Unit): CasinoProviderViewHolder {
            val binding = ItemProviderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoProviderViewHolder(binding, onClicked)
        }
    }
}
