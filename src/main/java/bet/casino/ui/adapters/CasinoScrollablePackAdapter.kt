/*
 * Shows a horizontally scrolling pack of casino games, and each holder passes taps to playGame.
 * Lists from setData go to an AsyncListDiffer built with CasinoPackDiffUtils, which diffs them off
 * the main thread and dispatches updates to this adapter. The differ's currentList drives both
 * binding and item count.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.ui.viewholders.sub_items.CasinoScrollableSubItemViewHolder

/*
* Adapter for scrollable pack of casino games
*/

class CasinoScrollablePackAdapter(
    private val playGame: (game: CasinoGame) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Runs the item diffUtil compare on a background thread.
     */
    private val asyncDiffUtil: AsyncListDiffer<CasinoGame> by lazy {
        AsyncListDiffer(
            this,
            CasinoPackDiffUtils()
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder is a CasinoScrollableSubItemViewHolder.
        return CasinoScrollableSubItemViewHolder.create(viewGroup = parent, playGame = playGame)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? cast leaves a holder of any other type unbound, and getOrNull does the same for
        // a position past the current list.
        asyncDiffUtil.currentList.getOrNull(position)?.let {
            (holder as? CasinoScrollableSubItemViewHolder)?.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(data: List<CasinoGame>) {
        if (data.isEmpty()) return
        // If an earlier submitted list is still being diffed, the newer submission replaces it. An
        // empty list never reaches the differ.
        asyncDiffUtil.submitList(data)
    }
}
