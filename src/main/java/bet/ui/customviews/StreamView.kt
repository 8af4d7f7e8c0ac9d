/*
 * Hosts one WebView that shows either a video stream URL or a generated match-tracker HTML page,
 * swapping in a progress bar while a page loads. The two load methods share currentViewType and
 * isStartLoad. Switching between the two kinds resets isStartLoad, and once a page has started
 * loading, later calls do nothing unless forced. The WebView client toggles progress bar and page
 * visibility and repaints the page body with the app's page background colour at the start and
 * finish of each load.
 */
package bet.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import bet.R
import bet.core.ELanguages
import bet.core.visibleOrGone
import bet.core.product_type.productType
import bet.core_models.enums.matches.EStreamProvider
import bet.core_models.matches.GGStreamData
import bet.databinding.ViewStreamBinding
import bet.ui.customviews.utils.buildMatchTrackerHtml
import bet.ui.fragments.detailmatch.EStreamType
import java.util.Locale

class StreamView : FrameLayout {

    private var currentViewType = EStreamType.STREAM
    /**
     * Set true by onPageStarted and cleared only when the content kind changes; while true,
     * repeated load calls for the same kind are no-ops.
     */
    private var isStartLoad = false
    private var streamView: ViewStreamBinding? = null

    constructor(context: Context) : super(context) {
        initComponents(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponents(context)
    }

    private fun initComponents(context: Context) {
        streamView = ViewStreamBinding.inflate(LayoutInflater.from(context), this, true)
        streamView?.webView?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                streamView?.pbStream.visibleOrGone(true)
                streamView?.webView.visibleOrGone(false)
                applyNewBackground(context)
                isStartLoad = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                streamView?.pbStream.visibleOrGone(false)
                streamView?.webView.visibleOrGone(true)
                applyNewBackground(context)
            }

            // Navigation away from the loaded page is blocked
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return true
            }
        }

        streamView?.webView?.webChromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // When the platform supplies no poster, a blank 50x50 bitmap is returned instead
                // of null.
                return if (super.getDefaultVideoPoster() == null) {
                    Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                } else super.getDefaultVideoPoster()
            }
        }

        streamView?.webView?.settings?.javaScriptEnabled = true
        streamView?.webView?.settings?.useWideViewPort = true
        streamView?.webView?.settings?.loadWithOverviewMode = true
        streamView?.webView?.settings?.mediaPlaybackRequiresUserGesture = false
        streamView?.webView?.isVerticalScrollBarEnabled = false
        streamView?.webView?.isHorizontalFadingEdgeEnabled = false
        streamView?.webView?.setScrollContainer(false)
        // Colour 0 is fully transparent, so the WebView itself paints no background.
        streamView?.webView?.setBackgroundColor(0)
        // Swallow move events so the page can't be scrolled
        streamView?.webView?.setOnTouchListener { v, event ->
            return@setOnTouchListener event.action == MotionEvent.ACTION_MOVE
        }
    }

    fun loadStream(stream: GGStreamData?, isAutoPlay: Boolean = false, isForce: Boolean = false) {
        if (stream == null) {
            Log.i(TAG, "Stream is null")
            return
        }
        if (currentViewType != EStreamType.STREAM) {
            isStartLoad = false
            currentViewType = EStreamType.STREAM
        }
        // Example: calling loadStream twice for the same stream without isForce loads it only
        // once, provided the first load has already reached onPageStarted.
        if (isForce || !isStartLoad) {
            val baseUrl = productType.baseUrl
            // Non-YouTube streams are requested with a Referer header set to the product base URL,
            // while YouTube gets no extra headers.
            val viewPoint = if (stream.type != EStreamProvider.YOUTUBE) {
                mapOf("Referer" to baseUrl)
            } else emptyMap()
            streamView?.webView?.loadUrl(appendAutoPlay(stream, isAutoPlay), viewPoint)
        }
    }

    fun loadBetRadar(url: String?, language: ELanguages, isForce: Boolean = false) {
        if (url == null) {
            Log.i(TAG, "BetRadar is null")
            return
        }
        if (currentViewType != EStreamType.BET_RADAR) {
            isStartLoad = false
            currentViewType = EStreamType.BET_RADAR
        }
        if (isForce || !isStartLoad) {
            // The URL is turned into an HTML page for the given language. That page is loaded with
            // the widget host as its base URL, so relative resources in the page resolve against
            // that host.
            streamView?.webView?.loadDataWithBaseURL("https://widgets.sir.sportradar.com", url.buildMatchTrackerHtml(language), "text/html", "utf-8", null);
        }
    }

    /**
     * Only a Twitch URL is changed, and only when autoplay is off, by appending autoplay=false as
     * an extra query parameter; every other case returns the URL as given.
     */
    private fun appendAutoPlay(stream: GGStreamData, isAutoPlay: Boolean): String {
        return when {
            isAutoPlay -> {
                stream.url
            }
            stream.type == EStreamProvider.TWITCH -> {
                stream.url + "&autoplay=false"
            }
            stream.type == EStreamProvider.YOUTUBE -> {
                stream.url
            }
            stream.type == EStreamProvider.FACEBOOK -> {
                stream.url
            }
            else -> stream.url
        }
    }

    private fun applyNewBackground(context: Context) {
        // Drops the alpha byte from the ARGB hex string
        val backgroundColor = ContextCompat.getColor(context, R.color.color_gg_primary_page_background)
            .toUInt()
            .toString(16)
            .uppercase(Locale.getDefault()).substring(2)
        // Runs as a javascript: URL in the current page, setting the body background to the hex
        // colour built above.
        val jScript = "javascript:document.body.style.setProperty(\"background-color\", \"#${backgroundColor}\");"
        streamView?.webView?.loadUrl(jScript)
    }

    companion object {
        val TAG = StreamView::class.simpleName
    }
}
