/*
 * Shows a pack of up to four casino providers as a row of image slots in a RecyclerView item. The
 * adapter calls create to inflate the layout and store the click callback, then calls bind for
 * each position. Slot N shows providers[N-1]: empty slots are hidden, a remote image is loaded
 * with the local resource as its placeholder, or the local resource is used alone. Each slot's
 * click reports the provider it was bound to.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.databinding.ItemCasinoProviderPackLobbyBinding
import bet.core.loadGlide

class CasinoProviderPackLobbyViewHolder(
    private val view: ItemCasinoProviderPackLobbyBinding,
    private val providerClicked: (CasinoProvider) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The same block repeats for the four fixed slots, so providers after the fourth are not
     * shown. For example, a pack of two providers leaves slots 3 and 4 hidden.
     */
    fun bind(data: CasinoProvidersPack) {
        // getOrNull gives null instead of throwing when the pack has fewer providers, and that
        // null hides the slot.
        val provider1 = data.providers.getOrNull(0)
        view.ivProvider1.isVisible = provider1 != null
        // A URL wins over the resource, and the resource is set directly only when there is no
        // URL. If both are null, this bind loads nothing into the slot.
        if (provider1?.imageUrl != null) {
            view.ivProvider1.loadGlide(provider1.imageUrl, placeHolder = provider1.imageRes)
        } else if (provider1?.imageRes != null) {
            provider1.imageRes?.let { view.ivProvider1.setImageResource(it) }
        }
        // The listener is replaced on every bind, so a recycled holder reports the current
        // provider. On a hidden slot it does nothing because the provider is null.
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
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            providerClicked: (CasinoProvider) -> Unit,
        ): CasinoProviderPackLobbyViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so its layout params are applied.
            val binding = ItemCasinoProviderPackLobbyBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoProviderPackLobbyViewHolder(binding, providerClicked)
        }
    }
}
