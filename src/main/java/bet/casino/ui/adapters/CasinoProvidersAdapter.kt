/*
 * Shows a list of casino providers and hands taps on each one to onClicked through its view
 * holder. setData passes lists to an AsyncListDiffer built with CasinoProviderDiffUtils, which
 * diffs them off the main thread and dispatches item updates to this adapter. Binding and item
 * count both read the differ's currentList, so they always agree with the last applied list.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoProvider
import bet.casino.ui.viewholders.CasinoProviderViewHolder

class CasinoProvidersAdapter(
    private val onClicked: (item: CasinoProvider) -> Unit,
) :
    RecyclerView.Adapter<CasinoProviderViewHolder>() {

    /**
     * Runs the item diffUtil compare on a background thread.
     */
    private val asyncDiffUtil: AsyncListDiffer<CasinoProvider> by lazy {
        // The differ is built lazily on first use and sends its update callbacks to this adapter.
        AsyncListDiffer(
            this,
            CasinoProviderDiffUtils()
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CasinoProviderViewHolder {
        return CasinoProviderViewHolder.create(
            viewGroup = parent,
            onClicked = onClicked
        )
    }

    override fun onBindViewHolder(holder: CasinoProviderViewHolder, position: Int) {
        // getOrNull leaves the holder unbound when the position is past the current list.
        asyncDiffUtil.currentList.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(data: List<CasinoProvider>) {
        // An empty list is ignored, so setData cannot clear providers that are already shown.
        if (data.isEmpty()) return
        asyncDiffUtil.submitList(data)
    }
}
