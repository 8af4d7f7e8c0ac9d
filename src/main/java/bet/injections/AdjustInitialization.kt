/*
 * Constructing this class does all the work, and nothing needs to be called afterwards. The Adjust
 * SDK is started immediately, and from then on every activity's resume and pause are forwarded to
 * it.
 */
package bet.injections

import android.app.Activity
import android.app.Application
import android.os.Bundle
import bet.R
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig

/**
 * Starts Adjust attribution for the app and reports each activity coming to the front or leaving
 * it, as Adjust needs for its sessions.
 */
class AdjustInitialization(application: Application) {
    /**
     * Only activities resumed after construction are reported, so this must run before the first
     * activity resumes; an activity already in front would send no onResume.
     */
    init {
        // The token comes from string resources, and the environment is fixed to production.
        Adjust.onCreate(
            AdjustConfig(
                application,
                application.getString(R.string.adjust_app_token),
                AdjustConfig.ENVIRONMENT_PRODUCTION
            )
        )
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = Adjust.onResume()
            override fun onActivityPaused(activity: Activity) = Adjust.onPause()
            // All other lifecycle events are ignored.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
