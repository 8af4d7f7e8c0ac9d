package bet.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bet.R
import bet.core_ui.custom_views.BetView
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.source.auth.IAuthDataSource
import bet.ui.activity.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.StandInServer

/**
 * The program as a user meets it: the stand-in server on this machine, then bet.GGApp (the test's
 * @Config application) and MainActivity started as the README's start does. A screen test moves
 * through the screens from there, types and taps, and reads what the screen draws.
 * Use with @Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY).
 */
class MainScreen {
    companion object {
        /**
         * At mdpi one dp is one pixel, so this display is 360 by 760 pixels.
         */
        const val DISPLAY = "w360dp-h760dp-mdpi"
    }

    /**
     * Public so that tests can reach its store to read or change server-side data.
     */
    val server = StandInServer()
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    /** Starts the server and the main screen, and waits until the start is over (the splash is gone, the setup done). */
    fun start(): MainActivity {
        WebServiceFactory.serverUrl = server.start(0)
        AndroidKeyStoreStandIn.install() // the device's key store, empty
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // The setup that waits for the app's language (betslip, network monitor) may end after the splash goes.
        check(waitFor(60_000) { !activity.isSplashScreenOpen() && activity.viewBinding.ivTryRefreshNetwork.hasOnClickListeners() }) { "the start did not end" }
        settle()
        return activity
    }

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        // The app starts Koin for each test's application, so Koin has to be stopped before the
        // next test starts it again.
        stopKoin()
        // Cleared so that no later code reaches the stopped server through the factory.
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /** Lets [millis] pass on the main looper's clock (delayed posts and debounces run, as on a device). */
    fun pass(millis: Long = 50) {
        // idleFor moves Robolectric's fake clock forward, so posts and debounces due within millis
        // run now, without waiting that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        layout()
    }

