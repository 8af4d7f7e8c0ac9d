package bet.viewmodel.profile

import android.net.Uri
import bet.ProfileApp
import bet.core_models.EVerificationType
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.IKycVerificationMessageInteractor
import bet.ui.state.KycUploadFilesState
import bet.ui.state.KycVerificationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class KycDocumentUploadTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun photo(name: String, bytes: Int) = Uri.fromFile(File.createTempFile("kyc", name).apply { writeBytes(ByteArray(bytes)); deleteOnExit() })

    @Test
    fun `the required documents are asked page by page and the chosen ones are uploaded and sent for review`() {
        app.signUp()
        val vm = app.koin.get<ProfileKycVerificationViewModel>()
        val required = app.until({ vm.verificationStateObserver.value as? KycVerificationState.WaitingDocuments }).documents
        assertEquals(listOf(EKycDocumentGroup.DOCUMENT to setOf(EKycDocumentType.PASSPORT, EKycDocumentType.DRIVING_LICENSE),
            EKycDocumentGroup.SELFIE to setOf(EKycDocumentType.SELFIE_WITH_ID_AND_USER_ID)), required)

        // As the screen does: the pages are the groups, and the player picks the licence on the first.
        vm.verificationDocumentData = required
        vm.categorySelectedDocumentType[0] = EKycDocumentType.DRIVING_LICENSE
        vm.addFile(photo("licence.jpg", 1200), "licence.jpg", 1200, 0)
        vm.addFile(photo("selfie.png", 800), "selfie.png", 800, 1)
        vm.uploadFiles()
        assertEquals(KycUploadFilesState.Success, app.until({ vm.uploadFilesStateObserver.value?.takeIf { it != KycUploadFilesState.Loading } }))

        val account = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!
        assertEquals(listOf(listOf("licence.jpg", 1200, "driving_license", "document", "processing"), listOf("selfie.png", 800, "selfie_with_id_and_user_id", "selfie", "processing")),
            account.documents.map { d -> listOf("name", "size", "documentType", "group", "status").map { d[it] } })
    }

    @Test
    fun `documents sent for review change the verification status, pushed to the app's status collector`() {
        app.signUp()
        val messages = app.get<IKycVerificationMessageInteractor>()
        val scope = CoroutineScope(Dispatchers.Default)
        runBlocking { messages.subscribeKycConfirmStatus() }.launchIn(scope)
        app.until({ app.server.subscribers("onKYCVerificationStatusUpdated") }, { it > 0 })

        val vm = app.koin.get<ProfileKycVerificationViewModel>()
        vm.verificationDocumentData = app.until({ vm.verificationStateObserver.value as? KycVerificationState.WaitingDocuments }).documents
        vm.addFile(photo("passport.jpg", 900), "passport.jpg", 900, 0)
        vm.uploadFiles()
        assertEquals(EVerificationType.WaitingApproval, app.until({ messages.getVerificationTypeState().value.takeIf { it != EVerificationType.None } }))
        scope.cancel()
    }
}
