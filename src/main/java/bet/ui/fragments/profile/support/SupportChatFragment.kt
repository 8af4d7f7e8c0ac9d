/*
 * Hosts a support chat page in a WebView inside a full-screen dialog driven by
 * SupportChatViewModel. onViewCreated configures the WebView, starts collecting screen state and
 * one-off chat events, then asks the view model to load data. Loading shows a preloader whose
 * animation a Timer restarts every PROGRESS_PERIOD. Data installs the chrome client and JS bridge,
 * clears cookies and cache, and loads the page HTML. Events run chat JavaScript, hide the
 * preloader, report a failed connection, close the dialog, or open an image picker. The picker's
 * callback waits in filePathUploadCallback until one of two result launchers answers it.
 */
package bet.ui.fragments.profile.support

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope

import bet.R
import bet.core.collectStateDistinctChanged
import bet.core.visibleOrGone
import bet.core_ui.base.BaseFullscreenDialogFragment
import bet.databinding.FragmentSupportChatBinding
import bet.ui.state.SupportScreenState
import bet.viewmodel.support.SupportChatEvent
import bet.viewmodel.support.SupportChatViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

import utils.support_chat.SupportChatType

class SupportChatFragment : BaseFullscreenDialogFragment<FragmentSupportChatBinding>() {
    companion object {
        const val UTF_8 = "utf-8"

        const val HTML_MIME_TYPE = "text/html"

        const val IMAGE_TYPE = "image/*"
        const val SELECT_PICTURE_TITLE = "Select Picture"

        /**
         * Interval between preloader restarts; with a zero initial delay the animation restarts at
         * 0, 4200, 8400 ms and so on.
         */
        const val PROGRESS_PERIOD = 4200L //ms
    }

    private val supportChatViewModel by viewModel<SupportChatViewModel>()

    /**
     * Pending WebView file-chooser callback, set in handleUploadImageEvent and answered by
     * whichever result launcher returns.
     */
    private var filePathUploadCallback: ValueCallback<Array<Uri>>? = null

    /**
     * A new Timer is created on each runProgressLoaderTimer call; the previous one is cancelled
     * first in progressLogoVisibility and again in onDestroyView.
     */
    private var timerProgressLoader: Timer? = null

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentSupportChatBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWebView()
        collectState()
        collectChatEvents()

