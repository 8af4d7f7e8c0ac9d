/*
 * Shows the full text of one news item inside the profile navigation graph. The news id from the
 * fragment arguments is sent to the shared view model, whose newsDetailsState drives the screen:
 * Loading shows the shimmer, Error hides it, and Data fills in the image, title, date and a
 * WebView. The item's content is wrapped in an HTML page that takes its background and link colors
 * from app resources. Links tapped inside that page never load there and instead navigate to the
 * promotions route.
 */
package bet.vulkan.ui.fragments.profile.news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.graphql.web.betting.model.bonusImageUrlForGlide
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.model.profile.news.NewsDetailsItem
import bet.vulkan.databinding.FragmentProfileNewsDetailBinding
import bet.vulkan.ui.state.NewsDetailsState
import bet.vulkan.utils.convertHexToHtmlHex
import bet.vulkan.viewmodel.profile.ProfileNewsSharedViewModel
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

class ProfileNewsDetailFragment :
    BaseBindingFragment<FragmentProfileNewsDetailBinding>() {

    companion object {
        /**
         * Bundle key under which callers must put the news id as a string; it is read once in
         * setUpObservers.
         */
        val NEWS_ID_ARG = "detailedNewsIdArg"
    }

    // Shared with the other screens of the profile navigation graph
    private val viewModel: ProfileNewsSharedViewModel by lazy {
        // Taking the store of the profile graph's back stack entry means the view model outlives
        // this fragment and lasts as long as that graph.
        val navGraphViewModelStore =
            findNavController().getViewModelStoreOwner(bet.vulkan.R.id.profile).viewModelStore
        KoinJavaComponent.getKoin().getViewModel(
            ViewModelParameter(ProfileNewsSharedViewModel::class, null, null, navGraphViewModelStore)
        )
    }

    /**
     * Base URL for the generated HTML, so relative links and image paths inside the news content
     * resolve against this host.
     */
    private val hostUrl = "https://portal.example"

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileNewsDetailBinding {
        return FragmentProfileNewsDetailBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setUpObservers()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding?.wvContent?.apply {
            settings.loadsImagesAutomatically = true
            // Together with loadWithOverviewMode, this lays the page out at its viewport width and
            // then zooms out so it fits the screen.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webViewClient = object : WebViewClient() {
                // Any link inside the news content opens the promotions screen
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    destinationTo(MessageRoute.GlobalPromotionsRoute)
                    // Returning true stops the WebView from loading the URL itself, so the news
                    // page stays shown behind the navigation.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The Data branch never hides the shimmer, so it stays until the HTML has
                    // finished loading rather than disappearing when the data arrives.
                    visibleOrGone(binding?.loadShimmer?.root, false)
                }
            }
        }
    }

    private fun setUpObservers() {
        // The request is made before observing, and its result reaches the screen only through
        // newsDetailsState.
        viewModel.getNewsDetails(requireArguments().getString(NEWS_ID_ARG).toString())
        viewModel.newsDetailsState.observe(viewLifecycleOwner) {
            when(it) {
                is NewsDetailsState.Data -> {
                    setUpViews(it.news)
                }
                is NewsDetailsState.Error -> {
                    visibleOrGone(binding?.loadShimmer?.root, false)
                }
                NewsDetailsState.Loading -> {
                    visibleOrGone(binding?.loadShimmer?.root, true)
                }
            }
        }
    }

    private fun setUpViews(news: NewsDetailsItem) {
        binding?.let {
            it.ivHover.loadGlide(bonusImageUrlForGlide(news.detailPictureId))
            it.tvTitle.text = news.title
            // No history URL is given, and the MIME type and encoding must match the UTF-8 HTML
            // string built below.
            it.wvContent.loadDataWithBaseURL(
                hostUrl,
                buildHtmlFromContent(news.parsedContent),
                "text/html",
                "utf-8",
                null
            )
            it.tvDate.text = news.publishDateString
        }
    }

    private fun buildHtmlFromContent(content: String): String {
        val linkColor = convertHexToHtmlHex(
            getColorString((bet.vulkan.R.color.primary_orange))
        )
        // The content is placed into the body as is, so its tags render as markup. trimIndent
        // removes the template's shared leading indentation.
        return """
            <!doctype html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                    <link rel="stylesheet" href="https://static-assets.example/assets/css/mobile.css">
                    <link rel="stylesheet" href="https://static-assets.example/assets/css/news.css">
                <style>
                    img {max-width: 100%}; width:auto: height:auto;}
                    h1 { background-color:tomato; }
                    body { background-color: ${
                        convertHexToHtmlHex(
                            getColorString((bet.vulkan.R.color.surface_dark))
                        )
                    } }
                    a { color: $linkColor }
                </style>
            </head>
            <body>
                $content
            </body>
        """.trimIndent()
    }

    /**
     * Integer.toHexString writes the ARGB int with alpha first and drops leading zeros, so
     * 0xFF112233 gives "#ff112233" while a fully transparent 0x00112233 gives "#112233".
     */
    private fun getColorString(@ColorRes colorId: Int): String {
        return "#" + Integer.toHexString(
            ContextCompat.getColor(
                requireContext(),
                colorId
            )
        )
    }
}
