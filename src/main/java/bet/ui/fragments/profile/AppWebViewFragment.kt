/*
 * Shows a page in a WebView inside a fragment, with the content chosen by AppWebViewModel from the
 * page id and full URL passed as arguments. The view model's state stream drives the screen:
 * Loading shows the progress overlay, URL or HTMLContent loads into the WebView, and Error swaps
 * the WebView for an error text. When the WebView reports a finished page, the overlay is hidden
 * after a short delay. Tapped links are routed by URL. Same-host links stay inside, mail links
 * open a chooser, PDF and DOCX go to a separate route, and the rest open in an external app. Both
 * the system back button and the toolbar back step through WebView history before leaving.
 */
package bet.ui.fragments.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.core.collectStateDistinctChanged
import bet.core.navigation.MessageRoute
import bet.databinding.FragmentAppWebviewBinding
import bet.ui.state.AppWebViewState
import bet.viewmodel.AppWebViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppWebViewFragment : BaseBindingMainFragment<FragmentAppWebviewBinding>() {

    companion object {
        /**
         * PAGE_ID and FULL_URL are passed to the view model; WEB_PATH_TITLE becomes the toolbar
         * title.
         */
        const val PAGE_ID = "WEB_PATH_LINK"
        const val FULL_URL = "WEB_PATH_FULL"
        const val WEB_PATH_TITLE = "WEB_PATH_TITLE"

        const val TERMS_SEGMENT = "terms-and-conditions"
        const val PRIVACY_SEGMENT = "privacy-policy"
        const val RESPONSIBLE_GAMING_SEGMENT = "responsible-gaming"
        const val ANTI_MONEY_LAUNDERING_SEGMENT = "anti-money-laundering"
        const val CANCELLATION_POLICY_SEGMENT = "cancellation-policy"
        const val ABOUT_US_SEGMENT = "about-us"
        const val CASINO_TERMS = "casino-bonus-terms"
        const val BETTING_BONUS_CONDITIONS_SEGMENT = "betting-bonus-conditions"
        const val BETTING_RULES_SEGMENT = "bets-rules"
        const val PUBLIC_OFFER_UA = "public-offer"
        const val TERMS_BONUS_UA = "terms-and-conditions-bonuses"
        const val GAMBLING_RULE_UA = "gambling-rules"

        /**
         * Combined with the host, this marks media file links that stay inside the WebView. It is
         * checked before the .pdf/.docx rule, so a host media URL ending in .pdf still loads in
         * place.
         */
        private const val GG_FILE = "/file/media"
        private const val PDF_VIEWER = "https://docs.google.com/viewer?embedded=true&url="
        private const val TAG = "AppWebViewFragment"
    }

    /**
     * Either argument is null when absent. Koin passes both to the view model in this order, and
     * the model is created lazily on first use.
     */
    private val viewModel by viewModel<AppWebViewModel> {
        parametersOf(
            arguments?.getString(PAGE_ID),
            arguments?.getString(FULL_URL)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is only active while the
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    // Disabling itself before re-dispatching stops the dispatcher from calling
                    // this callback again, which would loop. After this press the callback stays
                    // disabled.
                    this.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentAppWebviewBinding.inflate(inflater, container, attachToParent)


    override fun onViewCreated() {
        super.onViewCreated()
        // Mirrors the system back callback, but closes the fragment directly instead of
        // re-dispatching.
        binding?.toolBar?.bindSimpleToolbar(
            title = arguments?.getString(WEB_PATH_TITLE),
            onBackPressed = {
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    closeCurrentFragment()
                }
            },
        )

        // Settings and clients must be in place before bindListeners, because a state emission can
        // trigger loadUrl at once.
        initWebView()
        bindListeners()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.allowContentAccess = true

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // The first matching branch wins. False lets the WebView load the URL itself,
                    // and true means the fragment handled it. With a null request, toString yields
                    // "null", which falls through to the external-app branch.
                    return if (request?.url.toString().contains("sportsbook.example$GG_FILE")) {
                        false
                    } else if (request?.url.toString()
                            .startsWith("mailto:")
                    ) {
                        val intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse(request?.url?.toString())
                        )
                        startActivity(Intent.createChooser(intent, "Select email client"))
                        true
                    } else if (request?.url.toString().endsWith(".pdf")
                        || request?.url.toString().endsWith(".docx")
                    ) {
                        // Document links open a separate screen by route, with the URL or an empty
                        // string.
                        destinationTo(
                            MessageRoute.AppWebViewPdfRoute(
                                request?.url?.toString().orEmpty(),
                            ),
                        )
                        true
                    } else if (request?.url.toString().contains("sportsbook.example")) {
                        // Same-host links return false and load inside the WebView. Every
                        // other URL is handed to an external app and reported as handled.
                        false
                    } else {
                        // A missing handler app is only logged. True is still returned, so the
                        // WebView does not load the link either.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                        } catch (e: ActivityNotFoundException) {
                            Log.e(TAG, "shouldOverrideUrlLoading: ", e)
                        }
                        true
                    }

                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The page can finish after the view is gone. Both checks keep
                    // successFinishLoading from touching viewLifecycleOwner then.
                    if (binding != null && this@AppWebViewFragment.view != null) successFinishLoading()
                }

            }
            webChromeClient = object : WebChromeClient() {
                // Falls back to a 1x1 bitmap when the default poster is null, so video elements
                // get a blank poster instead of none.
                override fun getDefaultVideoPoster(): Bitmap? {
                    return super.getDefaultVideoPoster()
                        ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                }
            }
        }
    }

    private fun bindListeners() {
        // Loading only shows the overlay. Hiding it waits for onPageFinished rather than for a
        // later state.
        viewModel.state.collectStateDistinctChanged(this) { state ->
            when (state) {
                is AppWebViewState.Error -> errorLoading(error = state.error)
                is AppWebViewState.URL -> binding?.webView?.loadUrl(state.url, state.headers)
                is AppWebViewState.HTMLContent -> binding?.webView?.loadDataWithBaseURL(
                    "",
                    state.html,
                    "text/html",
                    "utf-8",
                    "",
                )

                AppWebViewState.Loading -> {
                    binding?.progress?.visibility = View.VISIBLE
                    binding?.backgroundView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Hides the WebView and spinner but keeps the background visible behind the error text.
     */
    private fun errorLoading(error: String) {
        binding?.progress?.visibility = View.GONE
        binding?.backgroundView?.visibility = View.VISIBLE
        binding?.tvError?.visibility = View.VISIBLE
        binding?.webView?.visibility = View.GONE
        binding?.tvError?.text = error
    }

    private fun successFinishLoading() {
        // Scoped to the view lifecycle, so the delayed update is cancelled if the view is
        // destroyed within the 500 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding?.progress?.visibility = View.GONE
            binding?.backgroundView?.visibility = View.GONE
            binding?.tvError?.visibility = View.GONE
            // Raises the WebView above its sibling overlay views in the parent's drawing order.
            binding?.webView?.bringToFront()
        }
    }
}
