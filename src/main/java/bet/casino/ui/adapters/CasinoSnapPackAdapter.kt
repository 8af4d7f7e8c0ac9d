/*
 * Lists the games of a pack, passing the play callback to each sub-item holder it creates and
 * diffing new lists through AsyncListDiffer.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.ui.viewholders.sub_items.CasinoPackSubItemViewHolder

class CasinoSnapPackAdapter(private val playGame: (CasinoGame) -> Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val asyncDiffUtil by lazy { AsyncListDiffer(this,CasinoPackDiffUtils()) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = CasinoPackSubItemViewHolder.create(parent, playGame)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast means a holder of any other type is left unbound, with no crash.
        asyncDiffUtil.currentList.getOrNull(position)?.let {
            (holder as? CasinoPackSubItemViewHolder)?.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    @JvmName("setData")
    fun setData(data: List<CasinoGame>){
        // An empty list is ignored, so the games already shown stay on screen instead of being
        // cleared.
        if(data.isEmpty()) return
        asyncDiffUtil.submitList(data)
    }
}
