/*
 * Shows a row of social-login buttons and runs the chosen login either through the host or in a
 * full-screen WebView dialog. showAvailableSocialNetworks rebuilds the row from names, skipping
 * unknown ones. A tap on the GOOGLE entry goes to listener.onGoogleLoginClicked; any other network
 * opens the dialog on the auth URL. Its WebViewClient watches each navigation for the redirect.
 * When that redirect carries the token parameter, it passes the token to
 * listener.onL4PTokenReceived and closes the dialog.
 */
package bet.vulkan.ui.customviews

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import bet.vulkan.R
import bet.vulkan.data.enums.SocialNetwork
import bet.vulkan.databinding.ViewSocialLoginBinding
import bet.vulkan.utils.hide
import bet.vulkan.utils.show

class SocialLoginView : FrameLayout {

    /**
     * Set by the host before buttons are tapped; while null, the token and the GOOGLE click are
     * dropped, though the dialog still closes.
     */
    var listener: Listener? = null

    private var viewBinding: ViewSocialLoginBinding? = null

    /**
     * Query parameter name read from the redirect URL to get the token.
     */
    private val LOGIN4PLAY_TOKEN_KEY = "token"

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .let { layoutInflater ->
                ViewSocialLoginBinding.inflate(layoutInflater, this, true)
                    .also {
                        viewBinding = it
                    }
            }
    }

    /**
     * Builds a new dialog and WebView on every tap, with JavaScript and DOM storage on and a
     * transparent background.
     */
    private fun webViewSocialLogin(socialNetwork: SocialNetwork) {
        context?.let {
            val dialog = Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(R.layout.dialog_social_network_sign_in)
            val loader = dialog.findViewById<ProgressBar>(R.id.loader)
            val webView = dialog.findViewById<WebView>(R.id.wv)
            if (socialNetwork == SocialNetwork.FACEBOOK) {
                webView.settings.userAgentString =
                    "Mozilla/5.0 (iPhone; Intel Mac OS X 12_3_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.75 Safari/537.36"
            }
            webView.settings.javaScriptEnabled = true
            webView.setBackgroundColor(0)
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Returns false so navigation continues in this WebView, except for a recognised
                // login redirect, which is handled here and not loaded.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    // A recognised redirect without the token parameter falls through and loads
                    // normally.
                    if (isLogin4PlayRedirect(uri) && uri.queryParameterNames.contains(LOGIN4PLAY_TOKEN_KEY)) {
                        uri.getQueryParameter(LOGIN4PLAY_TOKEN_KEY)?.let {
                            webView.stopLoading()
                            listener?.onL4PTokenReceived(it)
                        }
                        // Dismisses even if the token value came back null, and returns true so
                        // the redirect page is never loaded.
                        dialog.dismiss()
                        return true
                    }
                    return false
                }

                // Hides the spinner once the first page content becomes visible.
                override fun onPageCommitVisible(view: WebView, url: String) {
                    super.onPageCommitVisible(view, url)
                    loader.hide()
                }
            }


            webView.loadUrl(getLogin4PlayAuthUrl(socialNetwork.value))
            dialog.show()
            // The spinner is shown after loadUrl, so it covers the dialog until
            // onPageCommitVisible hides it.
            loader.show()
        }
    }

    /**
     * Reads the expected targets from the auth URL itself: the receiver's scheme, and the
     * redirect_uri host, which is percent-decoded twice (by getQueryParameter and by Uri.decode)
     * because it is stored encoded twice.
     */
    private fun isLogin4PlayRedirect(uri: Uri): Boolean {
        val authUri = Uri.parse(getLogin4PlayAuthUrl(""))
        val redirectHost =
            Uri.parse(Uri.decode(authUri.getQueryParameter("redirect_uri").orEmpty()).orEmpty()).host
        val receiverScheme = Uri.parse(authUri.getQueryParameter("receiver").orEmpty()).scheme
        val host = uri.host
        // A URL with the receiver's scheme counts whatever its host; otherwise it must be https on
        // the redirect host or on the auth host.
        if (receiverScheme != null && receiverScheme.equals(uri.scheme, ignoreCase = true)) {
            return true
        }
        return "https".equals(uri.scheme, ignoreCase = true) && host != null &&
            (host.equals(redirectHost, ignoreCase = true) || host.equals(authUri.host, ignoreCase = true))
    }

    /**
     * The network value becomes the path; isLogin4PlayRedirect passes an empty one because it
     * reads only the query and host.
     */
    private fun getLogin4PlayAuthUrl(socialNetwork: String) =
        "https://login4play.com/$socialNetwork?host=&redirect_uri=https%253A%252F%252Fsportsapp.example&receiver=sportsapp.example://&nocache=1"

    /**
     * Clears the row and adds one button for each name that SocialNetwork.from resolves;
     * unresolved names are skipped.
     */
    fun showAvailableSocialNetworks(socialNetworks: List<String>) {
        viewBinding?.llSocialNetworks?.removeAllViews()
        // Counts only the buttons actually added
        var index = 0
        socialNetworks.forEach { socialNetworkStr ->
            val socialNetwork = SocialNetwork.from(socialNetworkStr) ?: return@forEach
            val imageButton = ImageButton(context)
            imageButton.layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(BTN_WIDTH),
                resources.getDimensionPixelSize(BTN_HEIGHT)
            ).also {
                // Spacing goes before every button but the first added one, so for ["x", "a", "b"]
                // with x unknown, a has no margin and b does.
                if (index != 0) {
                    it.marginStart = resources.getDimensionPixelSize(BTN_MARGIN_START)
                }
            }
            imageButton.background = ContextCompat.getDrawable(context, R.drawable.bg_social_icon)
            imageButton.setImageResource(socialNetwork.icon)
            imageButton.setOnClickListener {
                if (SocialNetwork.GOOGLE == socialNetwork) {
                    listener?.onGoogleLoginClicked()
                } else {
                    webViewSocialLogin(socialNetwork)
                }
            }
            viewBinding?.llSocialNetworks?.addView(imageButton)
            index++
        }
    }

    fun showLoader() {
        viewBinding?.loader.show()
    }

    fun hideLoader() {
        viewBinding?.loader.hide()
    }

    /**
     * Callbacks for the two login paths: a token taken from the WebView redirect, or a tap on the
     * GOOGLE button.
     */
    interface Listener {

        fun onL4PTokenReceived(token: String)

        fun onGoogleLoginClicked()
    }

    companion object {
        /**
         * Dimension resource ids for each button's size and the gap between buttons.
         */
        private val BTN_WIDTH = R.dimen.social_login_btn_width
        private val BTN_HEIGHT = R.dimen.social_login_btn_height
        private val BTN_MARGIN_START = R.dimen.social_login_btn_margin_start
    }

}
