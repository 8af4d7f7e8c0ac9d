/*
 * Events a countdown emits: start, each formatted tick, finish.
 */
package bet.vulkan.utils

sealed class TimerState {
    object FinishTimer : TimerState()
    object StartTimer : TimerState()
    data class TimerTick(val value: String) : TimerState()
}
