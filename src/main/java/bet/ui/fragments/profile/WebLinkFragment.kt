/*
 * Hosts a swipe-refreshable web page whose views are handed to a base class, and injects a script
 * that hides parts of the site. The script polls every 500 ms. Whenever an element with class
 * header exists, it hides that element along with the menus, chat button and cookie banner; once
 * the header's computed display is none, it calls the bridge with false and stops. If no header
 * appears, the counter hits 20 on the 21st tick, about 10.5 s, and it likewise reports false and
 * stops. The bridge is addressed by the TAG name, so the interface must be exposed to the page
 * under that name.
 */
package bet.ui.fragments.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bet.databinding.FragmentWeblinkBinding

class WebLinkFragment : BaseFragmentWebLink<FragmentWeblinkBinding>() {
    override fun getLinkWebView(): WebView? = binding?.linkWebView
    override val swipeRefreshLayout: SwipeRefreshLayout? get() = binding?.swipeRefreshLayout
    /**
     * These two getters throw if read while binding is null, so they are usable only between view
     * creation and view destruction.
     */
    override val lPreloader: View get() = binding!!.lPreloader.root
    override val ivAnimatable: ImageView get() = binding!!.lPreloader.ivAnimatable

    // Polls the page to hide the site's header, menus and chat, then reports back through the JS interface.
    override fun hideHtmlElements(webView: WebView) = with(webView) {
        """
            javascript:(function() {
                let count = 0;
                var interval = setInterval(function() {
                    var header = document.getElementsByClassName("header")[0];
                    var menuHeader = document.getElementsByClassName('menu-header')[0];
                    var footerMenu = document.getElementsByClassName('footer-menu')[0];
                    var btnChat = document.getElementsByClassName('btn-chat')[0];
                    var cookieAgreement = document.getElementsByClassName('cookie-agreement')[0];
                    if (count++ == 20) {
                        count = 0;
                        ${WebLinkJavascriptInterface.TAG}.changeVisibilityElementFromJs(false);
                        clearInterval(interval);
                    }
                    if (typeof header !== 'undefined') {
                        count = 0;
                        header.style.display = "none";
                        menuHeader.style.display = "none";
                        footerMenu.style.display = "none";
                        btnChat.style.display = "none";
                        if (typeof cookieAgreement !== 'undefined') {
                            cookieAgreement.style.display = "none";
                        }
                        if (window.getComputedStyle(header).display === "none") {
                            ${WebLinkJavascriptInterface.TAG}.changeVisibilityElementFromJs(false);
                            clearInterval(interval);
                        }
                    }
                }, 500);
            })();
        """.trimIndent().let { script ->
            evaluateJavascript(script, null)
        }
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentWeblinkBinding =
        FragmentWeblinkBinding.inflate(inflater, container, attachToParent)

}