    /** Runs the main looper, with the clock moving, until [ok] holds or [millis] of real time are up. */
    fun waitFor(millis: Long = 10_000, ok: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // ok is checked after every clock step. The last check, after the deadline, catches a
            // condition that became true during the final sleep.
            pass(); if (ok()) return true
            Thread.sleep(30)
        }
        return ok()
    }

    /** The first activity started for a result that [ok] accepts, waited for (the start's own request, the push permission, may come first). */
    fun startedForResult(ok: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // Takes intents from the queue of activities started for a result until one passes ok.
        // Intents that fail ok are taken off the queue and are gone. The queue is read again on
        // each wait step, so a request posted later is still found.
        check(waitFor { found = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }.firstOrNull(ok); found != null }) { "no screen started for a result: ${texts()}" }
        return found!!
    }

    /** Gives the screen's background work (server calls, flows) [millis] of real time to land. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { pass(); Thread.sleep(30) }
    }

    /**
     * Measures and lays the windows out at the display's size, as a frame on a device does: the
     * activity's, then each dialog's (Robolectric leaves a dialog window at size 0).
     */
    fun layout() {
        // pass() can run before start() has set the activity, and reading the lateinit property
        // then would throw.
        if (!::activity.isInitialized) return
        val root = activity.window.decorView
        val m = activity.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, m.widthPixels, m.heightPixels)
        // Dialog windows get the full width but at most the display's height, and keep the size
        // they measure to.
        roots().filter { it !== root }.forEach { dialog ->
            dialog.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST))
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
        }
    }

    fun nav(): NavController = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** The screen the navigation shows now. */
    fun current(): Fragment? = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Every view in the windows, dialogs included (the top window's views last). */
    fun views(): List<View> = roots().flatMap { all(it) }

    fun all(root: View): List<View> = ArrayList<View>().also { into ->
        fun walk(v: View) { into.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
    }

    /**
     * Reads the window manager's internal list of root views by reflection, one root per open
     * window in the order the windows were added. If any reflective step fails, only the
     * activity's own window is used.
     */
    private fun roots(): List<View> = try {
        @Suppress("UNCHECKED_CAST")
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        (global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<Any>)
            .map { it.javaClass.getMethod("getView").invoke(it) as View }
    } catch (e: ReflectiveOperationException) {
        listOf(activity.window.decorView)
    }

    /** A view is seen when it and its parents are shown and it has a size on the screen. */
    fun seen(v: View) = v.isShown && v.width > 0 && v.height > 0

    /** The texts the screen shows, in drawing order; an edit text reads as [edit:text error=...]. */
    fun texts(): List<String> = views().filter { seen(it) }.mapNotNull { v ->
        when {
            // EditText is checked before TextView because it is one. For example, a field holding
            // 80 with the error "Too much" reads [edit:80 error=Too much], and an empty field
            // still reads [edit:].
            v is EditText -> "[edit:" + v.text + (v.error?.let { " error=$it" } ?: "") + "]"
            v is TextView && !v.text.isNullOrBlank() -> v.text.toString()
            else -> null
        }
    }

    /**
     * The match is exact. The last match wins, so a dialog's text is picked over the same text on
     * the screen beneath it.
     */
    fun byText(text: String): TextView? = views().lastOrNull { seen(it) && it is TextView && it.text?.toString() == text } as TextView?

    fun containing(text: String): TextView? = views().lastOrNull { seen(it) && it is TextView && it.text?.contains(text) == true } as TextView?

    @Suppress("UNCHECKED_CAST")
    fun <T : View> byId(id: Int): T? = views().lastOrNull { it.id == id && seen(it) } as T?

    /** Taps [v] as a finger does: the tap must land on it (no other view is drawn over its centre). */
    fun tap(v: View?) {
        checkNotNull(v) { "no view to tap" }
        // The layout runs first so that a view added since the last pass has a size that seen can
        // judge.
        layout()
        check(seen(v)) { "$v is not on the screen" }
        // performClick calls the click handling directly, with no touch event, and pass() then
        // lets the click's posted work run.
        v.performClick()
        pass()
    }

    /**
     * A pull to refresh on the layout [id]: it shows its spinner and calls its listener. The layout
     * calls the listener when the spinner's animation ends, which Robolectric's view animations never
     * tell the view, so the listener is called here.
     */
    fun pullToRefresh(id: Int) {
        val layout = checkNotNull(byId<SwipeRefreshLayout>(id)) { "no pull to refresh: ${texts()}" }
        // The spinner is set showing first, as during a real pull, before the listener is read
        // from the private field and called.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        pass()
    }

    fun tapText(text: String) = tap(checkNotNull(byText(text)) { "no \"$text\" on the screen: ${texts()}" })

    /** Taps the row (of a list or a dialog) that shows [text]: the row, not its label, takes the tap. */
    fun tapRow(text: String) {
        check(waitFor { byText(text) != null }) { "no \"$text\" on the screen: ${texts()}" }
        var v: View = byText(text)!!
        // The climb stops at the nearest clickable ancestor. If none is clickable, it reaches the
        // window's root, whose parent is not a View, and the cast throws.
        while (!v.isClickable) v = v.parent as View
        tap(v)
    }

    /** Accepts the terms that the server asks a new session to accept, one dialog a version, until none is left. */
    fun acceptTerms() {
        // Each round waits up to 3 seconds for an accept button; the loop ends after a round in
        // which none appears.
        while (waitFor(3_000) { byId<View>(R.id.btnAccept) != null }) {
            val shown = texts()
            tap(byId(R.id.btnAccept))
            // Waits for the screen's texts to change, so the next round does not tap the same
            // dialog again before it closes.
            waitFor { texts() != shown }
        }
    }

    fun type(v: View?, text: String) {
        (checkNotNull(v) { "no field to type in" } as EditText).setText(text)
        // The pass lets text watchers and their debounced work react to the new text.
        pass()
    }

    /** The rows a list draws (a list with no layout manager draws none). */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }.filter { seen(it) }

    /** The rows that the list with this id draws; none while the list is not seen. */
    fun rows(listId: Int): List<View> = byId<RecyclerView>(listId)?.let { rows(it) }.orEmpty()

    /** The texts of the text views seen inside one view (a list's row), in layout order. */
    fun textsIn(root: View): List<String> = all(root).filter { it is TextView && seen(it) }.map { (it as TextView).text.toString() }

    /** An odd is drawn picked when its value takes the picked colour. */
    fun picked(odd: BetView) = odd.findViewById<TextView>(R.id.tvCofValue)!!.currentTextColor == ContextCompat.getColor(odd.context, R.color.color_primary_text)

    /** Signs a player up on the server and keeps the session as the app does after a sign-in. */
    @Suppress("UNCHECKED_CAST")
    fun signUp(email: String = "fan@example.com", password: String = "pass-123", phone: String? = null) = runBlocking {
        // A given phone becomes a second login beside the email. With phone null there is only the
        // email credential.
        val logins = listOfNotNull(mapOf("type" to "email", "value" to email), phone?.let { mapOf("type" to "phone", "value" to it) })
        // Calls the server's signUp handler directly, with no caller, and bypasses the app's
        // network stack. The result is read as a map holding token and paseto.
        val session = server.store.cms.getValue("signUp")(
            mapOf("signUp" to mapOf("credentials" to mapOf("password" to password, "credentials" to logins))), null
        ) as Map<String, Any?>
        val auth = GlobalContext.get().get<IAuthDataSource>()
        // The tokens are stored the way the app stores a sign-in. The new balance is then
        // announced so that screens watching it refresh.
        auth.saveAuthData(session["token"] as String, session["paseto"] as String, phone, true, false)
        auth.emitNewBalance()
    }
}
