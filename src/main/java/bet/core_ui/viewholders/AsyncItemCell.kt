/*
 * Hosts a layout that is inflated off the main thread and defers binding until the view exists.
 * `inflate` starts the inflation, and its main-thread callback adds the subclass's view, then
 * drains the bind callbacks that `bindWhenInflated` queued earlier, in the order they were queued.
 */
package bet.core_ui.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

abstract class AsyncItemCell(
    context: Context,

    heightItem : Int = LayoutParams.WRAP_CONTENT
) : FrameLayout(context, null, 0, 0) {

    private val bindingFunctions = mutableListOf<(AsyncItemCell) -> Unit>()
    private var isInflated = false

    init {
        // Width always fills the parent, and the height comes from `heightItem`.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,heightItem)
    }

    @get:LayoutRes
    abstract val layoutId: Int

    fun inflate() {
        AsyncLayoutInflater(context).inflate(layoutId, this) { v: View, _: Int, _: ViewGroup? ->
            isInflated = true
            addView(createDataBindingView(v))
            bindView()
        }
    }

    private fun bindView() {
        bindingFunctions.forEach { it.invoke(this) }
        // Clearing means each queued callback runs exactly once.
        bindingFunctions.clear()
    }

    fun bindWhenInflated(bindFunc: (AsyncItemCell) -> Unit) {
        if (isInflated) {
            bindFunc.invoke(this)
        } else {
            bindingFunctions.add(bindFunc)
        }
    }

    abstract fun createDataBindingView(view: View): View
}
