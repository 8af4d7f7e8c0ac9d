/*
 * Shows a mixed list of game themes, an empty-search placeholder and loading rows. getItemViewType
 * picks each row's type from the runtime class of the item at that position in the differ's
 * currentList. onCreateViewHolder and onBindViewHolder then branch on that same code.
 * GameCollectionDiffUtils does the diffing.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.ui.viewholders.CasinoEmptySearchViewHolder
import bet.casino.ui.viewholders.GameCollectionViewHolder
import bet.casino.ui.viewholders.LoadingViewHolder

class CollectionsAdapter(
    private val onClicked: (CasinoGameTheme) -> Unit
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These codes come from getItemViewType; any item that is neither a theme nor an
     * EmptySearchObject, or a missing position, maps to LOADING.
     */
    companion object{
        const val LOADING = 0
        const val COLLECTIONS = 1
        const val EMPTY_COLLECTION = 2
    }

    private val asyncDiffUtil by lazy { AsyncListDiffer(this,GameCollectionDiffUtils()) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when(viewType){
        COLLECTIONS -> GameCollectionViewHolder.create(parent, onClicked)
        EMPTY_COLLECTION -> CasinoEmptySearchViewHolder.create(parent)
        else -> LoadingViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.getOrNull(position)
        // The hard casts hold only because this type and the one given to onCreateViewHolder come
        // from the same item; loading rows fall through and are never bound.
        when(getItemViewType(position)){
            COLLECTIONS -> (holder as GameCollectionViewHolder).bind(item as CasinoGameTheme)
            EMPTY_COLLECTION -> (holder as CasinoEmptySearchViewHolder).bind(item as EmptySearchObject)
        }
    }

    override fun getItemViewType(position: Int) = when(asyncDiffUtil.currentList.getOrNull(position)){
        is CasinoGameTheme -> COLLECTIONS
        is EmptySearchObject -> EMPTY_COLLECTION
        else -> LOADING
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    @JvmName("setData")
    fun setData(data:List<ICasinoGameMarker>){
        // An empty list is ignored, so the current rows stay; showing the empty-search row needs a
        // list that holds an EmptySearchObject.
        if(data.isEmpty()) return
        asyncDiffUtil.submitList(data)
    }

}
