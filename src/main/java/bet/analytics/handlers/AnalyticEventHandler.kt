/*
 * Single entry point that sends analytic events to both AppsFlyer and Firebase. init must run
 * first: it stores the Application for later AppsFlyer sends and initializes both plugins. Before
 * init runs, AppsFlyer events are silently dropped because no context can be supplied. Each send
 * merges the caller's params with common params through addCommonParams, tagged by a given string
 * or the caller's class name. The id passed to setFirebaseUserId is kept so selected AppsFlyer
 * events can carry it as player_id.
 */
package bet.analytics.handlers

import android.app.Application
import android.content.Context

import bet.analytics.addCommonParams
import bet.analytics.plugins.AppsFlyerAnalytic
import bet.analytics.plugins.FirebaseAnalytic

object AnalyticEventHandler {
    /**
     * Supplies the Application captured in init. It stays null until then, so sendApsFlyerLog
     * passes a null context.
     */
    private var contextAction: (() -> Context)? = null

    /**
     * Copy of the id handed to Firebase, read when adding player_id to AppsFlyer events; null
     * until setFirebaseUserId is called.
     */
    private var userId: String? = null

    private val appsFlyer = AppsFlyerAnalytic()
    private val firebase = FirebaseAnalytic()

    fun init(app: Application) {
        contextAction = { app }
        appsFlyer.initAnalytic(app)
        firebase.initAnalytic(app)
    }

    fun setFirebaseUserId(userId: String) {
        firebase.setUserId(userId)
        this.userId = userId
    }

    fun <T : Any> sendFirebaseLog(
        clazz: T,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        // The runtime simple class name becomes the tag; anonymous objects have none and yield a
        // null tag.
        sendFirebaseLog(
            clazz::class.simpleName,
            name,
            params
        )
    }

    fun <T : Any> sendApsFlyerLog(
        clazz: T,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        sendApsFlyerLog(
            clazz::class.simpleName,
            name,
            params
        )
    }

    fun sendFirebaseLog(
        tag: String?,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        // The Firebase plugin does not need a context, so null is passed.
        firebase.sendLog(
            context = null,
            name = name,
            params = addCommonParams(params, tag)
        )
    }

    fun sendApsFlyerLog(
        tag: String?,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        var commonParams = addCommonParams(params, tag)

        // These events also carry the player id once it is known
        if (name in listOf(
                "reg_submit",
                "dep_complete",
                "dep_success",
                "dep_fail"
            )
        ) {
            // Copies into a mutable map; if no user id has been set yet, the event goes out
            // without player_id.
            commonParams = commonParams.toMutableMap().also {
                userId?.let { id ->
                    it["player_id"] = id
                }
            }
        }

        appsFlyer.sendLog(
            contextAction?.invoke(),
            name,
            commonParams
        )
    }

    fun <T : Any> sendAnalytic(
        clazz: T,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        // AppsFlyer is sent before Firebase, and each call builds its own common params from the
        // same input.
        sendApsFlyerLog(clazz, name, params)
        sendFirebaseLog(clazz, name, params)
    }

    fun sendAnalytic(
        tag: String,
        name: String,
        params: HashMap<String, Any>? = null
    ) {
        sendApsFlyerLog(tag, name, params)
        sendFirebaseLog(tag, name, params)
    }
}
