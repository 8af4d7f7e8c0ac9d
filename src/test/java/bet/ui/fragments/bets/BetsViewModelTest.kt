/*
 * Creates a BetsViewModel while the user is signed out and checks that it switches the free-bets
 * flag to unavailable through the interactor. The interactor delegates to the one in ProfileApp's
 * container and overrides only the two free-bets calls. That way the flag is a local
 * MutableStateFlow the test can read.
 */
package bet.ui.fragments.bets

import bet.ProfileApp
import bet.core_models.auth.EUserState
import bet.domains.interactors.sport.IBetsInteractor
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetsViewModelTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `signed out, free bets are marked unavailable`() {
        val available = MutableStateFlow<Boolean?>(true)
        // An interactor whose call suspends once on its way, as one that reaches storage does.
        val interactor = object : IBetsInteractor by app.get<IBetsInteractor>() {
            override fun getFreeBetsAvailableState() = available
            override suspend fun setFreeBetsAvailableStateUnavailable() { yield(); available.value = false }
        }
        // The signed-out state is set before the view model is built, so it is what the view model
        // sees from the start.
        runBlocking { AuthStateManager.setUserState(EUserState.NO_AUTH) }
        BetsViewModel(interactor, app.get(), app.get(), null, null)
        // app.until polls the flag until it reads false and returns it, which covers the work that
        // resumes after the yield.
        assertEquals(false, app.until({ available.value }, { !it }))
    }
}
