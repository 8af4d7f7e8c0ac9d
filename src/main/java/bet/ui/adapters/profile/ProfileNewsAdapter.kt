/*
 * Shows a paged list of news items through an AsyncListDiffer and asks for more data when the user
 * scrolls. Each row's click is passed on to the constructor callback. When the scroll listener
 * wants the next page, it calls paginationEvent with the number of items already shown, which is
 * the offset. The caller then passes the grown list to setData, which updates the pagination state
 * and swaps the list.
 */
package bet.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.data.model.profile.news.NewsItem
import bet.ui.adapters.diffs.ProfileNewsDiffUtils
import bet.ui.viewholders.profile.NewsItemViewHolder

class ProfileNewsAdapter(
    private val onButtonClick: (NewsItem) -> Unit
) : RecyclerView.Adapter<NewsItemViewHolder>() {

    /**
     * Read on each access, so the value is the size of the list shown at the moment of the
     * request, such as 20 after one page of 20.
     */
    private val offset get() = asyncDiffUtil.currentList.size

    private val asyncDiffUtil = AsyncListDiffer(this, ProfileNewsDiffUtils())

    private val paginationListener = PaginationScrollListener().apply {
        // Does nothing while paginationEvent is unset.
        setNextData { paginationEvent?.invoke(offset) }
    }

    var paginationEvent: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder =
        NewsItemViewHolder.create(
            viewGroup = parent,
            onClick = onButtonClick
        )


    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        holder.bind(asyncDiffUtil.currentList[position])
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(paginationListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes every scroll listener on the RecyclerView, including the pagination listener
        // added on attach.
        recyclerView.clearOnScrollListeners()
    }

    fun setData(
        data: List<NewsItem>?,
        state: EStatusPagination,
        action: (() -> Unit)? = null
    ) {
        // A null list leaves both the pagination state and the shown items unchanged.
        data ?: return
        paginationListener.setNewState(state)
        if (state == EStatusPagination.NEXT) {
            asyncDiffUtil.submitList(data) {
                // Runs after the diff has been applied, so with 20 items it rebinds position 19
                // with a false payload before the caller's action runs.
                notifyItemChanged(asyncDiffUtil.currentList.size - 1, false)
                action?.invoke()
            }
        } else {
            asyncDiffUtil.submitList(data) {
                notifyItemChanged(asyncDiffUtil.currentList.size - 1, false)
                action?.invoke()
            }
        }
    }
}
