/*
 * Suspending countdown that reports start, an mm:ss tick for each period, then finish, all through
 * one callback.
 */
package bet.vulkan.utils

import kotlinx.coroutines.delay

suspend fun createDownTimer(
    seconds: Int,
    periodMillis: Long = 1000,
    state: (TimerState) -> Unit
){
        state.invoke(TimerState.StartTimer)
        // Runs seconds + 1 times, so 65 gives 01:05 down to 00:00; the zero tick emits finish
        // instead of delaying.
        repeat(seconds + 1) {
            val current = seconds - it
            val minutes = current/60
            val seconds1 = current%60
            val tick = "%02d".format(minutes) + ":" + "%02d".format(seconds1)
            state.invoke(TimerState.TimerTick(tick))
            if(current > 0) {
                delay(periodMillis)
            } else {
                state.invoke(TimerState.FinishTimer)
            }
        }


}
