package bet.viewmodel.profile.feedback

import android.net.Uri
import bet.ProfileApp
import bet.data.enums.profile.EFeedbackUploadedFileState
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Effect
import bet.viewmodel.profile.feedback_temp.FeedbackContract.Event
import bet.viewmodel.profile.feedback_temp.FeedbackContract.ProcessState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun file(name: String) = Uri.fromFile(File.createTempFile("feedback", name).apply { writeText("x"); deleteOnExit() })

    @Test
    fun `picked files are checked for format and size up to the limit, and a failed send shows the error`() {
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

        // The stand-in Realtime Database refuses every write, as an unreachable service would.
        @Suppress("OPT_IN_USAGE")
        val effect = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { vm.effect.first() }
        vm.setEvent(Event.UploadFilesClick)
        assertEquals(Effect.ShowErrorDialog, app.until({ effect.takeIf { it.isCompleted } }).getCompleted())
        assertEquals(ProcessState.Error, vm.uiState.value.processState)
    }
}
