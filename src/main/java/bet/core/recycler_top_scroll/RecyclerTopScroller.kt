/*
 * Scrolls a list when a state key changes: the owner sets both lambdas, then passes each new key
 * to checkScroll.
 */
package bet.core.recycler_top_scroll

class RecyclerTopScroller {
    var scrollTopAction: ((position: Int) -> Unit)? = null
    var getScrollPosition: (() -> Int)? = null

    private var currentState: String? = null

    var isForceScroll: Boolean = false

    /**
     * Сравниваем текущее и полученное состояние, при различиях
     *  RecyclerView прокручивается на положение из [getScrollPosition]
     */
    fun checkScroll(state: String?) {
        // A forced scroll still falls through to the key check below, which may scroll a second
        // time.
        if (isForceScroll) {
            isForceScroll = false
            scrollTopAction?.invoke(getScrollPosition())
        }
        // Any key change scrolls, even a change to null; null before any key is set scrolls
        // nothing.
        currentState?.let {
            if (it != state) {
                currentState = state
                scrollTopAction?.invoke(getScrollPosition())
            }
        } ?: run {
            if (state != null) {
                currentState = state
                scrollTopAction?.invoke(getScrollPosition())
            }
        }
    }

    fun makeScroll() {
        scrollTopAction?.invoke(getScrollPosition())
    }

    private fun getScrollPosition(): Int {
        // A missing provider or a negative result both give position 0.
        var position = getScrollPosition?.invoke() ?: 0

        if (position < 0) position = 0

        return position
    }
}
