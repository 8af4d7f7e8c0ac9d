/*
 * Adapts a LiveData Observer to Event values, calling the handler only when getContentIfNotHandled
 * returns non-null content.
 */
package bet.vulkan.utils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
