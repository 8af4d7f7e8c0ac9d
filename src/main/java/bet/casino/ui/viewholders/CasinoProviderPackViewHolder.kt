/*
 * Shows a pack of up to four casino providers plus an arrow view that triggers a separate
 * callback. create inflates the layout and keeps both callbacks, and the adapter then calls bind
 * per position. Slot N shows providers[N-1], is hidden when that index is missing, and loads a URL
 * image with the resource as placeholder or the resource alone. A slot click reports its provider,
 * while an arrow click calls action with no argument.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.databinding.ItemCasinoProviderPackBinding
import bet.core.loadGlide

class CasinoProviderPackViewHolder(
    private val view: ItemCasinoProviderPackBinding,
    private val providerClicked: (CasinoProvider) -> Unit,
    private val action: () -> Unit
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Handles four fixed slots, so providers after the fourth are ignored. With three providers,
     * only slot 4 is hidden.
     */
    fun bind(data: CasinoProvidersPack) {
        // getOrNull returns null past the end of the list, and that hides the slot instead of
        // throwing.
        val provider1 = data.providers.getOrNull(0)
        view.ivProvider1.isVisible = provider1 != null
        // The URL path takes priority, and imageRes is applied directly only when the URL is null.
        if (provider1?.imageUrl != null) {
            view.ivProvider1.loadGlide(provider1.imageUrl, placeHolder = provider1.imageRes)
        } else if (provider1?.imageRes != null) {
            provider1.imageRes?.let { view.ivProvider1.setImageResource(it) }
        }
        // Re-set on each bind so a recycled holder never reports a provider from an earlier pack.
        view.ivProvider1.setOnClickListener {
            provider1?.let { providerClicked(it) }
        }

        val provider2 = data.providers.getOrNull(1)
        view.ivProvider2.isVisible = provider2 != null
        if (provider2?.imageUrl != null) {
            view.ivProvider2.loadGlide(provider2.imageUrl, placeHolder = provider2.imageRes)
        } else if (provider2?.imageRes != null) {
            provider2.imageRes?.let { view.ivProvider2.setImageResource(it) }
        }
        view.ivProvider2.setOnClickListener {
            provider2?.let { providerClicked(it) }
        }

        val provider3 = data.providers.getOrNull(2)
        view.ivProvider3.isVisible = provider3 != null
        if (provider3?.imageUrl != null) {
            view.ivProvider3.loadGlide(provider3.imageUrl, placeHolder = provider3.imageRes)
        } else if (provider3?.imageRes != null) {
            provider3.imageRes?.let { view.ivProvider3.setImageResource(it) }
        }
        view.ivProvider3.setOnClickListener {
            provider3?.let { providerClicked(it) }
        }

        val provider4 = data.providers.getOrNull(3)
        view.ivProvider4.isVisible = provider4 != null
        if (provider4?.imageUrl != null) {
            view.ivProvider4.loadGlide(provider4.imageUrl, placeHolder = provider4.imageRes)
        } else if (provider4?.imageRes != null) {
            provider4.imageRes?.let { view.ivProvider4.setImageResource(it) }
        }
        view.ivProvider4.setOnClickListener {
            provider4?.let { providerClicked(it) }
        }

        // The arrow is wired whatever the provider count, even with an empty pack. The pack's
        // contents are not passed to action.
        view.ivProviderArrow.setOnClickListener {
            action()
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            providerClicked: (CasinoProvider) -> Unit,
            action: () -> Unit
        ): CasinoProviderPackViewHolder {
            // attachToRoot stays false because RecyclerView adds the view itself, while the parent
            // supplies layout params.
            val binding = ItemCasinoProviderPackBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoProviderPackViewHolder(binding, providerClicked, action)
        }
    }
}
