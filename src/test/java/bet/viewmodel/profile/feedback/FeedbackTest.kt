package bet.viewmodel.profile.feedback

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.ProfileApp
import bet.R
import bet.core.navigation.MessageRoute
import bet.core_models.feedback.UserInfoFirebase
import bet.data.enums.profile.EFeedbackUploadedFileState
import bet.ui.MainScreen
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Event
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class FeedbackTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun file(name: String, bytes: Int = 64) =
        Uri.fromFile(File(File.createTempFile("feedback", "").apply { delete(); mkdirs(); deleteOnExit() }, name).apply { writeBytes(ByteArray(bytes) { it.toByte() }); deleteOnExit() })

    /** The chooser the upload area opens returns [uri]. */
    private fun pick(uri: Uri) {
        screen.tap(screen.byId(R.id.uploadView))
        // The chooser opens once the form's view model answers the tap; the start's own request (the
        // push permission) may come first.
        val request = screen.startedForResult { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        screen.pass()
    }

    @Test
    fun `feedback with picked files is sent and stored, a file of a format the form does not take is marked`() {
        screen.start()
        screen.signUp()
        screen.acceptTerms()

        screen.activity.destinationTo(MessageRoute.RouteShareThoughts)
        check(screen.waitFor { screen.byText("Share your thoughts") != null }) { screen.texts().toString() }
        assertEquals(2, screen.rows(screen.byId<RecyclerView>(R.id.rvShareThoughts)!!).size)
        screen.tap(screen.byText("Share your thoughts")!!.parent as View)
        check(screen.waitFor { screen.byId<View>(R.id.etFeedback) != null }) { screen.texts().toString() }
        assertFalse(screen.byId<View>(R.id.btnSubmit)!!.isEnabled)

        // The form's state comes from a view model whose collectors subscribe on a background
        // thread, so the text is typed again until the form takes it.
        check(screen.waitFor {
            screen.byId<View>(R.id.btnSubmit)!!.isEnabled || run { screen.type(screen.byId(R.id.etFeedback), "The odds screen freezes"); false }
        }) { screen.texts().toString() }

        pick(file("notes.exe"))
        pick(file("shot.png"))
        // The file list is drawn (and so found) only once the view model has added a picked file.
        check(screen.waitFor { screen.byId<RecyclerView>(R.id.rvUploadedFiles)?.let { screen.rows(it).size == 2 } == true }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("notes.exe", "This file format is not supported", "shot.png", "Ready to send")))

        screen.tap(screen.byId(R.id.btnSubmit))
        check(screen.waitFor(10_000) { screen.byText("Thank you for your feedback") != null }) { screen.texts().toString() }

        val sent = FirebaseDatabase.getInstance("https://feedback-rtdb.example").values.values.filterIsInstance<UserInfoFirebase>()
            .last { it.feedbackText == "The odds screen freezes" }
        val stored = FirebaseStorage.INSTANCE.files
        // Every picked file is sent (the form only marks the one it does not take); each link is the
        // download address of a stored upload.
        assertTrue(sent.hasAttachments)
        assertEquals(2, sent.attachments.size)
        for (link in sent.attachments) assertTrue(link, stored.keys.any { link == FirebaseStorage.DOWNLOAD_BASE + Uri.encode(it) && stored.getValue(it).size == 64 })

        screen.tap(screen.byId(R.id.btnFeedbackSent))
        check(screen.waitFor { screen.current()?.javaClass?.simpleName == "HomeFragment" }) { "${screen.current()}" }
    }

    @Test
    fun `a picked video of 3 GB is marked larger than 50 MB`() {
        Robolectric.buildContentProvider(Gallery::class.java).create("gallery.example")
        screen.start()
        screen.signUp()
        screen.acceptTerms()
        screen.activity.destinationTo(MessageRoute.RouteShareThoughts)
        check(screen.waitFor { screen.byText("Share your thoughts") != null }) { screen.texts().toString() }
        screen.tap(screen.byText("Share your thoughts")!!.parent as View)
        check(screen.waitFor { screen.byId<View>(R.id.etFeedback) != null }) { screen.texts().toString() }
        check(screen.waitFor {
            screen.byId<View>(R.id.btnSubmit)?.isEnabled == true || run { screen.type(screen.byId(R.id.etFeedback), "A long clip"); false }
        }) { screen.texts().toString() }

        pick(Uri.parse("content://gallery.example/video/7"))
        check(screen.waitFor { screen.rows(R.id.rvUploadedFiles).size == 1 }) { screen.texts().toString() }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("clip.mp4", "The file is larger than 50 MB")))
    }

    /** The phone's gallery: its one video is 3 GB. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("clip.mp4", 3_000_000_000L)) }
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}

/** The form's rules on picked files: format, size and how many. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFilesTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun file(name: String) = Uri.fromFile(File.createTempFile("feedback", name).apply { writeText("x"); deleteOnExit() })

    @Test
    fun `picked files are checked for format and size up to the limit`() {
        app.signUp()
        val vm = app.koin.get<FeedbackViewModel>()
        // ViewModelMVI's collectors subscribe on a background thread and drop what comes before, so the
        // text is typed again until the form shows it, as on a screen that is still opening.
        app.until({ vm.uiState.value.feedback.ifEmpty { vm.setEvent(Event.FeedbackInput("The odds screen freezes")); null } })
        // One pick at a time, as the file chooser returns them.
        for ((i, pick) in listOf("shot.png" to 10, "notes.exe" to 10, "clip.mp4" to 60_000_000).withIndex()) {
            vm.setEvent(Event.FilePicked(file(pick.first), pick.first, pick.second))
            app.until({ vm.uiState.value.files.size.takeIf { it == i + 1 } })
        }
        val picked = vm.uiState.value
        assertEquals(listOf(EFeedbackUploadedFileState.UPLOADED_SUCCESSFULLY, EFeedbackUploadedFileState.ERROR_FORMAT, EFeedbackUploadedFileState.ERROR_SIZE), picked.files.map { it.state })
        assertEquals(true to true, picked.isSubmitFeedbackEnabled to picked.isFileLimitReached)
        vm.setEvent(Event.DeleteFileConfirmClick(picked.files[1]))
        assertFalse(app.until({ vm.uiState.value }) { it.files.size == 2 }.isFileLimitReached)
    }
}
