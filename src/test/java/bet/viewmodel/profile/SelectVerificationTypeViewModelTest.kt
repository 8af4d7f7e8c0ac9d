package bet.viewmodel.profile

import bet.core.ELanguages
import bet.core_models.EVerificationType
import bet.core_models.verification.VerificationEnableTypes
import bet.data.model.kyc.KycaidVerification
import bet.domains.interactors.profile.kyc.IKycaidVerificationInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.state.SelectVerificationTypeEffect
import bet.ui.state.SelectVerificationTypeState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen state that each verification status of a GGBET player leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectVerificationTypeViewModelTest {

    private class Kycaid : IKycaidVerificationInteractor {
        override suspend fun getAppLanguage() = emptyFlow<ELanguages?>()
        override suspend fun getKycaidVerificationStatus() = KycaidVerification(false, emptyList())
        override fun getVerificationTypesEnable() = flowOf(VerificationEnableTypes(diia = false, bankId = true, alternative = false))
        override suspend fun isManualKycaidEnabled() = false
        override suspend fun startVerification() = "https://kyc.example/bank"
        override suspend fun startManualVerification() = "https://kyc.example/manual"
    }

    private class Messages(status: EVerificationType) : IKycVerificationMessageInteractor {
        private val state = MutableStateFlow(status)
        override suspend fun checkVerificationStatus() = Unit
        override suspend fun subscribeKycVerificationStatus() = emptyFlow<Unit>()
        override fun getVerificationTypeState() = state
        override fun getRestartVerificationCheck() = MutableSharedFlow<Boolean>()
        override suspend fun lockVerificationAsWaitingApproval(verificationFlowEnded: Boolean) = Unit
        override suspend fun updateVerificationStatus(status: EVerificationType) { state.value = status }
        override suspend fun subscribeKycConfirmStatus() = emptyFlow<Unit>()
        override suspend fun closeMessageForCurrentUser() = Unit
    }

    private fun viewModel(status: EVerificationType) =
        SelectVerificationTypeViewModel(false, Kycaid(), Messages(status))

    private fun SelectVerificationTypeViewModel.loaded() = runBlocking {
        getVerificationStatus(false)
        withTimeout(5_000) { state.first { it != SelectVerificationTypeState.Loading } }
    }

    @Test
    fun `a verified player is offered the deposit and a declined one the support chat`() {
        val done = viewModel(EVerificationType.Done(isOpen = true)).loaded() as SelectVerificationTypeState.VerificationMessage
        assertTrue(done.buttonDepositIsVisible && !done.buttonSupportIsVisible)
        val declined = viewModel(EVerificationType.Declined).loaded() as SelectVerificationTypeState.VerificationMessage
        assertTrue(declined.buttonSupportIsVisible && !declined.buttonDepositIsVisible)
    }

    @Test
    fun `waiting documents opens the manual upload with the enabled types shown`() = runBlocking {
        val viewModel = viewModel(EVerificationType.WaitingDocuments)
        // The effect flow has no replay, so the collector subscribes before the status is loaded.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.effect.first() } }
        viewModel.getVerificationStatus(false)
        assertEquals(SelectVerificationTypeEffect.StartManual, effect.await())
        val data = withTimeout(5_000) { viewModel.state.first { it is SelectVerificationTypeState.Data } } as SelectVerificationTypeState.Data
        assertTrue(data.verificationOpen)
        assertEquals(listOf(false, true, false), listOf(data.diiaVerificationVisible, data.bankIdVerificationVisible, data.alternativeVerificationVisible))
    }
}
