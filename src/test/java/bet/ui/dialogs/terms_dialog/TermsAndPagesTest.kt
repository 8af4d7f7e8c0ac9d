/*
 * Runs the terms view model and the web-page view model under Robolectric against a StandInServer,
 * through a real GGWebCmsService. The cms property's initializer starts Koin with the Settings
 * singleton and points the static WebServiceFactory URL at the server before the service is built,
 * and tearDown undoes both and stops the server. The first test signs a player up directly in the
 * server store and puts the token in settings. It then drives the dialog through rules and terms
 * and checks that a fresh view model reports them as already accepted. The second test opens CMS
 * pages by slug.
 */
package bet.ui.dialogs.terms_dialog

import android.app.Application
import bet.data.enums.ELimitType
import bet.data.repositories.TermsAndConditionsRepo
import bet.data.repositories.web_view.AppWebViewRepo
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGWebCmsService
import bet.ui.state.AppWebViewState
import bet.ui.state.TermsAndConditionsState
import bet.viewmodel.AppWebViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAndPagesTest {

    private val server = StandInServer()
    private val settings = Settings(RuntimeEnvironment.getApplication())
    /**
     * Order matters here: Koin must hold Settings and the static URL must be the address that
     * start returns before WebServiceFactory is built, so every request goes to this server.
     */
    private val cms = run {
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        GGWebCmsService(WebServiceFactory(settings, OkHttpClient()))
    }

    @After
    fun tearDown() {
        // Koin and the static URL outlive the test instance, so both are reset before the next
        // test builds its own.
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /**
     * Waits up to ten seconds for the first state that passes test; withTimeout then throws, so a
     * missing state fails the test instead of hanging it.
     */
    private suspend fun TermsAndConditionsViewModel.next(test: (TermsAndConditionsState) -> Boolean) =
        withTimeout(10_000) { getStateTerms().first(test) }

    @Test
    fun `updated rules, then terms, are accepted and stay accepted`() = runBlocking {
        // Calls the store's signUp handler with the nested input a sign-up request carries; the
        // returned map holds the session token.
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "terms@example.com"))))), null) as Map<String, Any?>
        // The token goes into the same Settings object the service factory was given, before the
        // view model is made.
        settings.userToken = session["token"] as String
        val dialog = TermsAndConditionsViewModel(TermsAndConditionsRepo(cms))

        // Rules come first: the first Data state must be RULES, with version 3.
        val rules = dialog.next { it is TermsAndConditionsState.Data } as TermsAndConditionsState.Data
        dialog.acceptedTerms()
        // After the rules are accepted, only a Data state of type TERMS matches, so a repeated
        // rules state is skipped.
        val terms = dialog.next { it is TermsAndConditionsState.Data && it.type == ELimitType.TERMS } as TermsAndConditionsState.Data
        dialog.acceptedTerms()
        val accepted = dialog.next { it == TermsAndConditionsState.SuccessAccepted }
        // A new view model over the same server must skip straight to AlreadyAccept. This shows
        // the acceptance was kept by the server and not only in the first view model.
        val reopened = TermsAndConditionsViewModel(TermsAndConditionsRepo(cms)).next { it != TermsAndConditionsState.Loading }

        assertEquals(ELimitType.RULES to listOf("3"), rules.type to rules.data.flatMap { it.versions })
        assertEquals(listOf("Terms and conditions were updated."), terms.data.flatMap { it.logs })
        assertEquals(TermsAndConditionsState.SuccessAccepted, accepted)
        assertEquals(TermsAndConditionsState.AlreadyAccept, reopened)
    }

    @Test
    fun `a rules page opens by its slug, an unknown one shows an error`() = runBlocking {
        // Only the slug differs between the two pages; the second argument is null and each page
        // gets a new TokensRepo.
        fun page(slug: String) = AppWebViewModel(slug, null, AppWebViewRepo(cms), TokensRepo())
        val terms = withTimeout(10_000) { page("terms-and-conditions").state.first { it != AppWebViewState.Loading } }
        val unknown = withTimeout(10_000) { page("no-such-page").state.first { it != AppWebViewState.Loading } }

        assertTrue((terms as AppWebViewState.HTMLContent).html.contains("Stand-in terms."))
        // An unknown slug must end in Error with exactly this message.
        assertEquals(AppWebViewState.Error("Invalid content"), unknown)
    }
}
