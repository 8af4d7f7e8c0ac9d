/*
 * Tests ProfilePersonalInfoViewModel against a fake interactor. createPersonalInfoState returns a
 * fixed loaded state, updateProfileData only records what it gets, and every other call does
 * nothing. Each test builds the view model, which loads that state on its own, and waits up to
 * five seconds on uiState for a Success state. It then sends events through handleEvent and reads
 * uiState, currentState and effect. The cases are an edit that enables saving and drops a changed
 * e-mail's verification, the required-field check on save, and a load that ends before the state
 * collector subscribes.
 */
package bet.viewmodel

import bet.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event
import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/** Editing and saving the personal info form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfilePersonalInfoViewModelTest {

    /**
     * saved keeps every state passed to updateProfileData in call order, so an empty list proves
     * that no save took place.
     */
    private class Interactor(private val server: State) : IProfilePersonalInfoInteractor {
        val saved = mutableListOf<State>()
        override suspend fun createPersonalInfoState() = server
        override suspend fun updateProfileData(data: State) { saved += data }
        override suspend fun updateProfilePhone(phone: String) = Unit
        override suspend fun updateProfileEmail(email: String) = Unit
        override suspend fun isPhoneVerificationDisabled() = false
        override suspend fun isEmailTimerActive() = false
        override suspend fun confirmEmail(email: String) = Unit
        override suspend fun getLastEmailSentTimeMillis() = 0L
        override fun setUserSupportBlocked(country: String) = Unit
    }

    /**
     * The loaded state has a name and a verified e-mail; every other field keeps initState's
     * value, including the nickname, which the save test expects to be refused as missing.
     */
    private val server = State.initState().run {
        copy(
            processState = ProcessState.Success,
            nameState = nameState.copy(name = "Ann"),
            emailState = emailState.copy(email = "ann@mail.example", isEmailVerified = true),
        )
    }

    /**
     * runBlocking returns the view model only after its first Success state, and the timeout turns
     * a load that never finishes into a failure instead of a hang.
     */
    private fun loaded(interactor: Interactor) = runBlocking {
        ProfilePersonalInfoViewModel(interactor).also { vm ->
            withTimeout(5_000) { vm.uiState.first { it.processState == ProcessState.Success } }
        }
    }

    @Test
    fun `an edit enables saving and a new email must be confirmed again`() = runBlocking {
        val vm = loaded(Interactor(server))
        // An unedited loaded form keeps the save button disabled.
        assertFalse(vm.currentState.saveButtonState.isEnabled)
        vm.handleEvent(Event.OnEmailInput("ann@other.example"))
        // The save button is recomputed after the field, so waiting for it sees both updates.
        val state = withTimeout(5_000) { vm.uiState.first { it.saveButtonState.isEnabled } }
        assertEquals("ann@other.example", state.emailState.email)
        // Changing the e-mail clears its verified flag and shows the confirm action, so the new
        // address has to be confirmed again.
        assertFalse(state.emailState.isEmailVerified)
        assertTrue(state.emailState.isConfirmEmailActionVisible)
    }

    @Test
    fun `saving with a required field empty marks it and scrolls to it instead of saving`() = runBlocking {
        val interactor = Interactor(server)
        val vm = loaded(interactor)
        // Effects go through a rendezvous channel, so the receiver waits before the save is clicked.
        val scroll = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { vm.effect.first() } }
        vm.handleEvent(Event.OnSaveClick)
        // The cast fails the test if the first effect is of any other type.
        val effect = scroll.await() as Effect.ScrollToField
        // The effect carries the nickname field without its error fields, so it is compared with
        // the current nickname state with those fields reset.
        assertEquals(vm.currentState.nicknameState.copy(error = null, isErrorVisible = false), effect.inputType)
        val state = withTimeout(5_000) { vm.uiState.first { it.nicknameState.isErrorVisible } }
        // Only the missing nickname gets an error: the filled-in name stays clean, and the
        // interactor records no save.
        assertTrue(state.nameState.error == null)
        assertTrue(interactor.saved.isEmpty())
    }

    @Test
    fun `a profile that loads before the view model's threads are free still shows`() = runBlocking {
        // Every Default thread is held while the view model starts, so its load (on IO) sets the
        // state before the state collector could subscribe on Default.
        val threads = maxOf(2, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { launch(Dispatchers.Default) { busy.countDown(); release.await() } }
        // Waiting here makes sure every Default thread is blocked before the view model is
        // created.
        busy.await()
        val vm = ProfilePersonalInfoViewModel(Interactor(server))
        // The half-second pause gives the load time to finish while no Default thread is free.
        Thread.sleep(500)
        release.countDown()
        // Once the threads are free, the loaded name must still reach uiState even though it was
        // set before anything collected it.
        assertEquals("Ann", withTimeout(5_000) { vm.uiState.first { it.processState == ProcessState.Success } }.nameState.name)
    }
}
