/*
 * A MotionLayout that keeps nested pre-scrolls from a SwipeRefreshLayout from driving its
 * transition while the RecyclerView inside can still scroll toward its top. It also offers a
 * single-callback way to follow transition progress. Every other nested pre-scroll case goes to
 * the MotionLayout implementation unchanged.
 */
package bet.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

public class MotionLayoutSwipeRefresh : MotionLayout {

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // With interaction disabled the pre-scroll is ignored: nothing in consumed is filled, and
        // the child keeps the whole scroll.
        if (isInteractionEnabled.not()) return

        if (target is SwipeRefreshLayout) {
            // Only direct children are searched, and the first RecyclerView found is used.
            val childRecyclerView = (target as ViewGroup).children.firstOrNull { it is RecyclerView }
            if (childRecyclerView != null) {
                val canScrollUp = childRecyclerView.canScrollVertically(-1)

                // A negative dy is a scroll toward the top. While the list can still move up,
                // returning here leaves the distance to the list, so the list reaches its top
                // before the transition reacts.
                if (dy < 0 && canScrollUp) {
                    return
                }

                super.onNestedPreScroll(target, dx, dy, consumed, type)
            } else {
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    /**
     * Устанавливает слушатель изменения прогресса от 0.0 до 1.0. Повторяется, когда анимация закончена.
     */
    public fun setOnTransitionChangeListener(listener: (progress: Float) -> Unit) {
        // Calls setTransitionListener, so this replaces any listener set earlier through either
        // method.
        setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // ignore
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                listener.invoke(progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Completion passes no progress argument, so the layout's own current progress is
                // reported.
                listener.invoke(this@MotionLayoutSwipeRefresh.progress)
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                listener.invoke(progress)
            }
        })
    }
}