        supportChatViewModel.loadSupportScreenData()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val getContentAutoResult = registerForActivityResult(StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                // parseResult converts the returned intent into the Uri array the WebView expects,
                // or null.
                val resultUri = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                filePathUploadCallback?.onReceiveValue(resultUri)
                filePathUploadCallback = null
            }
            RESULT_CANCELED -> {
                filePathUploadCallback?.onReceiveValue(emptyArray())
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Only settings are applied here; the chrome client and JS interface are attached later,
        // once Data arrives.
        binding?.supportWebView?.settings?.apply {
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            //support JS
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
    }

    private fun collectState() {
        // Loading only shows the preloader; hiding it happens solely on the HideProgress event,
        // and other states are ignored.
        supportChatViewModel.state.collectStateDistinctChanged(this) {
            when (it) {
                SupportScreenState.Loading -> progressLogoVisibility(true)
                is SupportScreenState.Data -> handleInitialData(it)
                else -> {}
            }
        }
    }

    private fun collectChatEvents() {
        // Scoped to the view lifecycle so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            supportChatViewModel.chatEventsFlow.collect {
                when (it) {
                    is SupportChatEvent.OpenJsChat -> openChatJS(it.supportChatType)
                    SupportChatEvent.HideProgress -> progressLogoVisibility(false)
                    SupportChatEvent.ShowConnectionFailedMessage -> showConnectionFailedMessage()
                    SupportChatEvent.CloseSupportDialog -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    is SupportChatEvent.UploadImage -> handleUploadImageEvent(it.filePathCallback, it.fileChooserParams)
                }
            }
        }
    }

    private fun openChatJS(chatType: SupportChatType) {
        // Each chat type maps to a different function on window.chat in the loaded page.
        val supportChatScript = when (chatType) {
            SupportChatType.STANDART -> "window.chat.openChat();"
            SupportChatType.REGISTRATION -> "window.chat.openRegistrationChat();"
            SupportChatType.WAIT_MESSAGE -> "window.chat.show();"
        }
        // The snippet is wrapped in an immediately invoked function, and the null callback
        // discards its return value.
        binding?.supportWebView?.evaluateJavascript("javascript:(function() {$supportChatScript})();", null)
    }

    private fun progressLogoVisibility(show: Boolean) {
        binding?.lPreloader?.let { preloader ->
            preloader.root.visibleOrGone(show)
            // Cancelling before a possible restart keeps at most one timer running, even if
            // Loading arrives twice.
            timerProgressLoader?.cancel()

            if (show) {
                runProgressLoaderTimer()
            } else {
                // The timer is already cancelled above, so stopping the drawable leaves it still.
                animateView(preloader.ivAnimatable, false)
            }
        }
    }

    private fun runProgressLoaderTimer() {
        binding?.lPreloader?.let { preloader ->
            timerProgressLoader = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, so the drawable restart is
                    // posted to the UI thread.
                    requireActivity().runOnUiThread(ProgressLoaderRunnable(this@SupportChatFragment, preloader))
                }
            }

            timerProgressLoader?.schedule(timerTask, 0, PROGRESS_PERIOD)
        }
    }

    /**
     * Left public so ProgressLoaderRunnable can call it; does nothing when the view is null or its
     * drawable is not Animatable.
     */
    fun animateView(view: ImageView?, isStart: Boolean = true) {
        (view?.drawable as? Animatable)?.apply { if (isStart) start() else stop() }
    }


    /**
     * Clears cookies and cache, then loads the chat page with the JS interface attached.
     */
    private fun handleInitialData(data: SupportScreenState.Data){
        binding?.supportWebView?.apply {
            webChromeClient = data.chatWebChromeClient
            // The same name is used in onDestroyView to remove the interface.
            addJavascriptInterface(data.supportChatJavascriptInterface, "SupportChatJavascriptInterface")

            CookieManager.getInstance().apply {
                // Pending cookie changes are persisted before all cookies are removed.
                flush()
                // Clearing the cache and loading the page happen in the removal callback, so the
                // page only loads after the cookies are gone.
                removeAllCookies {
                    clearCache(true)
                    loadDataWithBaseURL("https://widget.yhelper.net", data.pageContent, HTML_MIME_TYPE, UTF_8, null)
                }
            }
        }
    }

    private fun showConnectionFailedMessage(){
        requireActivity().runOnUiThread {
            Toast.makeText(requireContext(), getString(R.string.error_support_chat_connection_failed), Toast.LENGTH_LONG).show()
        }
        // Closing runs right after the toast is posted, without waiting for it to appear.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleUploadImageEvent(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?){
        // Stored before any launch so that either result handler can answer it.
        filePathUploadCallback = filePathCallback
        fileChooserParams?.let {
            try {
                // createIntent builds the picker intent from the page's chooser parameters; when
                // no activity can handle it, or the parameters are null, a generic image chooser
                // is used instead.
                getContentAutoResult.launch(it.createIntent())
            } catch (e: ActivityNotFoundException) {
                showFileChooser()
            }
        } ?: run {
            showFileChooser()
        }
    }

    private val selectImageChooserResult = registerForActivityResult(StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                // A result with no pending callback is ignored.
                if(filePathUploadCallback == null) return@registerForActivityResult

                val resultUri = result.data?.data

                // When the result carries no Uri, null is passed to the callback rather than an
                // empty array.
                filePathUploadCallback?.onReceiveValue(resultUri?.let { arrayOf(it) })
                filePathUploadCallback = null
            }
            RESULT_CANCELED -> {
                filePathUploadCallback?.onReceiveValue(emptyArray())
            }
        }
    }

    private fun showFileChooser() {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Restricts the picker to images that can be opened as streams.
        photoPickerIntent.type = IMAGE_TYPE
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)

        val chooserIntent = Intent.createChooser(photoPickerIntent, SELECT_PICTURE_TITLE)

        selectImageChooserResult.launch(chooserIntent)
    }


    override fun onDestroyView() {
        binding?.supportWebView?.apply {
            // The bridge is detached while the WebView still exists.
            removeJavascriptInterface("SupportChatJavascriptInterface")
        }
        supportChatViewModel.setIsFragmentVisible(false)
        // Stops further restart ticks from posting work after the view is gone.
        timerProgressLoader?.cancel()
        super.onDestroyView()
    }
}
