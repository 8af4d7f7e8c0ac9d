/*
 * Shows the casino bonus terms page in a WebView and hides parts of the site's own layout so only
 * the terms remain. The page address depends on the product type and the current language's CMS
 * locale. A loading overlay is shown once loading starts, and each page-finished callback both
 * clears the overlay and starts timed JavaScript passes that hide header, footer and banner
 * elements. Back presses from the system and from the toolbar first walk back through the
 * WebView's history before leaving the screen.
 */
package bet.ui.fragments.profile.terms_and_conditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import bet.R
import bet.core.LanguageAppContainer
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_ui.base.BaseBindingFragment
import bet.databinding.FragmentCasinoBonusTermsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CasinoBonusTermsFragment : BaseBindingFragment<FragmentCasinoBonusTermsBinding>() {
    companion object {
        private const val TAG = "CasinoBonusTermsFragment"
        private const val GG_CASINO_TERMS_ADDRESS = "casino-bonus-terms"
        /**
         * The GGBET_UA product uses this path; every other product uses the one above.
         */
        private const val GG_UA_CASINO_TERMS_ADDRESS = "terms-and-conditions-bonuses"

        /**
         * Each entry is passed to getElementsByClassName, so a space-separated string matches only
         * elements carrying all of those classes, and only the first match is hidden.
         */
        private val listOfElementsToHide = listOf(
            "header header--casino",
            "header__wrapper header-affix affix",
            "header",
            "cookie-agreement",
            "footer",
            "navbar",
            "btn-chat btn-chat--fixed btn-chat--left",
            "sticky top-0 z-80",
            "fixed bottom-0 left-0 z-80 flex w-full justify-between bg-primary-black p-1 md:hidden",
            "w-full bg-surface-dark font-roboto",
            "static-page_mobile-navigation__E91y6",
            "fixed bottom-0 left-0 z-90 box-border flex w-full items-center justify-center bg-[rgba(28,42,56,.9)] p-[5px]",
            "banner__wrap",
        )
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCasinoBonusTermsBinding {
        // attachToParent is ignored; the view is never attached here, leaving that to the fragment
        // machinery.
        return FragmentCasinoBonusTermsBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding?.webView?.canGoBack() == true) {
                        binding?.webView?.goBack()
                    } else {
                        // Disabling first makes the dispatcher skip this callback, so the
                        // following onBackPressed performs the default back action instead of
                        // recursing here.
                        isEnabled = false
                        activity?.onBackPressed()
                    }
                }
            })
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.toolBar?.bindSimpleToolbar(
            title = context?.getString(R.string.casino_bonus_terms_conditions),
            onBackPressed = {
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    closeCurrentFragment()
                }
            })
        initWebView()
        // The product type picks the last path segment, and the language container supplies the
        // locale segment before it.
        val currentProject = if (getProductType() == EProductType.GGBET_UA) {
            GG_UA_CASINO_TERMS_ADDRESS
        } else {
            GG_CASINO_TERMS_ADDRESS
        }
        val loadingUrl = "https://terms-host.example/${LanguageAppContainer.getLanguage?.invoke()?.cmsLocale}/$currentProject"
        binding?.webView?.loadUrl(loadingUrl)
        // The overlay stays visible until onPageFinished calls successFinishLoading.
        setLoading()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                saveFormData = false
                setSupportZoom(true)
                domStorageEnabled = true
                allowContentAccess = true
                // Every load is fetched from the network, so edits to the terms page show up
                // without clearing a cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
                setSupportMultipleWindows(false)
            }
            webViewClient = object : WebViewClient() {
                // This fires for each finished page, including pages reached through links or
                // goBack, so every page gets the same cleanup.
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Skips the work when the view has already been torn down.
                    binding ?: return
                    successFinishLoading()
                    cleanupPage()
                }
            }

            webChromeClient = WebChromeClient()

        }
    }

    private fun setLoading() {
        binding?.progress?.visibility = View.VISIBLE
        binding?.backgroundView?.visibility = View.VISIBLE
    }

    private fun successFinishLoading() {
        // Tied to the view lifecycle, so the delayed hide is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500L)
            binding?.progress?.visibility = View.GONE
            binding?.backgroundView?.visibility = View.GONE
            binding?.tvError?.visibility = View.GONE
            // Raises the WebView above the progress and background views so it is drawn on top.
            binding?.webView?.bringToFront()
        }
    }

    // Hides the site's navigation, footer and banners inside the loaded page, repeating after delays
    private fun cleanupPage() {
        // Runs on its own coroutine alongside successFinishLoading, so both start 500 ms after the
        // page finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500L)
            // Each class string is evaluated as a separate script; when nothing matches, [0] is
            // undefined and only that one script throws inside the page.
            listOfElementsToHide.forEach { elementTag ->
                binding?.webView?.evaluateJavascript(
                    "document.getElementsByClassName('${elementTag}')[0].style.display='none'; ",
                    null
                )
            }
            binding?.webView?.evaluateJavascript(
                "document.getElementsByClassName('container')[0].style.padding = '8px'",
                null
            )

            // A second pass 1100 ms after the page finishes hides one bottom bar again and resets
            // the padding.
            delay(600L)
            binding?.webView?.evaluateJavascript(
                "document.getElementsByClassName('fixed bottom-0 left-0 z-90 box-border flex w-full items-center justify-center bg-[rgba(28,42,56,.9)] p-[5px]')[0].style.display='none'; ",
                null
            )
            binding?.webView?.evaluateJavascript(
                "document.getElementsByClassName('container')[0].style.padding = '8px'",
                null
            )

            // The last pass runs 59600 ms after the page finishes (500 + 600 + 58500) and hides
            // the banner wrapper once more.
            delay(58500L)
            Log.d(TAG, "cleanupPage: NOW!")
            binding?.webView?.evaluateJavascript(
                "document.getElementsByClassName('banner__wrap')[0].style.display='none'; ",
                null
            )
            binding?.webView?.evaluateJavascript(
                "document.getElementsByClassName('container')[0].style.padding = '8px'",
                null
            )
        }
    }

}
