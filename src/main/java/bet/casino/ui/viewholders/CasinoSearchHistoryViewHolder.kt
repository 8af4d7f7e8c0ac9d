/*
 * Shows one past search query as a list row with two tap targets: tapping the text sends the query
 * to historyClicked, and tapping the close icon sends it to deleteHistoryClicked. The holder is
 * built through create, and bind runs again each time the row is reused for another query.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.casino.databinding.ItemCasinoSearchHistoryBinding

class CasinoSearchHistoryViewHolder(
    private val view: ItemCasinoSearchHistoryBinding,
    private val historyClicked: (query: String) -> Unit,
    private val deleteHistoryClicked: (query: String) -> Unit,

    ) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: String) {
        view.apply {
            tvCasinoSearchHistory.text = data
            // Both listeners are replaced on every bind and capture that bind's query, so a
            // recycled row always reports the query it shows now.
            ivClose.setOnClickListener {
                deleteHistoryClicked.invoke(data)
            }
            tvCasinoSearchHistory.setOnClickListener {
                historyClicked.invoke(data)
            }

        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            historyClicked: (String) -> Unit,
            deleteHistoryClicked: (String) -> Unit,
        ): CasinoSearchHistoryViewHolder {
            val binding = ItemCasinoSearchHistoryBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return CasinoSearchHistoryViewHolder(binding, historyClicked, deleteHistoryClicked)
        }
    }
}
