/*
 * Drives timed auto-advance of a RecyclerView banner. A delayed message on a lazily created
 * Handler scrolls one item past the current one when it fires, but only if the list is idle and
 * scrolling is enabled. Each return to the idle scroll state re-arms that timer, which keeps the
 * cycle going. A lifecycle observer attaches the scroll listener and arms the timer on start,
 * cancels both on stop, applies a fixed start position on resume and unregisters itself on
 * destroy. With a BaseLoopAdapter, the adapter's init-complete callback positions the list and
 * starts the timer when no fixed start position was given.
 */
package bet.core_ui.utils.banners

import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.smoothScrollToCenteredPosition
import bet.core_ui.base.BaseLoopAdapter

class AutoScrollHandler(private val recyclerView: RecyclerView?,
                        private val timeAutoScrollNext: Long,
                        private val lifecycle: LifecycleOwner?,
                        private val constrictionSize: Int,
                        private val offsetOfItem: Int,
                        private val scrollWithOffset: Boolean = false,
                        private val animationSpeed: Float,
                        private val startPosition: Int) {

    companion object {
        private const val MESSAGE_ID = 1
    }

    /**
     * Set on stop and cleared on start, so the adapter callback does not arm the timer while the
     * owner is stopped.
     */
    private var isStopNow = false
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Last state reported by the scroll listener; a message that fires during a drag or fling is
     * dropped because of it.
     */
    private var recyclerState = RecyclerView.SCROLL_STATE_IDLE
    var isScrollEnabled = true
        set(value) {
            // Enabling re-arms the timer at once and disabling cancels pending ticks; the handler
            // rereads the flag when a message fires.
            if (value)
                nextItem()
            else
                detachCallback()
            field = value
        }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerState = newState
            // Idle means a scroll has ended, whether user or automatic, so the next tick is
            // scheduled; any other state cancels it so a drag is not interrupted.
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                nextItem()
            else
                detachCallback()
        }
    }


    private val timeHandler: Handler by lazy {
        // Messages are consumed (true) even when ignored, so an ignored tick is simply lost until
        // something calls nextItem again.
        Handler { msg ->
            if (msg.what == MESSAGE_ID && recyclerState == RecyclerView.SCROLL_STATE_IDLE && isScrollEnabled) {
                if (scrollWithOffset)
                    // The target is the current position plus one: if item 3 is the first fully
                    // visible item, the list scrolls to 4.
                    recyclerView?.smoothScrollToCenteredPosition(getCurrentPosition() + 1, animationSpeed)
                else
                    recyclerView?.smoothScrollToPosition(getCurrentPosition() + 1)
            }
            true
        }
    }

    init {
        // Kept in a field so ON_DESTROY removes the very instance that was added.
        lifecycleObserver = getLifeObserver()
        lifecycleObserver?.also { lifecycle?.lifecycle?.addObserver(it) }
        initAdapter()
    }

    private fun getLifeObserver(): LifecycleEventObserver {

        return object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleObserver?.also { lifecycle?.lifecycle?.removeObserver(it) }
                    return
                }
                if (event == Lifecycle.Event.ON_START) {
                    recyclerView?.addOnScrollListener(recyclerScrollListener)
                    nextItem()
                    isStopNow = false
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    isStopNow = true
                    recyclerView?.removeOnScrollListener(recyclerScrollListener)
                    detachCallback()
                }
                if (event == Lifecycle.Event.ON_RESUME){
                    // Runs on every resume, only for a positive start position and a non-empty
                    // adapter.
                    if (startPosition > 0 && (recyclerView?.adapter?.itemCount ?: 0) > 0) {
                        startScroll(startPosition)
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        if (recyclerView?.adapter !is BaseLoopAdapter<*>)
            return
        (recyclerView.adapter as BaseLoopAdapter<*>).apply {
            initItemsComplete = setInitItemsComplete@{ position ->

                // A fixed start position is applied on resume instead
                if (startPosition > 0) {
                    return@setInitItemsComplete
                }

                startScroll(position)
                // Avoids arming the timer when items finish loading while the owner is stopped.
                if (!isStopNow)
                    nextItem()
            }
        }
    }

    private fun startScroll(position: Int) {
        (recyclerView?.layoutManager as LinearLayoutManager).apply {
            if (constrictionSize != 0) {
                // Half the constriction minus half the item offset, in dp: constriction 40 and
                // offset 10 give 20 - 5 = 15 dp, converted to px; integer division drops odd
                // halves.
                val itemOffset = ((constrictionSize / 2 - (offsetOfItem / 2)).dpToPx(recyclerView.context))
                scrollToPositionWithOffset(position, itemOffset)
            } else scrollToPositionWithOffset(position, 0)
        }
    }

    private fun getCurrentPosition(): Int {
        return (recyclerView?.layoutManager as LinearLayoutManager).let {
            val centerFirst = it.findFirstCompletelyVisibleItemPosition()
            // No item is fully visible, for example with items wider than the list, so the first
            // partly visible item is used.
            if (centerFirst == -1)
                it.findFirstVisibleItemPosition()
            else centerFirst
        }
    }

    private fun detachCallback() {
        timeHandler.removeCallbacksAndMessages(null)
    }

    private fun nextItem() {
        // Clearing first keeps at most one pending tick, so repeated calls restart the delay
        // instead of stacking scrolls.
        timeHandler.removeCallbacksAndMessages(null)
        val msgNext = Message()
        msgNext.what = MESSAGE_ID
        timeHandler.sendMessageDelayed(msgNext, timeAutoScrollNext)
    }
}
