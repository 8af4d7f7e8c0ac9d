/*
 * Builds a full-width list cell of fixed height whose layout is inflated asynchronously, with bind
 * requests queued until it is ready. inflate() starts the inflation. Its callback marks the cell
 * inflated, adds the subclass view from createDataBindingView, then runs the queued bindings in
 * order. Until inflate() completes, bindWhenInflated only enqueues.
 */
package bet.vulkan.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

abstract class AsyncItemCell constructor(context: Context, heightItem: Int) :
    FrameLayout(context) {

    // Bindings requested before the layout finished inflating; run once it is ready.
    private val bindingFunctions = mutableListOf<AsyncItemCell.() -> Unit>()
    private var isInflated = false

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun createDataBindingView(view: View): View

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightItem)
    }

    fun inflate() {
        AsyncLayoutInflater(context)
            .inflate(layoutId, this) { view, _, _ ->
                this.isInflated = true
                addView(createDataBindingView(view))
                bindView()
            }
    }

    private fun bindView() {
        for (function in this.bindingFunctions) {
            function(this)
        }
        this.bindingFunctions.clear()
    }

    fun bindWhenInflated(bindFunc: AsyncItemCell.() -> Unit) {
        if (this.isInflated) bindFunc(this)
        else bindingFunctions.add(bindFunc)
    }
}
