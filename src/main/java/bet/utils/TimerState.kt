/*
 * States sent by the countdown; their text values are MM:SS.
 */
package bet.utils

sealed class TimerState {
    data class StartTimer(val value: String) : TimerState()
    object FinishTimer : TimerState()
    data class TimerTick(val value: String) : TimerState()
}
