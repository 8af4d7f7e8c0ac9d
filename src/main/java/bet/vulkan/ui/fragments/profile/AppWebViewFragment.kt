/*
 * Shows a web page in one of two ways, chosen by whether the FULL_URL argument is present. With
 * it, the view model's fullUrlData pair gives an address and the extra headers for loadUrl.
 * Without it, urlData gives HTML that is loaded as a document and then restyled with script URLs.
 * Each path installs its own WebViewClient, and both share the isOpened flag so that only the
 * first finished load hides the progress, background and error views and brings the web view to
 * the front. onViewCreated resets that flag and picks the path before anything loads.
 */
package bet.vulkan.ui.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentAppWebviewBinding
import bet.vulkan.viewmodel.AppWebViewModel
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for Rules, Terms, Privacy policy and others text web screens.
 * Can work in 2 mods:
 * 1. with full url
 * 2. with end segment only, like "about-us"
 */
class AppWebViewFragment : BaseBindingFragment<FragmentAppWebviewBinding>() {

    companion object {
        private const val TAG = "AppWebViewFragment"
        /**
         * These are argument keys: PAGE_ID and FULL_URL go to the view model, WEB_PATH_TITLE sets
         * the toolbar title, and whether FULL_URL is null alone decides which loading path runs.
         */
        const val PAGE_ID = "WEB_PATH_LINK"
        const val WEB_PATH_TITLE = "WEB_PATH_TITLE"
        const val FULL_URL = "WEB_PATH_FULL"

        /**
         * Segment values for the end-segment mode; this fragment itself reads none of them.
         */
        const val PRIVACY_SEGMENT = "privacy-policy"
        const val TERMS_SEGMENT = "terms-and-conditions"

        const val CASINO_TERMS = "casino-bonus-terms"
        const val ABOUT_US_SEGMENT = "about-us"
        const val CANCELLATION_POLICY_SEGMENT = "cancellation-policy"
        const val ANTI_MONEY_LAUNDERING_SEGMENT = "anti-money-laundering"
        const val RESPONSIBLE_GAMING_SEGMENT = "responsible-gaming"


        const val BETTING_RULES_SEGMENT = "bets-rules"
        const val BETTING_BONUS_CONDITIONS_SEGMENT = "betting-bonus-conditions"
    }

    /**
     * True only when the FULL_URL argument is non-null; set in onViewCreated.
     */
    private var isFullUrl = false

    /**
     * Created lazily on first access, with the segment and the full url as parameters; either may
     * be null when its argument is missing.
     */
    private val viewModel: AppWebViewModel by viewModel {
        parametersOf(arguments?.getString(PAGE_ID), arguments?.getString(FULL_URL))
    }

    /**
     * Shared by both WebViewClients; it stays false until the first load finishes, so the reveal
     * runs once per view creation.
     */
    private var isOpened = false

    override fun getBinging(inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppWebviewBinding {
        return FragmentAppWebviewBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        isFullUrl = arguments?.getString(FULL_URL) != null
        // Reset because the fragment instance can outlive its view; a stale true would leave the
        // loading views shown over a recreated view.
        isOpened = false
        binding?.toolBar?.bindSimpleToolbar(
            title = arguments?.getString(WEB_PATH_TITLE),
            onNavClick = ::closeCurrentFragment
        )
        if (isFullUrl) {
            bindFullUrlWebView()
        } else {
            bindEndSegmentWebView()
        }
    }

    private fun bindEndSegmentWebView() {
        binding?.webView?.let { webView ->
            with(webView.settings) {
                // JavaScript is needed for the javascript: URLs in changePageTheme; a textZoom of
                // 200 doubles text size against the default of 100.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                textZoom = 200
                setSupportZoom(true)
            }
            webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // Any navigation away from the loaded HTML, such as a tapped link, closes the
                    // fragment and is not loaded.
                    closeCurrentFragment()
                    return true
                }

                // Fires once per completed load, including the document given to
                // loadDataWithBaseURL; isOpened lets only the first load restyle the page and reveal
                // it, so later loads change nothing here.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (isOpened) {
                        return
                    }
                    isOpened = true
                    // Restyling runs before the binding check; changePageTheme tolerates a null
                    // binding on its own.
                    changePageTheme()
                    if (binding == null) {
                        return
                    }
                    // Waits until the view lifecycle is resumed, then 500 ms more, before swapping
                    // the loading views for the page.
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        delay(500)
                        binding?.apply {
                            progress.isVisible = false
                            backgroundView.isVisible = false
                            tvError.isVisible = false
                            webView.bringToFront()
                        }
                    }
                }
            }
        }
        viewModel.urlData.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                // A null value only sets the error text; nothing is hidden or revealed on this
                // branch.
                binding?.tvError?.setText(R.string.core__internal_error)
                return@observe
            }
            // The observed value is HTML content, not an address, so it goes through
            // loadDataWithBaseURL with an explicit type and charset.
            binding?.webView?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    private fun bindFullUrlWebView() {
        binding?.webView?.let { web ->
            with(web.settings) {
                // JavaScript stays at the WebView default here, and this path runs no restyling.
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
            }
            web.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView follow links itself, so navigation stays
                    // inside this screen.
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (isOpened) {
                        return
                    }
                    isOpened = true
                    if (binding == null) {
                        return
                    }
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        delay(500)
                        binding?.apply {
                            progress.isVisible = false
                            backgroundView.isVisible = false
                            tvError.isVisible = false
                            webView.bringToFront()
                        }
                    }
                }
            }
        }
        viewModel.fullUrlData.observe(viewLifecycleOwner) { fullUrlPair ->
            if (fullUrlPair == null) {
                binding?.tvError?.setText(R.string.core__internal_error)
                return@observe
            }
            // first is the address and second the map of extra request headers sent with it.
            binding?.webView?.loadUrl(fullUrlPair.first, fullUrlPair.second)
        }
    }

    /**
     * Injects simple in-place styles (margin, background and text color)
     * into the loaded page.
     */
    private fun changePageTheme() {
        // Each call runs one statement in the current page; void 0 stops the first from replacing
        // the document with its result.
        binding?.webView?.loadUrl("javascript:document.body.style.margin=\"4%\"; void 0")
        binding?.webView?.loadUrl("javascript:document.body.style.setProperty(\"background-color\", \"#262626\");")
        binding?.webView?.loadUrl("javascript:document.body.style.setProperty(\"color\", \"#FFFFFFFF\");")
    }
}
