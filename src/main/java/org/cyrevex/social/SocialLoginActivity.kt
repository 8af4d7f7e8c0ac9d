/*
 * Runs a social login for a caller that passes the login URL as EXTRA_SOCIAL_URL and gets back
 * either RESULT_OK with the token under RESULT_SOCIAL_TOKEN or RESULT_CANCELED. onCreate only
 * reads the extras, and the first onResume picks the method. That method is a Custom Tab in the
 * package chosen by getPackageBrowserName or, when none is found, a WebView inside this activity.
 * The token is read from the token query parameter of a redirect, arriving through onNewIntent for
 * the tab and shouldOverrideUrlLoading for the WebView. socialLoginMethod records the choice so
 * that later resumes do not relaunch.
 */
package org.cyrevex.social

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

class SocialLoginActivity : AppCompatActivity() {

    private var customTabColorSchemeId = 0
    private var socialLink: String? = null
    private var clientTab: CustomTabsClient? = null
    private var sessionTab: CustomTabsSession? = null
    /**
     * Starts UnConfigured and changes once, in checkCustomTabAvailabilityAndLaunchUrl, because
     * onResume launches only from UnConfigured.
     */
    private var socialLoginMethod: SocialLoginMethod = SocialLoginMethod.UnConfigured
    /**
     * Lazy so that the same connection object is passed to every bind call.
     */
    private val connection by lazy {
        createCustomTabService()
    }

    sealed class SocialLoginMethod {
        object CustomTabMethod : SocialLoginMethod()
        object WebViewMethod : SocialLoginMethod()
        object UnConfigured : SocialLoginMethod()
    }

