package bet.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.ui.activity.MainActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.StandInServer

/**
 * The start command (not a test: surefire runs it only when named, -Dtest=StartProgram).
 * Starts the stand-in server on this machine and points the app at it, puts the key store
 * stand-in in the device's place (stubs/keystore), creates the real
 * bet.GGApp and MainActivity with the app's resources, lets the start finish (the splash goes
 * away) or waits up to start.wait seconds, then writes the texts the screen shows to
 * target/start/screen.txt (and prints them) and a picture of the screen to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = bet.GGApp::class, qualifiers = "w360dp-h760dp-mdpi")
class StartProgram {

    companion object {
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            WebServiceFactory.serverUrl = server.start(0)
            AndroidKeyStoreStandIn.install()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // start.wait is given in seconds and defaults to 60; for example, -Dstart.wait=5 gives
        // 5000 ms. A value that is not a number makes toLong throw before the wait begins.
        val waitMillis = (System.getProperty("start.wait") ?: "60").toLong() * 1000
        val begin = System.currentTimeMillis()
        while (activity.isSplashScreenOpen() && System.currentTimeMillis() - begin < waitMillis) {
            // Work on the IO and Default dispatchers runs on its own threads; the main looper
            // runs what they post back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A final pass runs whatever the last loop step queued.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        // A window that was never laid out has width 0, and createBitmap rejects a zero size. The
        // decor view is therefore measured and laid out at the display's pixel size, which at mdpi
        // is 360 by 760.
        if (root.width == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        val report = buildString {
            appendLine("server: ${WebServiceFactory.serverUrl}")
            // The report also records a timed-out wait, so a start that never finished still
            // leaves its screen texts.
            appendLine("start finished: ${!activity.isSplashScreenOpen()} after ${System.currentTimeMillis() - begin} ms")
            appendLine("texts on the screen:")
            texts.forEach { appendLine("  $it") }
        }
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(report)
        print(report)

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${File(out, "screen.png").absolutePath}")
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown is skipped together with
     * its whole subtree, since no view under a hidden parent is shown either.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
