/*
 * Counts down a period of days, hours, minutes and seconds, one second per timer tick. A
 * background Timer fires at a fixed rate, but each tick is posted to a Handler, so the countdown,
 * onTick and onFinish run on the thread that called start. When the count can go no lower, that
 * tick still reports the zeros, then the timer is cancelled and onFinish runs.
 */
package bet.ui.viewholders.profile

import android.os.Handler
import android.util.Log
import java.util.Timer
import java.util.TimerTask

class PeriodTimer(
    var day: Int,
    var hour: Int,
    var min: Int,
    var sec: Int,
    val onFinish: () -> Unit
) {
    private var timer: Timer? = null
    private var mainHandler: Handler? = null

    fun start(delay: Long, period: Long, onTick: (Int, Int, Int, Int) -> Unit) {

        // The no-argument Handler binds to the looper of the calling thread, so start must be
        // called on a thread that has one.
        val mainHandler = Handler().also { this.mainHandler = it }
        val timer = Timer(false).also { this.timer = it }

        timer.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                mainHandler.post {
                    Log.d("Timer", "tick")
                    // The fields are changed in place, so onTick receives the values after the
                    // step.
                    val res = decrementSeconds()
                    onTick(day, hour, min, sec)
                    if (!res) {
                        timer.cancel()
                        onFinish.invoke()
                    }

                }
            }
        }, delay, period)

    }

    /**
     * Cancels the timer thread and drops a tick it already posted, so neither onTick nor onFinish
     * runs after it.
     */
    fun stop() {
        timer?.cancel()
        mainHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Borrows from the larger units when a unit is zero: from 1 day at 0:00:00, one step gives 0
     * days at 23:59:59. It returns false only when every unit is already zero, and then it leaves
     * them unchanged.
     */
    private fun decrementSeconds(): Boolean {
        if (sec > 0) {
            sec -= 1
        } else if (decrementMinutes()) {
            sec = 59
        } else {
            return false
        }
        return true
    }


    private fun decrementMinutes(): Boolean {
        if (min > 0) {
            min -= 1
        } else if (decrementHours()) {
            min = 59
        } else {
            return false
        }

        return true
    }

    private fun decrementHours(): Boolean {
        if (hour > 0) {
            hour -= 1
        } else if (decrementDays()) {
            hour = 23
        } else {
            return false
        }

        return true
    }

    private fun decrementDays(): Boolean {
        if (day > 0) {
            day -= 1
        } else {
            return false
        }

        return true
    }
}
