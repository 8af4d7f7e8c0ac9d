/*
 * Base for fragments that show one site page in a WebView with a preloader overlay and
 * swipe-to-refresh. onViewCreated builds the start URL from the PageWebView name in the arguments
 * and records its host. It then installs a back handler and a WebView client, and loads the page.
 * The client keeps currentUrlPage pointing at the last page that finished, so refresh and
 * onRefreshData reload that page. Links on the same host or its subdomains stay in the WebView,
 * and other links go to an external ACTION_VIEW intent. The preloader is shown when the main URL
 * starts loading and hidden when page JavaScript reports through the JS interface that the watched
 * element is hidden.
 */
package bet.ui.fragments.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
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
import base.BaseBindingMainFragment
import bet.core.visibleOrGone
import bet.data.enums.PageWebView
import bet.utils.getHostUrlBuilder

abstract class BaseFragmentWebLink<T : ViewBinding> :
    BaseBindingMainFragment<T>() {

    abstract val lPreloader: View
    abstract val ivAnimatable: ImageView
    abstract val swipeRefreshLayout: SwipeRefreshLayout?

    abstract fun getLinkWebView(): WebView?
    abstract fun hideHtmlElements(webView: WebView)

    /**
     * Overwritten in onViewCreated before any load. After that it is updated on each finished page
     * and each in-host link.
     */
    private var currentUrlPage = "https://gg.bet/en"

    /**
     * While this is null, isBaseHostUrl returns false, so every tapped link is opened externally.
     */
    private var baseHost: String? = null

    private val webLinkJavascriptInterface: WebLinkJavascriptInterface by lazy {
        WebLinkJavascriptInterface(object : WebLinkJavascriptInterface.WebLinkJSEventListener {
            override fun onChangeVisibilityElementFromJs(isVisible: Boolean) {
                if (!isVisible) {
                    // JavaScript interface callbacks arrive on a background thread, so the view
                    // change is posted to the WebView's thread.
                    getLinkWebView()?.post {
                        progressLogoVisibility(false)
                    }
                }
            }
        })
    }

    private val customWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            // The preloader shows only when the URL that starts equals currentUrlPage, as on the
            // first load or a reload. Navigation to other URLs does not show it.
            if (currentUrlPage == url) {
                //start loading main url
                progressLogoVisibility(true)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Called after every finished page so the subclass can hide elements again on each new
            // document.
            getLinkWebView()?.let { hideHtmlElements(it) }//hide exist html view or js event
            if (url != null)
                currentUrlPage = url
        }

        // Always returns true, so the WebView never navigates on its own. In-host links are loaded
        // explicitly, and everything else leaves the app.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val requestUrl = request?.url
            if (isBaseHostUrl(requestUrl)) {
                currentUrlPage = requestUrl.toString()
                view?.loadUrl(currentUrlPage)
                // The same in-host URL is also offered to a PDF viewer app if its path looks like
                // a file or document.
                openFileByUrl(requestUrl)
            } else {
                openExternalUrl(requestUrl)
            }
            return true
        }
    }

    override fun onViewCreated() {

        progressLogoVisibility(true)

        // The argument must be a PageWebView constant name, because valueOf throws on any other
        // string. With no argument, the first constant is used.
        val pageTitle: String =
            arguments?.getString(EXTRA_WEB_LINK) ?: PageWebView.values().first().name

        val pageUri = getHostUrlBuilder(requireContext())
            .appendPath(PageWebView.valueOf(pageTitle).pathUrl)
            .build()
        baseHost = pageUri.host
        currentUrlPage = pageUri.toString()

        // The callback is tied to this fragment's lifecycle. When there is no history left, it
        // disables itself for good and calls onBackPressed again so the next handler receives the
        // back press.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (getLinkWebView()?.canGoBack() == true) {
                getLinkWebView()?.goBack()
            } else {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
        getLinkWebView()?.settings?.apply {
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        getLinkWebView()?.apply {
            webViewClient = customWebViewClient
            // Registered before loadUrl so the first page's scripts can reach the interface under
            // the TAG name.
            addJavascriptInterface(webLinkJavascriptInterface, WebLinkJavascriptInterface.TAG)
            loadUrl(currentUrlPage)
        }

        swipeRefreshLayout?.setOnRefreshListener {
            progressLogoVisibility(true)
            getLinkWebView()?.loadUrl(currentUrlPage)
        }
    }


    //preloader
    internal fun progressLogoVisibility(isVisible: Boolean) {
        lPreloader.visibleOrGone(isVisible)
        ivAnimatable.animate(isVisible)
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun isBaseHostUrl(url: Uri?): Boolean {
        val host = url?.host ?: return false
        val scheme = url.scheme ?: return false
        val expectedHost = baseHost ?: return false
        if (!scheme.equals("https", true) && !scheme.equals("http", true)) return false
        return host.equals(expectedHost, true) || host.endsWith(".$expectedHost", true)
    }

    private fun openExternalUrl(url: Uri?) {
        url ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the link, it is logged and the tap has no other effect.
            Log.e(TAG, "openExternalUrl: ", e)
        }
    }

    private fun openFileByUrl(url: Uri?) {
        // Example: the path "/en/docs/terms" has the segment "docs", so an intent opens the URL
        // typed as application/pdf. A path with no such segment does nothing here.
        url?.pathSegments?.firstOrNull { it.contains("file") || it.contains("doc") }?.let {
            try {
                with(Intent(Intent.ACTION_VIEW)) {
                    setDataAndType(url, "application/pdf")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "openFileByUrl: ", e)
            }
        }
    }

    override fun onRefreshData() {
        super.onRefreshData()

        // Reloads only when the WebView is idle, with progress at 0 or 100. With no WebView the
        // value is -1, and a load in progress is left alone.
        when (getLinkWebView()?.progress ?: -1) {
            0, 100 -> {
                progressLogoVisibility(true)
                getLinkWebView()?.loadUrl(currentUrlPage)
            }
        }

    }

    companion object {
        val TAG = "BaseFragmentWebLink"
    }
}

/** Starts the preloader image's animated drawable while it is shown and stops it when hidden. */
private fun ImageView.animate(isAnimate: Boolean) {
    val animatable = drawable as? Animatable ?: return
    if (isAnimate) animatable.start() else animatable.stop()
}
