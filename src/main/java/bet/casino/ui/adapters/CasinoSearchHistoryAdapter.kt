/*
 * Shows past search strings in a RecyclerView, with AsyncListDiffer working out the changes in the
 * background before a new list is shown. setData hands each list to the differ. getItemCount and
 * onBindViewHolder both read the differ's currentList, so they see a new list only after diffing
 * ends. Every created holder gets the select and delete callbacks.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bet.casino.ui.viewholders.CasinoSearchHistoryViewHolder

class CasinoSearchHistoryAdapter(
    private val searchClicked: (String) -> Unit,
    private val deleteSearchClicked : (String) -> Unit
):RecyclerView.Adapter<CasinoSearchHistoryViewHolder>(){

    private val asyncDiffUtil by lazy { AsyncListDiffer(this,CasinoSearchHistoryDiffUtils()) }

    inner class CasinoSearchHistoryDiffUtils:DiffUtil.ItemCallback<String>(){
        /**
         * Strings compare by value, so for a duplicate search text the identity and content checks
         * give the same answer.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CasinoSearchHistoryViewHolder.create(parent, searchClicked, deleteSearchClicked)

    override fun onBindViewHolder(holder: CasinoSearchHistoryViewHolder, position: Int) {
        // getOrNull returns null for a position past the current list, and that row is left
        // unbound.
        val item = asyncDiffUtil.currentList.getOrNull(position)
        item?.let {  holder.bind(it) }
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    @JvmName("setData")
    fun setData(data:List<String>){
        asyncDiffUtil.submitList(data)
    }

}
