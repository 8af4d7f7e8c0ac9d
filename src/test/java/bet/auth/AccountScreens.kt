/*
 * Extension helpers on MainScreen that the account tests chain together. Each helper waits or
 * settles after it acts, so the next one finds the screen laid out. tapMenu, answer, typeIn,
 * typeText and chooseLoginType each act on one view, and logIn chains them for the e-mail path.
 * registerOnServer writes an account straight into the server's store, and authState reads the
 * latest state AuthStateManager replays.
 */
package bet.auth

import android.view.View
import android.widget.EditText
import bet.R
import bet.source.auth.AuthStateManager
import bet.ui.MainScreen
import bet.core_models.auth.EUserState

/*
 * Small moves the account screen tests share: menu rows tapped where their click area is, fields
 * typed into, and the answers to the dialogs that come up after a sign-in.
 */

/** Waits until [text] is on the screen (dialogs included). */
internal fun MainScreen.waitText(text: String, millis: Long = 10_000): Boolean = waitFor(millis) { layout(); byText(text) != null }

/** Taps a profile menu row by its title (scrolling the menu down to it): its click area covers the row. */
internal fun MainScreen.tapMenu(title: String) {
    // The wait's result is ignored here, since the row may only be off screen, which the scrolling
    // below handles.
    waitText(title, 3_000)
    val menu = byId<androidx.recyclerview.widget.RecyclerView>(R.id.rvProfileData)
    if (menu != null && byText(title) == null) {
        // The list scrolls to the top first, then half its height per step for up to ten steps,
        // until the row appears. pass lets the list lay out after each scroll.
        menu.scrollToPosition(0); pass()
        repeat(10) { if (byText(title) == null) { menu.scrollBy(0, menu.height / 2); pass() } }
    }
    check(waitText(title)) { "no \"$title\" on the screen: ${texts()}" }
    // The title's parent row holds frameClick, the view that takes the tap.
    tap((byText(title)!!.parent as View).findViewById<View>(R.id.frameClick))
}

/** Taps the dialog button with [text], when the dialog is there. */
internal fun MainScreen.answer(text: String, millis: Long = 3_000) {
    // If the button does not appear within millis nothing is tapped, so a dialog that never shows
    // is skipped. settle runs either way.
    if (waitFor(millis) { layout(); byText(text) != null }) tap(byText(text))
    settle(500)
}

/** Types into the field of a profile input view (GgProfileInputView / GgProfilePasswordView). */
internal fun MainScreen.typeIn(inputId: Int, text: String) {
    layout()
    // Several views may share the id; the last visible one in views() is used.
    val input = views().last { it.id == inputId && seen(it) }
    type(input.findViewById<EditText>(R.id.etEnterData), text)
    settle(300)
}

/** Types into the edit text [id] and lets the screen's debounce send it on. */
internal fun MainScreen.typeText(id: Int, text: String) {
    type(byId<EditText>(id), text)
    // The settle has to outlast the debounce, so the next action sees the new text in the view
    // model.
    settle(400)
}

/** Picks the login type (Email / Phone) in the login-type selector of a login field. */
internal fun MainScreen.chooseLoginType(title: String) {
    tap(byId(R.id.vChangeLoginTypeClick))
    tapRow(title)
    settle(500)
}

/**
 * Null until the first auth state is emitted. Callers treat null like NO_AUTH when they wait for a
 * sign-in.
 */
internal fun authState(): EUserState? = AuthStateManager.authState.replayCache.lastOrNull()?.currentState

/** The Profile tab. */
internal fun MainScreen.openProfile() {
    activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
    // Setting selectedItemId navigates as a tap on the tab would, and the 1.5 s settle lets the
    // fragment load.
    settle(1500)
}

/** Signs a player up on the server only (no session in the app), as another device would have. */
@Suppress("UNCHECKED_CAST")
internal fun MainScreen.registerOnServer(email: String = "fan@example.com", password: String = "pass-123", phone: String? = null) {
    val logins = listOfNotNull(mapOf("type" to "email", "value" to email), phone?.let { mapOf("type" to "phone", "value" to it) })
    // This is the same request as ProfileApp.signUp, but the returned session is dropped, so the
    // app stays a guest.
    server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to password, "credentials" to logins))), null)
}

/** Logs in on the login screen with the e-mail and password; the biometric offer is declined. */
internal fun MainScreen.logIn(email: String, password: String) {
    chooseLoginType("Email")
    typeText(R.id.etLoginInput, email)
    typeText(R.id.etPassword, password)
    tap(byId(R.id.btnLogin))
    // Either the biometric offer appears or the sign-in finishes without it. Not now is tapped
    // only if the offer came.
    waitFor(10_000) { layout(); byText("Not now") != null || authState().let { it != null && it != EUserState.NO_AUTH } }
    byText("Not now")?.let { tap(it) }
    // The second wait covers a sign-in that completes after the offer is declined.
    waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } }
    settle(1000)
}
