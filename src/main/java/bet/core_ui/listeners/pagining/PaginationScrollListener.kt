/*
 * Both sides change the shared state: the scroll callback moves it to LOADING, and the owner moves
 * it back with setNewState.
 */
package bet.core_ui.listeners.pagining

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last visible item comes within visibleThreshold items of the
 * end, and only while the state is NEXT; the request switches the state to LOADING until the
 * owner sets the new state.
 */
class PaginationScrollListener(private val visibleThreshold: Int = 5) : RecyclerView.OnScrollListener() {

    private var state = EStatusPagination.NEXT
    private var nextData: (() -> Unit)? = null

    fun setNextData(action: () -> Unit) {
        nextData = action
    }

    fun setNewState(state: EStatusPagination) {
        this.state = state
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (state != EStatusPagination.NEXT) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Example with 20 items and threshold 5: last visible 15 gives 20 >= 20 and requests a
        // page; 14 does not. NO_POSITION is excluded, so an empty list never triggers.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + visibleThreshold >= layoutManager.itemCount) {
            // Set before the call so further scroll events during the fetch do nothing; the state
            // becomes LOADING even with no action set.
            state = EStatusPagination.LOADING
            nextData?.invoke()
        }
    }
}
