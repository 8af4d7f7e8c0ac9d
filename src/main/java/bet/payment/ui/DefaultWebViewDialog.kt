/*
 * Shows a full-screen dialog whose WebView loads the URL given to showDialog, and closes it when
 * navigation reaches a given redirect URL or a URL that isPaymentUrl accepts. showDialog puts both
 * URLs in the fragment arguments, and onViewCreated reads them back, sets up the WebView and
 * starts loading. On a redirect match, the full URL is posted to the parent fragment manager under
 * REDIRECT_URL_RESULT before the dialog closes, so the caller must listen on that key. Back
 * presses step back through WebView history first and close the dialog once no history is left.
 */
package bet.payment.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bet.payment.R
import bet.payment.databinding.DialogDefaultPaymentBinding
import bet.payment.isPaymentUrl

class DefaultWebViewDialog : DialogFragment() {

    companion object {
        private val TAG: String? = DefaultWebViewDialog::class.simpleName

        private const val URL_KEY = "URL_KEY"
        private const val REDIRECT_URL_KEY = "REDIRECT_URL_KEY"
        /**
         * Public because it is both the fragment-result request key and the bundle key holding the
         * matched URL.
         */
        const val REDIRECT_URL_RESULT = "REDIRECT_URL_RESULT"

        /**
         * With redirectUrl null, only the isPaymentUrl check, the close button, the back key or a
         * missing URL end the dialog.
         */
        fun showDialog(fm: FragmentManager, url: String, redirectUrl: String? = null) {
            val dialog = DefaultWebViewDialog().apply {
                arguments = bundleOf(
                    URL_KEY to url,
                    REDIRECT_URL_KEY to redirectUrl,
                )
            }
            dialog.show(fm, TAG)
        }
    }

    /**
     * Set in onCreateView; every read goes through safe calls.
     */
    private var binding: DialogDefaultPaymentBinding? = null

    override fun getTheme(): Int = R.style.FullScreenUpdateDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher.apply {
            val dialog = this@DefaultWebViewDialog

            // Tied to this fragment's lifecycle, so the callback is removed when the dialog is
            // destroyed. The dialog's window takes back first and hands it here (onCreateDialog).
            this?.addCallback(
                dialog,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (binding?.webView?.canGoBack() == true) {
                            binding?.webView?.goBack()
                        } else {
                            // Disabling first lets later back presses go to other callbacks while
                            // the dismissal is pending.
                            isEnabled = false
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                },
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // Without this override the window would close the dialog itself and skip the WebView
            // history check in the onCreate callback.
            override fun onBackPressed() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogDefaultPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val redirectUrl = arguments?.getString(REDIRECT_URL_KEY)

        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
        }
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?,
            ): Boolean {
                // Hand the reached redirect URL back to the parent fragment and close
                redirectUrl?.let {
                    // This is a substring match: with redirect "/done", a request for
                    // "/done?status=ok" matches, and that whole URL is returned.
                    if (request?.url.toString().contains(it)) {
                        val bundle = bundleOf(
                            REDIRECT_URL_RESULT to request?.url.toString(),
                        )
                        parentFragmentManager.setFragmentResult(REDIRECT_URL_RESULT, bundle)
                        dismissAllowingStateLoss()
                        // Returning true keeps the WebView from loading the matched URL.
                        return true
                    }
                }
                // This runs after the redirect check, so a URL that passes both still delivers its
                // result first.
                if (request?.url.toString().isPaymentUrl()) {
                    dismissAllowingStateLoss()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding?.closeBtn?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // With no URL argument there is nothing to show, so the dialog closes at once.
        arguments?.getString(URL_KEY)?.let {
            binding?.webView?.loadUrl(it)
        } ?: run { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen width and height each time the dialog
        // starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }
}
