/*
 * Argument key under which BaseFragmentWebLink reads the PageWebView name.
 */
package bet.vulkan.ui

const val EXTRA_WEB_LINK = "EXTRA_WEB_LINK"
