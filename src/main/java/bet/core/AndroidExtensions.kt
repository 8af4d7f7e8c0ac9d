/*
 * Extensions for Android screens that find the Activity behind a Context and collect Flows only
 * while a fragment or activity is at least STARTED. Each collector launches in the owner's
 * lifecycleScope. repeatOnLifecycle cancels collection when the owner falls below STARTED and
 * starts it again on the next start. The distinct variants also drop values equal to the last one
 * delivered.
 */
package bet.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Unwraps ContextWrapper layers until an Activity is found.
fun Context.activity(): Activity? {
    // Each pass steps one baseContext inward. A context that is neither an Activity nor a
    // ContextWrapper ends the walk with null.
    var currentContext = this
    while (currentContext !is Activity) {
        currentContext = (currentContext as? ContextWrapper)?.baseContext ?: return null
    }
    return currentContext
}

/**
 * A restart re-subscribes to the flow, so a cold flow replays from its first emission after every
 * stop and start.
 */
fun <T> Flow<T>.collectState(fragment: Fragment, action: suspend (T) -> Unit) {
    fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectState.collect { value -> action(value) }
        }
    }
}

fun <T> Flow<T>.collectState(activity: AppCompatActivity, action: suspend (T) -> Unit) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectState.collect { value -> action(value) }
        }
    }
}

// the same calls in their plain-function form, as most screens call them
@JvmName("collectStateOf")
fun <T> collectState(flow: Flow<T>, fragment: Fragment, action: suspend (T) -> Unit) = flow.collectState(fragment, action)

@JvmName("collectStateOf")
fun <T> collectState(flow: Flow<T>, activity: AppCompatActivity, action: suspend (T) -> Unit) = flow.collectState(activity, action)

fun <T> Flow<T>.collectStateDistinctChanged(fragment: Fragment, action: suspend (T) -> Unit) {
    // Declared outside the launch, so the last delivered value survives restarts. Emissions 1, 1,
    // 2 run action for 1 and 2; emissions null, null run it twice.
    var currentData: T? = null
    fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectStateDistinctChanged.collect { value ->
                // Skip only a repeated non-null value
                if (currentData != null && currentData == value) return@collect
                currentData = value
                action(value)
            }
        }
    }
}

fun <T> Flow<T>.collectStateDistinctChanged(activity: AppCompatActivity, action: suspend (T) -> Unit) {
    // Same dedup rule as the fragment overload, kept per call.
    var currentData: T? = null
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectStateDistinctChanged.collect { value ->
                // Skip only a repeated non-null value
                if (currentData != null && currentData == value) return@collect
                currentData = value
                action(value)
            }
        }
    }
}
