/*
 * Argument key holding the PageWebView name that BaseFragmentWebLink opens.
 */
package bet.ui.fragments.profile

const val EXTRA_WEB_LINK = "EXTRA_WEB_LINK"
