/*
 * Lets DiffUtil pair providers of the old and new lists by id, and rebind a paired provider only
 * when equals reports a change.
 */
package bet.casino.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import bet.casino.data.games.CasinoProvider

/**
 * Diff of the provider list: the same provider by id, the same contents by value.
 */
class CasinoProviderDiffUtils : DiffUtil.ItemCallback<CasinoProvider>() {
    override fun areItemsTheSame(oldItem: CasinoProvider, newItem: CasinoProvider): Boolean {
        // Equal ids mean one row, which DiffUtil then moves or rebinds rather than replacing.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CasinoProvider, newItem: CasinoProvider): Boolean {
        return oldItem == newItem
    }
}
