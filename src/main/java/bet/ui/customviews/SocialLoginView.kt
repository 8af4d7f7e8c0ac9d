/*
 * Builds one image button for each recognised social network name and starts a login when a button
 * is tapped. On a tap, GOOGLE is handed to Listener.onGoogleLoginClicked unless getProductType
 * returns EProductType.GGBET_UA. Otherwise, if getPackageBrowserName finds a browser, the view
 * binds that browser's Custom Tabs service and opens the login page in a Custom Tab. If no browser
 * is found, it opens a full-screen dialog with a WebView that watches redirects for a token query
 * parameter. clientTab and sessionTab hold the Custom Tabs binding state, which is shared across
 * taps through the lazily created connection.
 */
package bet.ui.customviews

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat

import bet.R
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.data.enums.SocialNetwork
import bet.databinding.ViewSocialLoginBinding
import bet.payment.getPackageBrowserName
import bet.utils.hide
import bet.utils.show

class SocialLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * The WebView path is the only one in this view that reports a token; the Custom Tab path
     * reports nothing back here.
     */
    interface Listener {

        fun onL4PTokenReceived(token: String)
        fun onGoogleLoginClicked()
    }

    interface SocialAuthListener {
        fun onTokenReceivedViaDeepLink(token: String?)
    }

    private var viewBinding: ViewSocialLoginBinding? = null
    /**
     * This stays null until the service connects, and it is cleared again on disconnect.
     */
    private var clientTab: CustomTabsClient? = null
    private var sessionTab: CustomTabsSession? = null
    /**
     * Created on first use, so the same connection object is reused for every bind.
     */
    private val connection: CustomTabsServiceConnection by lazy { createCustomTabService() }

    var listener: Listener? = null

    init {
        initBinding(context)
    }

    fun showLoader() { viewBinding?.loader.show() }
    fun hideLoader() { viewBinding?.loader.hide() }

    fun createAvailableSocialNetworksButtons(socialNetworks: List<String>) {
        viewBinding?.let { socialNetworksBinding ->
            socialNetworksBinding.llSocialNetworks.removeAllViews()
            // The index counts every entry, including names that SocialNetwork.from does not
            // recognise. So with ["x", "google"], the only button has index 1 and still gets a
            // start margin.
            socialNetworks.onEachIndexed { index, value ->
                if (SocialNetwork.from(value) != null) {
                    ImageButton(context).apply {
                        val params = LinearLayout.LayoutParams(
                            resources.getDimensionPixelSize(BTN_WIDTH),
                            resources.getDimensionPixelSize(BTN_HEIGHT))
                        // Spacing goes before every button except the one at index 0.
                        if (index != 0) params.marginStart = resources.getDimensionPixelSize(
                            BTN_MARGIN_START)
                        layoutParams = params
                        background = ContextCompat.getDrawable(context, R.drawable.bg_social_icon)
                        setImageResource(SocialNetwork.from(value)!!.icon)
                        setOnClickListener {
                            if (SocialNetwork.from(value) == SocialNetwork.GOOGLE &&
                                getProductType() != EProductType.GGBET_UA) {
                                listener?.onGoogleLoginClicked()
                            } else {
                                getPackageBrowserName(context)?.let { packageBrowserName ->
                                    bindCustomTabService(context, packageBrowserName)
                                    startCustomTab(getSocialLinkForCustomTab(SocialNetwork.from(
                                        value)!!.value), packageBrowserName)
                                } ?: startWebView(SocialNetwork.from(value)!!)
                            }
                        }
                    }.also { socialNetworksBinding.llSocialNetworks.addView(it) }
                }
            }
        }
    }

    private fun initBinding(context: Context) {
        viewBinding = ViewSocialLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This differs from the web view link only in its redirect and receiver parameters.
     */
    private fun getSocialLinkForCustomTab(socialNetwork: String): String {
        return "https://login4play.com/$socialNetwork?host=&redirect_uri=social%3A%2F%2Fapp.sportsbook.example&receiver=social%3A%2F%2Fapp.sportsbook.example&nocache=1"
    }

    private fun getSocialLinkForWebView(socialNetwork: String): String {
        return "https://login4play.com/$socialNetwork?host=&redirect_uri=https%253A%252F%252Fsportsbook.example&receiver=sportsbook.example://&nocache=1"
    }

    private fun startCustomTab(url: String, packageBrowser: String) {
        // On the first tap the service usually has not connected yet, so sessionTab is null and
        // this hint is skipped.
        sessionTab?.mayLaunchUrl(Uri.parse(url), null, null)
        CustomTabsIntent.Builder()
            .setUrlBarHidingEnabled(true)
            .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(
                ContextCompat.getColor(context, R.color.surface_middle)).build())
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK,
                CustomTabColorSchemeParams.Builder().setToolbarColor(
                    ContextCompat.getColor(context, R.color.surface_middle)).build())
            .build()
            .also { it.intent.setPackage(packageBrowser) }
            .launchUrl(context, Uri.parse(url))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startWebView(socialNetwork: SocialNetwork) {
        if (context != null) {
            with(Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)) {
                setContentView(R.layout.dialog_social_network_sign_in)
                val bar = findViewById<ProgressBar>(R.id.loader)
                val webView = findViewById<WebView>(R.id.wv).apply {
                    // The user agent is chosen per network, and null for any other network falls
                    // back to the WebView default.
                    settings.userAgentString = when (socialNetwork) {
                        SocialNetwork.FACEBOOK -> "Mozilla/5.0 (iPhone; Intel Mac OS X 12_3_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.75 Safari/537.36"
                        SocialNetwork.GOOGLE -> System.getProperty("http.agent")
                        else -> null
                    }
                    settings.javaScriptEnabled = true
                    setBackgroundColor(Color.TRANSPARENT)
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Returning false lets WebView load the URL itself, except for the
                        // redirect carrying the token, which is handled here and not loaded.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            // The login service returns the token as a query parameter of the redirect
                            val uri = Uri.parse(url)
                            // Whenever the key is present, the dialog closes and the URL is not
                            // loaded, even when no value can be read.
                            if (uri.queryParameterNames.contains(LOGIN4PLAY_TOKEN_KEY)) {
                                uri.getQueryParameter(LOGIN4PLAY_TOKEN_KEY)?.let {
                                    stopLoading()
                                    listener?.onL4PTokenReceived(it)
                                }
                                dismiss()
                                return true
                            }
                            return false
                        }

                        override fun onPageCommitVisible(view: WebView?, url: String?) {
                            super.onPageCommitVisible(view, url)
                            // The loader stays until the first page's content becomes visible.
                            bar.hide()
                        }
                    }
                }
                with(webView) {
                    loadUrl(getSocialLinkForWebView(socialNetwork.value))
                    show()
                }
                // Here show() is the dialog's own; inside with(webView) it shows the web view.
                show()
                // The bar is shown after the dialog opens and is hidden again by
                // onPageCommitVisible.
                bar.show()
            }
        }
    }

    private fun createCustomTabService(): CustomTabsServiceConnection {
        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                clientTab = client
                // Warmup and newSession only happen once a connection arrives, which is after
                // bindCustomTabsService returns.
                clientTab?.warmup(0L)
                sessionTab = clientTab?.newSession(CustomTabsCallback())
            }

            /**
             * Clearing clientTab lets the next tap bind again past the guard in
             * bindCustomTabService.
             */
            override fun onServiceDisconnected(name: ComponentName?) {
                clientTab = null
                sessionTab = null
            }
        }
    }

    private fun bindCustomTabService(context: Context, packageBrowser: String) {
        // While a bind is still pending, clientTab is null, so a second tap calls
        // bindCustomTabsService again.
        if (clientTab != null) return
        CustomTabsClient.bindCustomTabsService(context, packageBrowser, connection)
    }

    companion object {
        /**
         * These are dimension resource ids, resolved to pixels when each button is built.
         */
        private val BTN_WIDTH = R.dimen.social_login_btn_width
        private val BTN_HEIGHT = R.dimen.social_login_btn_height
        private val BTN_MARGIN_START = R.dimen.social_login_btn_margin_start
        /**
         * The query parameter name that startWebView looks for in each redirect URL.
         */
        const val LOGIN4PLAY_TOKEN_KEY = "token"
    }
}
