/*
 * Application-wide lifecycle callbacks record the AppCompatActivity that was most recently
 * created, started or resumed, and a getter lambda exposes it. getCurrentActivity stays null until
 * initStackManager has run, so callers must null-check both the function and the activity it
 * returns.
 */
package bet.apk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * Keeps the activity the user currently sees, so the updater can show its dialog over it. Only
 * AppCompat activities are tracked; a destroyed activity is forgotten.
 */
object ActivityStackManager {

    /**
     * Held weakly, so a finished activity is never kept in memory; get() then yields null.
     */
    private var current: WeakReference<AppCompatActivity>? = null

    var getCurrentActivity: (() -> AppCompatActivity?)? = null
        private set

    fun initStackManager(context: Context) {
        // Without an Application, nothing is registered and getCurrentActivity stays null.
        val application = context.applicationContext as? Application ?: return
        getCurrentActivity = { current?.get() }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
            override fun onActivityStarted(activity: Activity) = track(activity)
            override fun onActivityResumed(activity: Activity) = track(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // The identity check means that destroying an older activity after a newer one
                // resumed keeps the newer one.
                if (current?.get() === activity) current = null
            }
        })
    }

    /**
     * Activities of any other type leave the previous value in place.
     */
    private fun track(activity: Activity) {
        (activity as? AppCompatActivity)?.let { current = WeakReference(it) }
    }
}