    companion object {
        const val SOCIAL_SCHEME = "social"
        const val META_DATA_CUSTOM_TAB_COLOR_SCHEME =
            "org.cyrevex.social.CUSTOM_TAB_COLOR_SCHEME"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val HTTPS_SCHEME = "https%3A%2F%2"
        const val EXTRA_SOCIAL_URL = "SOCIAL_URL"
        const val RESULT_SOCIAL_TOKEN = "SOCIAL_TOKEN"
        const val REDIRECT_LINK_PARAM_TOKEN_KEY = "token"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_login)
        getExtraData()
    }

    /**
     * Handles an intent delivered to the running activity: a data string starting with
     * SOCIAL_SCHEME and carrying a token parameter finishes with that token, and any other intent
     * is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var isSocialScheme = false
        intent?.apply {
            dataString?.apply {
                isSocialScheme = startsWith(SOCIAL_SCHEME)
            }
        }
        if (isSocialScheme) {
            val tokenParameterValue = intent?.data
                ?.let { linkUri ->
                    if (REDIRECT_LINK_PARAM_TOKEN_KEY in linkUri.queryParameterNames) {
                        linkUri.getQueryParameter(REDIRECT_LINK_PARAM_TOKEN_KEY)
                    } else null
                }
            tokenParameterValue?.let {
                setTokenResult(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate still sees UnConfigured and launches the flow; any
        // resume after the tab was launched ends the activity as cancelled, while WebViewMethod
        // resumes do nothing.
        if (socialLoginMethod is SocialLoginMethod.CustomTabMethod) {
            setResultCanceled()
        } else if (socialLoginMethod is SocialLoginMethod.UnConfigured) {
            checkCustomTabAvailabilityAndLaunchUrl()
        }
    }

    private fun getExtraData() {
        val extraUrl = intent.getStringExtra(EXTRA_SOCIAL_URL)
        // Without the URL the activity finishes cancelled and socialLink stays null, so the launch
        // step does nothing.
        if (extraUrl == null) {
            setResultCanceled()
        } else {
            socialLink = extraUrl

            // The toolbar color resource id comes from the app's manifest meta-data, and black is
            // used when the key or the whole bundle is missing.
            customTabColorSchemeId = getPackageInfo().metaData?.getInt(
                META_DATA_CUSTOM_TAB_COLOR_SCHEME,
                android.R.color.black
            )
                ?: android.R.color.black
        }
    }

    private fun checkCustomTabAvailabilityAndLaunchUrl() {
        socialLink?.let {
            val packageBrowserName = getPackageBrowserName(this)
            if (packageBrowserName == null) {
                // Only the WebView path rewrites the percent-encoded social-scheme prefix in the
                // link to the https prefix; the Custom Tab gets the link unchanged.
                val httpSchemeUrl = it.replace(
                    oldValue = "social%3A%2F%2F",
                    newValue = "https%3A%2F%2F"
                )
                startWebView(httpSchemeUrl)
                socialLoginMethod = SocialLoginMethod.WebViewMethod
            } else {
                // Binding completes later through the connection callback, so startCustomTab
                // cannot count on sessionTab being set yet.
                bindCustomTabService(this, packageBrowserName)
                startCustomTab(it, packageBrowserName)
                socialLoginMethod = SocialLoginMethod.CustomTabMethod
            }
        }
    }

    private fun startCustomTab(url: String, packageBrowser: String) {
        // The prefetch hint runs only when a session exists from an earlier connection; otherwise
        // the null check skips it.
        sessionTab?.mayLaunchUrl(url.toUri(), null, null)
        // Resolving the meta-data id throws if it does not name a color resource.
        val color = ContextCompat.getColor(this, customTabColorSchemeId)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setUrlBarHidingEnabled(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
            )
            .setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_DARK,
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
            )
            .build()
            .apply {
                // Pinning the package makes the tab open in the chosen browser rather than in the
                // default handler.
                intent.setPackage(packageBrowser)
            }
        customTabsIntent.launchUrl(this, url.toUri())
    }

    private fun startWebView(url: String) {
        val progressBar = findViewById<ProgressBar>(R.id.loader)
        val socialWebView = findViewById<WebView>(R.id.social_login_web_view)

        // The user agent depends on which provider constant the URL contains, and null leaves the
        // WebView default.
        socialWebView.settings.userAgentString = when {
            url.contains(FACEBOOK) -> {
                "Mozilla/5.0 (iPhone; Intel Mac OS X 12_3_1) " +
                        "AppleWebKit/537.36 (KHTML, like Gecko) " +
                        "Chrome/100.0.4896.75 Safari/537.36"
            }
            url.contains(GOOGLE) -> {
                System.getProperty("http.agent")
            }
            else -> null
        }

        socialWebView.settings.javaScriptEnabled = true
        socialWebView.setBackgroundColor(Color.TRANSPARENT)
        socialWebView.settings.domStorageEnabled = true

        socialWebView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loads every navigated URL itself and then checks it for the token parameter; a
                // found token stops loading and finishes the activity with it.
                view.loadUrl(url)
                val tokenParameterValue: String? = url.toUri()
                    .let { linkUri ->
                        if (REDIRECT_LINK_PARAM_TOKEN_KEY in linkUri.queryParameterNames) {
                            linkUri.getQueryParameter(REDIRECT_LINK_PARAM_TOKEN_KEY)
                        } else {
                            null
                        }
                    }
                tokenParameterValue?.let {
                    socialWebView.stopLoading()
                    setTokenResult(it)
                }
                return false
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // The loader that is shown after the first loadUrl is hidden once a page is first
                // committed visible.
                progressBar.visibility = View.GONE
            }
        }
        socialWebView.loadUrl(url)
        progressBar.visibility = View.VISIBLE
    }

    private fun setResultCanceled() {
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    internal fun setTokenResult(token: String) {
        val intent = Intent().apply {
            putExtra(RESULT_SOCIAL_TOKEN, token)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun createCustomTabService(): CustomTabsServiceConnection {
        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                // warmup lets the browser start ahead of the launch, and the session is what the
                // prefetch in startCustomTab needs.
                clientTab = client.apply {
                    warmup(0L)
                }
                sessionTab = clientTab?.newSession(CustomTabsCallback())
            }

            /**
             * Clearing clientTab lets the next bindCustomTabService call bind again.
             */
            override fun onServiceDisconnected(name: ComponentName?) {
                clientTab = null
                sessionTab = null
            }
        }
    }

    private fun bindCustomTabService(context: Context, packageBrowser: String) {
        // Skips binding while a client is held, so repeated launches do not rebind.
        if (clientTab != null) return
        CustomTabsClient.bindCustomTabsService(context, packageBrowser, connection)
    }
}
