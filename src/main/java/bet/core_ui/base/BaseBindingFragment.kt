/*
 * Base fragment that inflates a ViewBinding through the subclass's getBinging and exposes it only
 * while the view exists. It also offers helpers for drawable animation, shared navigation and
 * closing itself. binding is set in onCreateView and cleared in onDestroyView, so code running
 * outside that window must null-check it.
 */
package bet.core_ui.base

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
import bet.core.navigation.NavigationModuleContainer

abstract class BaseBindingFragment<T : ViewBinding> : Fragment()  {

    var binding: T? = null
        protected set

    /**
     * Throws IllegalArgumentException with this message when the fragment was created without an
     * arguments bundle.
     */
    protected val safeArguments: Bundle get() = requireNotNull(arguments) { "This fragment does not contain any extras" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinging(inflater, container, false)
        return binding?.root
    }

    open fun onViewCreated() {}
    open fun onRefreshData() {}
    abstract fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument hook lets subclasses set up views without overriding the framework
        // signature, and it runs after binding is set.
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun animate(animatableView: ImageView?, start: Boolean = true) {
        // Does nothing if the view is null or its drawable is not Animatable.
        val animatable = animatableView?.drawable as? Animatable
        if (start) animatable?.start() else animatable?.stop()
    }

    open fun destinationTo(route: MessageRoute) {
        // Does nothing when no route handler is registered.
        NavigationModuleContainer.actionRoute?.invoke(route)
    }

    open fun closeCurrentFragment() {
        try {
            // A back press can throw IllegalStateException while the fragment manager cannot
            // change state, so the error is only logged and the fragment stays open.
            activity?.onBackPressed()
        } catch (e: IllegalStateException) {
            Log.d(this.javaClass.simpleName, "closeCurrentFragment: $e")
        }
    }
}
