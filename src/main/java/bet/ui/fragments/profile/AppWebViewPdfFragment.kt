/*
 * Shows a PDF in a WebView by wrapping the PDF link from the fragment arguments in an embedded
 * Google Docs viewer URL. The page client uses a flag set in onPageStarted to decide what to do
 * when a page finishes: if no start was seen, it loads the viewer URL again. After a finish that
 * did follow a start, it hides the loading overlay after a short delay.
 */
package bet.ui.fragments.profile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.databinding.FragmentAppWebviewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppWebViewPdfFragment : BaseBindingMainFragment<FragmentAppWebviewBinding>() {

    companion object {
        const val PDF_URL = "PDF_URL"
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppWebviewBinding =
        FragmentAppWebviewBinding.inflate(inflater, container, attachToParent)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated() {
        super.onViewCreated()
        val pdfUrl = arguments?.getString(PDF_URL)
        binding?.toolBar?.bindSimpleToolbar(title = "PDF Viewer", onBackPressed = {
            closeCurrentFragment()
        })
        // Set by onPageStarted and never reset, so the viewer URL is reloaded only while no page
        // start has been reported.
        var isCorrectLoad = false
        // The PDF link is inserted into the query exactly as it was passed in the arguments.
        val viewerUrl = "http://docs.google.com/gview?embedded=true&url=${pdfUrl}"

        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    isCorrectLoad = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A null binding means the view has been torn down, so there is nothing left
                    // to reload or reveal.
                    if (binding == null) return
                    if (!isCorrectLoad) {
                        view?.loadUrl(viewerUrl)
                        return
                    }
                    successFinishLoading()
                }
            }
            webChromeClient = WebChromeClient()
        }
        binding?.webView?.loadUrl(viewerUrl)
    }

    /**
     * Runs in viewLifecycleOwner's scope, so the pending delay is cancelled if the view is
     * destroyed within the 500 ms.
     */
    private fun successFinishLoading() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding?.progress?.isVisible = false
            binding?.backgroundView?.isVisible = false
            binding?.tvError?.isVisible = false
            // Raises the WebView above its sibling overlay views in the same parent.
            binding?.webView?.bringToFront()
        }
    }

}
