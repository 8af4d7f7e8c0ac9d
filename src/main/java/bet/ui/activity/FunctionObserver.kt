/*
 * Adapts a plain function into an Observer, passing each changed value straight to it.
 */
package bet.ui.activity

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
