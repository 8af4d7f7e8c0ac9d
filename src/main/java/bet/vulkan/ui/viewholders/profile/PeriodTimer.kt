/*
 * Counts a day, hour, minute and second value down by one second per tick, reports the new values
 * to onTick, and calls onFinish once nothing is left. Work is posted from a java.util.Timer task
 * to a Handler, so decrements and callbacks run on the thread that called start.
 */
package bet.vulkan.ui.viewholders.profile

import android.os.Handler
import android.util.Log
import java.util.Timer
import java.util.TimerTask

/*** периодический таймер*/
class PeriodTimer constructor(
    var day: Int,
    var hour: Int,
    var min: Int,
    var sec: Int,
    val onFinish: () -> Unit,
) {

    fun start(delay: Long, period: Long, onTick: (Int, Int, Int, Int) -> Unit) {
        // The no-argument Handler binds to the calling thread's Looper, so start must run on a
        // thread that has one, such as the main thread.
        val handler: Handler = Handler()
        val timer = Timer(false)
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post {
                    Log.d("Timer", "tick")
                    val continueTime = decrementSeconds()
                    onTick(day, hour, min, sec)
                    // The tick that finds every unit at zero still calls onTick with zeros before
                    // cancelling. So from 0d 0h 0m 1s the display reaches 00 on the first tick,
                    // and onFinish runs on the second.
                    if (!continueTime) {
                        timer.cancel()
                        onFinish()
                    }
                }
            }
        }, delay, period)
    }

    /**уменьшем секунды на 1, менять минуты и часы если требуется. Возвращаем результат уменьшения.
     если все ок то будет трю если секунды и минуты и часы и день стали 0 то вернем фолс*/
    private fun decrementSeconds(): Boolean {
        var allTimeChanged = true
        if (sec > 0) {
            sec -= 1
        } else if (decrementMinutes()) {
            // A unit at zero borrows from the next larger one through the chained helpers: 1d 0h
            // 0m 0s becomes 0d 23h 59m 59s.
            sec = 59
        } else {
            allTimeChanged = false
        }
        return allTimeChanged
    }

    private fun decrementMinutes(): Boolean {
        var allTimeChanged = true
        if (min > 0) {
            min -= 1
        } else if (decrementHours()) {
            min = 59
        } else {
            allTimeChanged = false
        }
        return allTimeChanged
    }

    private fun decrementHours(): Boolean {
        var allTimeChanged = true
        if (hour > 0) {
            hour -= 1
        } else if (decrementDays()) {
            hour = 23
        } else {
            allTimeChanged = false
        }
        return allTimeChanged
    }

    private fun decrementDays(): Boolean {
        var allTimeChanged = false
        if (day > 0) {
            allTimeChanged = true
            day -= 1
        }
        return allTimeChanged
    }

    fun stop() {
    }
}
