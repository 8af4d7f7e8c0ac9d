/*
 * Shows news items in a RecyclerView and asks for more as the user scrolls. When the adapter is
 * attached, it adds a PaginationScrollListener to the RecyclerView. When that listener wants more
 * data, the adapter calls paginationEvent with the current item count as the offset. setData first
 * passes the pagination state to the listener, then submits the list to an AsyncListDiffer. Once
 * the list is committed, the last item is re-notified and the optional callback runs.
 */
package bet.vulkan.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.vulkan.data.model.profile.news.NewsItem
import bet.vulkan.ui.adapters.diffs.ProfileNewsDiffUtils
import bet.vulkan.ui.viewholders.profile.NewsItemViewHolder

class ProfileNewsAdapter(private val onButtonClick: (NewsItem) -> Unit) :
    RecyclerView.Adapter<NewsItemViewHolder>() {

    var paginationEvent: ((Int) -> Unit)? = null

    private val asyncDiffUtil = AsyncListDiffer(this, ProfileNewsDiffUtils())

    /**
     * The offset is the number of items shown, e.g. 20 loaded items give a next request from
     * offset 20.
     */
    private val offset: Int
        get() = asyncDiffUtil.currentList.size

    private val paginationListener = PaginationScrollListener()

    /**
     * paginationEvent is read each time the listener fires, so it can be assigned after
     * construction.
     */
    init {
        paginationListener.setNextData {
            paginationEvent?.invoke(offset)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsItemViewHolder.create(parent, onButtonClick)

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        holder.bind(asyncDiffUtil.currentList[position])
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(paginationListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This removes every scroll listener on the RecyclerView, not only the pagination one.
        recyclerView.clearOnScrollListeners()
    }

    fun setData(
        data: List<NewsItem>?,
        state: EStatusPagination,
        action: (() -> Unit)? = null
    ) {
        // Null data is ignored, and the pagination state is left unchanged.
        if (data == null) return
        paginationListener.setNewState(state)

        if (state == EStatusPagination.NEXT)
            asyncDiffUtil.submitList(data) {
                // This runs after the differ commits, so the size used and the action see the new
                // list.
                notifyItemChanged(asyncDiffUtil.currentList.size - 1, false)
                action?.invoke()
            }
        else
            asyncDiffUtil.submitList(data) {
                notifyItemChanged(asyncDiffUtil.currentList.size - 1, false)
                action?.invoke()
            }
    }
}
