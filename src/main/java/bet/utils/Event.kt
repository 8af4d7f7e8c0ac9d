/*
 * The first call to getContentIfNotHandled returns the content and sets the flag; every later call
 * returns null.
 */
package bet.utils

/**
 * A value sent once through LiveData: EventObserver hands the content on the first time only.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
