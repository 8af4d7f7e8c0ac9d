/*
 * Wraps a plain function as an androidx Observer and passes each changed value straight to it.
 * Equality and hash code come from the wrapped function.
 */
package bet.vulkan.ui.fragments.profile.personal

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ProfileObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, even if
     * it is another class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
