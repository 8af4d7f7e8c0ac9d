/*
 * Contract for dismissing something and calling back once it has finished.
 */
package bet.utils.animation

interface DismissableAnimation {

    fun interface OnDismissedListener {
        fun onDismissed()
    }

    fun dismiss(listener: OnDismissedListener)
}
