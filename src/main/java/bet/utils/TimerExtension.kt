/*
 * Counts down from a number of seconds and reports each step to a suspending callback. The order
 * is a StartTimer with the full MM:SS, then a TimerTick after each period, then FinishTimer with
 * no final delay.
 */
package bet.utils

import kotlinx.coroutines.delay

suspend fun createDownTimer(
    seconds: Int,
    periodMillis: Long = 1000,
    state: suspend (TimerState) -> Unit
) {
    state(
        TimerState.StartTimer(
            String.format(
                "%02d:%02d",
                seconds.div(60),
                seconds.rem(60)
            )
        )
    )

    for (count in 0..seconds) {
        val mins = (seconds.minus(count))
            .div(60)

        val secs = (seconds.minus(count))
            .rem(60)

        // For 2 seconds the order is start "00:02", tick "00:02", tick "00:01", finish. A negative
        // count emits only the start.
        if (seconds.minus(count) > 0) {

            delay(periodMillis)
            state(
                TimerState.TimerTick(
                    String.format(
                        "%02d:%02d",
                        mins,
                        secs
                    )
                )
            )
        } else {
            state(TimerState.FinishTimer)
        }
    }
}
