/*
 * Walks a signed-up player through the two KYC steps on the main activity. The server store first
 * requests documents from the account, and camera and image permissions are granted so the camera
 * opens without a prompt. A passport is shot with the camera as it opens and a selfie after the
 * lens switch. After submitting, the names and types of the documents the account holds must match
 * the names the page listed, and their sizes must match the kyc_ files left in the cache.
 * openCamera needs the upload field on screen, and listedPhoto waits for the camera screen to have
 * closed.
 */
package ui.fragments.profile.kyc

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.camera.view.PreviewView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class KycCameraTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Returns waitFor's Boolean rather than asserting, so callers wrap it in check or assertTrue.
     */
    private fun seenText(text: String) = screen.waitFor { screen.byText(text) != null }

    /** Picks Camera in the upload field's selector; the camera screen opens with its preview. */
    private fun openCamera(): PreviewView {
        // Tapping the upload field opens a selector whose camera row must appear before it can be
        // tapped.
        screen.tap(screen.byId(R.id.uploadView))
        check(seenText("Profile kyc camera"))
        screen.tapRow("Profile kyc camera")
        check(screen.waitFor { screen.current() is KycCameraFragment }) { "the camera did not open: ${screen.current()}" }
        return checkNotNull(screen.byId(R.id.view_finder)) { "no preview on the screen" }
    }

    /**
     * The preview's background colour identifies which camera is feeding it. It is null when the
     * background is not a plain ColorDrawable, so two nulls would still compare equal.
     */
    private fun PreviewView.shown() = (background as? ColorDrawable)?.color

    /** The camera screen's photo, as the verification screen lists it (document type, time, .jpg). */
    private fun listedPhoto(type: Int): String {
        // The listed name is the document type's label plus an underscore plus digits plus .jpg; a
        // label L gives names such as L_1234.jpg.
        val prefix = screen.activity.getString(type) + "_"
        check(screen.waitFor { screen.current() !is KycCameraFragment && screen.containing(prefix) != null }) { "no photo listed: ${screen.texts()}" }
        // matches needs the whole remainder after the prefix to be digits followed by .jpg, so any
        // extra text fails the test.
        return screen.containing(prefix)!!.text.toString().also { assertTrue(it, Regex("\\d+\\.jpg").matches(it.removePrefix(prefix))) }
    }

    @Test
    fun `the player photographs a document with the back camera and a selfie with the front one, and sends both`() {
        screen.start()
        screen.signUp()
        val account = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        screen.server.store.requestDocuments(account)
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        screen.settle()
        // The profile tab is selected before routing to the KYC page, so that page opens from the
        // profile section.
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()
        screen.activity.destinationTo(MessageRoute.KycMainRoute)
        assertTrue(seenText("Step 1 of 2"))

        // The back camera's preview; the capture returns to the page with the photo listed, and the page can go on.
        val back = openCamera().shown()
        screen.tap(screen.byId(R.id.camera_capture_button))
        val passport = listedPhoto(R.string.profile__kyc_doc_passport)
        assertTrue(seenText("Step 1 of 2"))
        // Once the photo is listed, the action button must be enabled so the next step can be
        // reached.
        assertTrue(screen.byId<View>(R.id.btnAction)!!.isEnabled)
        screen.tapRow("Profile kyc next step")
        assertTrue(seenText("Step 2 of 2"))

        // The camera opens on the back one again; the switch shows the front camera's picture, which the selfie is taken with.
        val preview = openCamera()
        // Reopening the camera must give the same colour as the first time, so it starts on the
        // back lens again.
        assertEquals(back, preview.shown())
        screen.tap(screen.byId(R.id.change_camera_button))
        // The same preview view changes colour after the switch, which shows the other lens is now
        // feeding it.
        assertNotEquals(back, preview.shown())
        screen.tap(screen.byId(R.id.camera_capture_button))
        val selfie = listedPhoto(R.string.profile__kyc_doc_selfie_with_id_and_user_id)
        screen.tapRow("Profile kyc submit documents")

        // Sent like picked files: the server holds both photos, whole, under their types.
        assertTrue(seenText("Profile kyc documents uploaded hint"))
        // Sizes of the cached kyc_ files are sorted, so the comparison below does not depend on
        // file order.
        val photos = screen.activity.cacheDir.listFiles { f -> f.name.startsWith("kyc_") }!!.map { it.length().toInt() }.sorted()
        // The server keeps the documents in upload order, each with the exact name the page listed
        // and its type.
        assertEquals(listOf(listOf(passport, "passport"), listOf(selfie, "selfie_with_id_and_user_id")),
            account.documents.map { d -> listOf(d["name"], d["documentType"]) })
        // The sizes must match the cached files byte for byte, and none may be empty.
        assertEquals(photos, account.documents.map { (it["size"] as Number).toInt() }.sorted())
        assertTrue(photos.all { it > 0 })
    }
}
