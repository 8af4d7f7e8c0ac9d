/*
 * Gives fragments a shared lifecycle around a generic view binding. onCreateView asks the subclass
 * for a binding through getBinging and returns its root, and onViewCreated then calls a
 * no-argument hook that subclasses override. Code outside the class can read the binding, but only
 * this class and its subclasses can set it. Helper methods start or stop animated drawables and
 * pass navigation and close requests to the host activity, acting only when that host is
 * MainActivity, with a back press used to close otherwise.
 */
package bet.vulkan.base

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bet.core.navigation.MessageRoute
import bet.vulkan.ui.activity.MainActivity

/**
 * Base fragment that inflates a view binding and clears it when the
 * fragment is destroyed
 */

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    var binding: T? = null
        protected set

    /**
     * Throws IllegalArgumentException with this message when the fragment was created without
     * arguments.
     */
    protected val safeArguments: Bundle
        get() = requireNotNull(arguments) { "This fragment does not contain any extras" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false, so the inflated root is returned to the fragment framework and
        // not added to the container here.
        binding = getBinging(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    abstract fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): T

    open fun onViewCreated() = Unit

    open fun onRefreshData() = Unit

    /**
     * Does nothing when the view or its drawable is null, or when the drawable is not Animatable.
     */
    fun animate(animatableView: ImageView?, start: Boolean = true) {
        with(animatableView?.drawable) {
            if (this is Animatable) {
                if (start) {
                    this.start()
                } else {
                    this.stop()
                }
            }
        }
    }

    fun destinationTo(route: MessageRoute) {
        (requireActivity() as? MainActivity)?.destinationTo(route)
    }

    fun closeCurrentFragment() {
        try {
            (requireActivity() as? MainActivity)
                ?.closeCurrentFragment() ?: activity?.onBackPressed()
        } catch (e: IllegalStateException) {
            // requireActivity throws IllegalStateException when the fragment is detached, and that
            // case is only logged at debug level.
            Log.d(this.javaClass.simpleName, "closeCurrentFragment: $e")
        }
    }

}
