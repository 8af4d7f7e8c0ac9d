/*
 * Tests SelectVerificationTypeViewModel directly, taken from ProfileApp's Koin container, with no
 * screen involved. State is read by polling vm.state through app.until. One-shot effects are
 * caught by effectOf, which subscribes before the action runs because the flow keeps nothing for
 * late collectors. Remote config defaults decide which methods are offered, and the verification
 * the server store records is compared with the link the view model emits and with what the
 * interactor reports.
 */
package bet.viewmodel.profile

import bet.ProfileApp
import bet.core.errors.ErrorProcess
import bet.data.model.kyc.EKycaidVerificationStatus
import bet.data.model.kyc.EKycaidVerificationType
import bet.data.model.kyc.KycaidVerification
import bet.data.model.kyc.KycaidVerificationTry
import bet.domains.interactors.profile.kyc.IKycaidVerificationInteractor
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.firebase.IFirebaseDataSource
import bet.ui.state.SelectVerificationTypeEffect
import bet.ui.state.SelectVerificationTypeState
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectVerificationTypeViewModelTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun viewModel() = app.koin.get<SelectVerificationTypeViewModel> { parametersOf(false) }

    /** The effect [action] leads to (the flow has no replay, so the collector subscribes first); GGBET's own StartManual is passed over. */
    private fun SelectVerificationTypeViewModel.effectOf(action: () -> Unit) = runBlocking {
        // UNDISPATCHED runs the async body up to its first suspension at once, so the collector is
        // already subscribed when action() emits. withTimeout turns a missing effect into a
        // failure after 10 s instead of a hang.
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { effect.first { it != SelectVerificationTypeEffect.StartManual } } }
        action()
        next.await()
    }

    @Test
    fun `a player asked for documents is offered the configured methods, and BankID opens the server's link, then reads as pending`() {
        app.signUp()
        val account = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!
        app.server.store.requestDocuments(account)
        // Defaults with diia off and bankId and alternative on; updateRemoteConfigs then loads
        // them into the data source before the view model is created.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("verifications" to """{"diia":false,"bankId":true,"alternative":true}"""))
        runBlocking { app.get<IFirebaseDataSource>().updateRemoteConfigs() }

        val vm = viewModel()
        vm.getVerificationStatus(false)
        // until keeps polling while the lambda returns null; the safe cast yields null until the
        // state is Data.
        val offered = app.until({ vm.state.value as? SelectVerificationTypeState.Data })
        // The flags are read in the order diia, bankId, alternative, and must equal the configured
        // false, true, true.
        assertEquals(listOf(false, true, true), listOf(offered.diiaVerificationVisible, offered.bankIdVerificationVisible, offered.alternativeVerificationVisible))

        val start = vm.effectOf { vm.startBankIdVerification() } as SelectVerificationTypeEffect.StartBankId
        // single also proves that the start created exactly one verification on the account.
        val started = account.kycaidVerifications.single()
        assertEquals(started["link"], start.link)
        // The interactor must report the try the server recorded: the same verification id,
        // PENDING status and BANK_ID type.
        assertEquals(KycaidVerification(false, listOf(KycaidVerificationTry(started["verificationId"] as String, false, EKycaidVerificationStatus.PENDING, EKycaidVerificationType.BANK_ID))),
            runBlocking { app.get<IKycaidVerificationInteractor>().getKycaidVerificationStatus() })
    }

    @Test
    fun `a player asked for no documents, with the status still unknown, gets the screen's unknown error`() {
        app.signUp()
        val vm = viewModel()
        vm.getVerificationStatus(false)
        // takeIf skips Loading, so the first settled state is compared. With no documents
        // requested, that state is Error with UnknownError.
        assertEquals(SelectVerificationTypeState.Error(ErrorProcess.UnknownError), app.until({ vm.state.value.takeIf { it != SelectVerificationTypeState.Loading } }))
    }

    @Test
    fun `a BankID start the server refuses, with no link kept from before, tells an unknown error`() {
        val vm = viewModel() // signed out: the server answers Unauthorized
        // A start refused with no link kept from before surfaces as an ErrorMessage effect, not as
        // a state change.
        assertEquals(SelectVerificationTypeEffect.ErrorMessage(ErrorProcess.UnknownError), vm.effectOf { vm.startBankIdVerification() })
    }
}
