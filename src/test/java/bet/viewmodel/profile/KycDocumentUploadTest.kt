/*
 * Walks a player through the document form the server asks for, with file picks answered through
 * Robolectric's shadowed activity results. Setup signs up, has the server store request documents
 * and opens the KYC route; the tests then tap through document type, uploads, next step and
 * submit. They check both what the screen shows and what the store recorded. The store's KYC
 * status is changed while the form is open, to see the screen react to an approval or a decline
 * without being reopened.
 */
package bet.viewmodel.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class KycDocumentUploadTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Waits, with waitFor's default timeout, until a view with exactly this text exists. It is
     * used for nearly every step below.
     */
    private fun seenText(text: String) = screen.waitFor { screen.byText(text) != null }

    /** Picks a file from the gallery, as the picker the upload field opens hands it back. */
    private fun upload(name: String, bytes: Int) {
        screen.tap(screen.byId(R.id.uploadView))
        // check, not an assertion: a missing gallery row means the step could not be carried out
        // at all.
        check(seenText("Profile kyc gallery"))
        screen.tapRow("Profile kyc gallery")
        // The start's own request (the push permission) may come before the picker.
        val picker = checkNotNull(generateSequence { shadowOf(screen.activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }) { "no picker opened" }
        // Creates a file of exactly `bytes` bytes under the given name in a fresh directory. The
        // store later records both values, for example "licence.jpg" with 1200.
        val file = File(java.nio.file.Files.createTempDirectory("kyc").toFile(), name).apply { writeBytes(ByteArray(bytes)); deleteOnExit() }
        // Hands the file's URI back as a successful picker result, as the system picker would.
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        check(seenText(name)) { "$name not listed: ${screen.texts()}" }
    }

    @Test
    fun `asked for documents, the player picks a document type, uploads two files and sees the reviewer's decision`() {
        screen.start()
        screen.signUp()
        val account = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        screen.server.store.requestDocuments(account)
        // Granted up front, so choosing the gallery does not stop at a permission request.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        screen.settle()
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()

        // The server's KYC status is UNKNOWN (nothing decided yet): the screen opens on the first page, with no failure alert.
        screen.activity.destinationTo(MessageRoute.KycMainRoute)
        assertTrue(seenText("Step 1 of 2"))
        assertNull(screen.byText("Something went wrong. Please try again"))
        assertTrue(screen.texts().containsAll(listOf("Passport", "Upload a clear photo of your passport")))

        // A file of a format the screen does not take is marked, and the page can't go on.
        upload("notes.txt", 100)
        assertTrue(seenText("Profile kyc file format error"))
        // btnAction is the page's continue button; it stays disabled while the page's only file is
        // rejected.
        assertFalse(screen.byId<View>(R.id.btnAction)!!.isEnabled)

        // Another document type, with a file on the page, first warns that the page's files go.
        screen.tap(screen.byId(R.id.viewDocumentSelector))
        assertTrue(seenText("Profile kyc select document type warning"))
        screen.tapRow("Ok")
        assertTrue(seenText("Driving license"))
        screen.tapRow("Driving license")
        assertTrue(seenText("Upload a clear photo of your driving license"))
        // Confirms the warning held true: changing the type removed the rejected file.
        assertNull(screen.byText("notes.txt"))

        upload("licence.jpg", 1200)
        // A jpg is taken, so the page may go on.
        assertTrue(screen.byId<View>(R.id.btnAction)!!.isEnabled)
        screen.tapRow("Profile kyc next step")
        assertTrue(seenText("Step 2 of 2"))
        upload("selfie.png", 800)
        // Step 2's list holds only the selfie; step 1's file is not carried over into it.
        assertEquals(1, screen.rows(screen.byId<RecyclerView>(R.id.rvUploadedFiles)!!).size)
        screen.tapRow("Profile kyc submit documents")

        // Sent for review: the screen waits for the decision, and the server holds both files under their group and type.
        assertTrue(seenText("Profile kyc documents uploaded hint"))
        // Each stored document is reduced to five fields in a fixed order. This checks upload
        // order, sizes and the mapping at once: licence.jpg goes under driving_license/document
        // and selfie.png under selfie_with_id_and_user_id/selfie, both still "processing".
        assertEquals(listOf(listOf("licence.jpg", 1200, "driving_license", "document", "processing"), listOf("selfie.png", 800, "selfie_with_id_and_user_id", "selfie", "processing")),
            account.documents.map { d -> listOf("name", "size", "documentType", "group", "status").map { d[it] } })

        // The reviewer approves: the screen says so at once, and the history lists the files as approved.
        screen.server.store.setKycStatus(account, "APPROVED_FULL")
        assertTrue(seenText("Profile kyc identified"))
        // Approval also brings the deposit action into view.
        assertTrue(screen.texts().contains("Deposit"))
        screen.tapRow("History")
        assertTrue(seenText("selfie.png"))
        // Both uploaded files are counted by their exact status text.
        assertEquals(2, screen.texts().count { it == "Profile kyc document status approved" })
    }

    @Test
    fun `a decline closes the open document form, and a new request for documents shows one form, not two`() {
        screen.start()
        screen.signUp()
        val account = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        screen.server.store.requestDocuments(account)
        // No permissions are granted here, since this test picks no file.
        screen.settle()
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()
        screen.activity.destinationTo(MessageRoute.KycMainRoute)
        assertTrue(seenText("Step 1 of 2"))

        // The reviewer declines while the form is open: the screen says so, and the form is gone.
        screen.server.store.setKycStatus(account, "DECLINED")
        assertTrue(seenText("Profile verification declined title"))
        // The declined state replaces the form rather than showing on top of it.
        assertNull(screen.byText("Step 1 of 2"))

        // Documents are asked for again: the form opens afresh, drawn once.
        screen.server.store.requestDocuments(account)
        assertTrue(seenText("Step 1 of 2"))
        // Settling after the form first appears gives a late second copy time to be drawn, so the
        // count below would catch it.
        screen.settle()
        assertEquals(screen.texts().toString(), 1, screen.texts().count { it == "Step 1 of 2" })
    }
}
