/*
 * Boots the app's Koin graph against a StandInServer for Robolectric tests and gives helpers that
 * drive it. signUp creates an account on the server and stores its session through
 * IAuthDataSource, balance reloads the balance and reads it, start runs the init service, and
 * until pumps the main looper while it polls. The constructor starts the server and sets
 * WebServiceFactory.serverUrl before the graph is resolved, so web clients built from the graph
 * call that server. stop must run at the end, because the Koin context and serverUrl are
 * process-wide.
 */
package bet

import android.content.Intent
import android.os.Looper
import bet.core.ELanguages
import bet.data.repositories.init_service.InitService
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.injections.ApplicationInjection
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The app's own Koin graph (ApplicationInjection, as GGApp starts it) pointed at a stand-in server started on port 0. */
class ProfileApp {
    val server = StandInServer()
    val koin: Koin
    /**
     * SupervisorJob keeps one failed launch, such as the init load, from cancelling the others;
     * stop cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Port 0 lets the server pick a free port, and start returns the base URL. That URL must
        // be set before Koin builds anything that reads serverUrl.
        WebServiceFactory.serverUrl = server.start(0)
        // GGApp (a test's @Config application) starts the graph itself; a plain Application does not.
        koin = GlobalContext.getOrNull() ?: ApplicationInjection().initInjection(RuntimeEnvironment.getApplication()).let { GlobalContext.get() }
    }

    /**
     * Inline and reified, so the type argument reaches Koin's own reified get on this graph.
     */
    inline fun <reified T : Any> get(): T = koin.get()

    /** Signs a player up on the server and keeps the session as the app does after a sign-in. */
    @Suppress("UNCHECKED_CAST")
    fun signUp(email: String = "fan@example.com", password: String = "pass-123", phone: String? = null) = runBlocking {
        // The e-mail login always comes first. listOfNotNull drops the phone entry when phone is
        // null, so a phone gives two entries and null gives one.
        val logins = listOfNotNull(mapOf("type" to "email", "value" to email), phone?.let { mapOf("type" to "phone", "value" to it) })
        // Calls the server's signUp handler directly, with the arguments nested under
        // signUp.credentials. The returned map's token and paseto become the session.
        val session = server.store.cms.getValue("signUp")(
            mapOf("signUp" to mapOf("credentials" to mapOf("password" to password, "credentials" to logins))), null
        ) as Map<String, Any?>
        // The tokens and phone are stored as a sign-in stores them, and the balance is requested
        // straight after, as balance() does.
        get<IAuthDataSource>().saveAuthData(session["token"] as String, session["paseto"] as String, phone, true, false)
        get<IAuthDataSource>().emitNewBalance()
    }

    /** The balance the app shows after it reloads it (as the balance screens do). */
    fun balance(): Double? = runBlocking {
        get<IAuthDataSource>().emitNewBalance()
        // last() throws if userData has never emitted. The value read is whatever emitNewBalance
        // left as the latest replay.
        AuthStateManager.userData.replayCache.last().balance
    }

    /** The start the main screen runs: the init service, with no deep link and the English locale. */
    fun start() {
        val init = get<InitService>()
        // The init load is launched rather than awaited, so the deep link and locale below can be
        // sent while it runs.
        scope.launch { init.startInitData() }
        InitService.sendDeepLink(Intent())
        // sendLocale suspends, so it runs to completion here before start returns.
        runBlocking { InitService.sendLocale(ELanguages.ENGLISH) }
    }

    /** Runs the main looper (view model scopes, LiveData posts) until [read] gives a value that passes [ok]. */
    fun <T> until(read: () -> T?, ok: (T) -> Boolean = { true }): T {
        // Ten-second limit. Each pass idles the main looper so posted work runs, then reads the
        // value.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null read, or a value that fails ok, keeps the loop going; the first value that
            // passes is returned.
            read()?.let { if (ok(it)) return it }
            // On timeout read runs once more for the message, so the message may show a later
            // value than the one last tested.
            check(System.currentTimeMillis() < end) { "timed out; last value: ${read()}" }
            // The short pause lets background dispatchers make progress between looper passes.
            Thread.sleep(20)
        }
    }

    fun stop() {
        // Background work is cancelled first, then the global graph and the URL are reset for the
        // next test, and the server is stopped last.
        scope.cancel()
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }
}
