/*
 * Base fragment that shows a site page in a WebView supplied by the subclass, along with a
 * preloader overlay, an animated logo and an optional swipe-refresh layout. The page comes from
 * the EXTRA_WEB_LINK argument as a PageWebView constant name, or the first constant if the
 * argument is absent, and its path is appended to the host URL builder. currentUrlPage is shared
 * state: page finishes and intercepted navigations update it, and pull-to-refresh and
 * onRefreshData reload it. The overlay is shown when a load starts and hidden only when page
 * script reports false through the JavaScript bridge.
 */
package bet.vulkan.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import bet.core.visibleOrGone
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.PageWebView
import bet.vulkan.utils.getHostUrlBuilder

abstract class BaseFragmentWebLink<T : ViewBinding> : BaseBindingFragment<T>() {

    companion object {
        val TAG = BaseFragmentWebLink::class.java.simpleName.toString()
    }

    abstract fun getLinkWebView(): WebView?

    abstract fun getLPreloader(): View

    abstract fun getIvAnimatable(): ImageView

    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    abstract fun hideHtmlElements(webView: WebView)

    private var currentUrlPage: String? = "https://sportsbook.example/en"

    override fun onViewCreated() {
        progressLogoVisibility(true)
        val uriBuilder = requireContext().getHostUrlBuilder()
        val uriString =
            arguments?.getString(EXTRA_WEB_LINK) ?: PageWebView.values().first().name
        currentUrlPage =
            uriBuilder.appendPath(PageWebView.valueOf(uriString).pathUrl).build().toString()

        // While the WebView has history, back navigates inside it. Otherwise the callback disables
        // itself before re-dispatching, because it would otherwise catch the same back press
        // again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (getLinkWebView()?.canGoBack() == true) {
                getLinkWebView()?.goBack()
            } else {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
        getLinkWebView()?.apply {
            with(settings) {
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // JavaScript must be enabled for the page to reach the bridge that hides the
                // preloader.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = customWebViewClient
            // The bridge is visible to page script under the class's simple name,
            // "WebLinkJavascriptInterface".
            addJavascriptInterface(webLinkJavascriptInterface, WebLinkJavascriptInterface.TAG)
            currentUrlPage?.let { loadUrl(it) }
        }
        getSwipeRefreshLayout()?.setOnRefreshListener {
            progressLogoVisibility(true)
            currentUrlPage?.let { getLinkWebView()?.loadUrl(it) }
        }
    }

    /**
     * The bridge is created on first use, when onViewCreated registers it.
     */
    private val webLinkJavascriptInterface by lazy {
        WebLinkJavascriptInterface(object : WebLinkJavascriptInterface.WebLinkJSEventListener {
            override fun onChangeVisibilityElementFromJs(isVisible: Boolean) {
                if (!isVisible)
                    // Bridge calls arrive on a WebView background thread, so the view changes are
                    // posted to the UI thread.
                    getLinkWebView()?.post {
                        progressLogoVisibility(false)
                    }
            }
        })
    }

    private val customWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The overlay is shown only when the starting URL equals the stored page, as set by an
            // intercepted navigation or an explicit load.
            if (currentUrlPage == url) {
                progressLogoVisibility(true)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The subclass hook runs after every finished load. The stored URL then becomes the
            // final one, which can differ from the requested URL after a redirect.
            getLinkWebView()?.let { hideHtmlElements(it) }
            url?.let { currentUrlPage = it }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Every navigation is taken over: the URL is stored and loaded in the same view, and
            // returning true stops the WebView's default handling.
            currentUrlPage = request?.url.toString()
            view?.let { currentUrlPage?.let { view.loadUrl(it) } }
            openFileByUrl(request?.url)
            return true
        }
    }

    internal fun progressLogoVisibility(isVisible: Boolean) {
        getLPreloader().visibleOrGone(isVisible)
        getIvAnimatable().animate(isVisible)
        // The swipe spinner is always cleared because the custom preloader takes its place.
        getSwipeRefreshLayout()?.isRefreshing = false
    }

    // Links whose path contains a "file" or "doc" segment are opened externally as PDF
    private fun openFileByUrl(url: Uri?) {
        // For example, the path /en/docs/terms has the segment "docs", which contains "doc", so
        // the PDF viewer is launched; a null URL does nothing.
        url?.pathSegments?.any { it.contains("file") || it.contains("doc") }
            ?.let { isContainFile ->
                if (!isContainFile) return
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(url, "application/pdf")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can view PDFs, the error is only logged and the page stays
                    // loaded in the WebView.
                    Log.e(TAG, "openFileByUrl: ", e)
                }
            }
    }

    override fun onRefreshData() {
        super.onRefreshData()
        val progress = getLinkWebView()?.progress
        // A progress of 0 or 100 means no load is underway, so a refresh never restarts a load in
        // progress; a missing WebView gives null and skips the reload.
        if (progress == 0 || progress == 100) {
            progressLogoVisibility(true)
            currentUrlPage?.let { getLinkWebView()?.loadUrl(it) }
        }
    }

}
