/*
 * Shows one news item. It asks the shared view model for the item using the id and content passed
 * in the arguments, then observes the resulting state to toggle a loading shimmer and fill in the
 * picture, title, date and a WebView. The item's content is wrapped in a generated HTML page whose
 * colours and font come from app resources, and that page is loaded against a fixed base URL. Taps
 * inside the page never navigate the WebView itself. Gesture requests go to the view model, which
 * answers with a side effect that either closes this screen or opens promotions.
 */
package bet.ui.fragments.profile.news

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.data.enums.EFontAssetType
import bet.data.model.profile.news.NewsDetailsItem
import bet.databinding.FragmentProfileNewsDetailBinding
import bet.graphql.web.betting.model.bonusImageUrlForGlide
import bet.ui.state.NewsDetailsState
import bet.ui.state.NewsSideEffects
import bet.utils.convertHexToHtmlHex
import bet.viewmodel.profile.ProfileNewsSharedViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ProfileNewsDetailFragment : BaseBindingMainFragment<FragmentProfileNewsDetailBinding>() {

    /**
     * sharedViewModel scopes the model to the host activity, so this fragment shares news state
     * and side effects with other fragments that use the same model there.
     */
    private val viewModel: ProfileNewsSharedViewModel by sharedViewModel()

    // Base URL for the news HTML content
    private val hostUrl = "https://news-host.example"

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentProfileNewsDetailBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        setUpObservers()
        setupWebView()
    }

    private fun setupWebView() {
        // The binding is nullable, so when the view is gone nothing here is configured.
        binding?.wvContent?.run {
            settings.apply {
                loadsImagesAutomatically = true
                useWideViewPort = true
                // A wide viewport plus overview mode fits the page width to the screen, and
                // turning zoom off matches the user-scalable=no viewport meta tag written by
                // buildHtmlFromContent.
                loadWithOverviewMode = true
                setSupportZoom(false)
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // A request started by a user gesture opens the bonuses screen
                    return if (request?.hasGesture() == true) {
                        // When FROM_BONUSES_ARG is absent it counts as false. The view model turns
                        // this flag into the NavigateToBonuses effect that setUpObservers handles.
                        viewModel.navigateToBonuses(
                            arguments?.getBoolean(FROM_BONUSES_ARG) ?: false
                        )
                        // Returning null lets the WebView fetch the resource itself, so the
                        // request still proceeds after navigation is requested.
                        null
                    } else {
                        super.shouldInterceptRequest(view, request)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    destinationTo(MessageRoute.PromotionsRouteGlobal("stub"))
                    // Returning true cancels the load in the WebView, so the page stays as it is
                    // while the app moves to promotions.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The shimmer is hidden here and on Error, and shown only for the Loading
                    // state.
                    binding?.loadShimmer?.root.visibleOrGone(false)
                }
            }
        }
    }

    private fun setUpObservers() {
        // A missing id is passed as the text "null", because toString on a null String? yields
        // that text. The content parcel may be null.
        viewModel.getNewsDetails(
            requireArguments().getString(NEWS_ID_ARG).toString(),
            requireArguments().getParcelable(NEWS_CONTENT_ARG)
        )
        viewModel.newsDetailsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null state means nothing has been posted yet, so the view is left unchanged.
                null -> Unit
                NewsDetailsState.Loading -> binding?.loadShimmer?.root.visibleOrGone(true)
                is NewsDetailsState.Data -> setUpViews(state.news)
                is NewsDetailsState.Error -> {
                    binding?.loadShimmer?.root.visibleOrGone(false)
                }
            }
        }

        viewModel.newsEffect.collectState(this) { sideEffect ->
            when (sideEffect) {
                is NewsSideEffects.NavigateToBonuses -> {
                    // When the effect says the user came from bonuses, this fragment is closed.
                    // Otherwise the promotions route is opened.
                    if (sideEffect.fromBonuses) {
                        closeCurrentFragment()
                    } else {
                        destinationTo(MessageRoute.PromotionsRouteGlobal("stub"))
                    }
                }
            }
        }
    }

    private fun setUpViews(news: NewsDetailsItem) {
        binding?.apply {
            ivHover.loadGlide(news.detailPictureId.bonusImageUrlForGlide())
            tvTitle.text = news.title
            // The base URL makes relative links and resources in the content resolve against
            // hostUrl. The last argument is null, so no history URL is set.
            wvContent.loadDataWithBaseURL(
                hostUrl,
                buildHtmlFromContent(news.parsedContent),
                "text/html",
                "utf-8",
                null
            )
            tvDate.text = news.publishDateString
        }
    }

    /**
     * The content is inserted unescaped into the body, so its markup renders as HTML. The colours
     * are looked up from resources on every call.
     */
    private fun buildHtmlFromContent(content: String) = """
            <!doctype html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                    <link rel="stylesheet" href="file:///android_asset/news.css" >
                <style>
                    img {max-width: 100%; width:auto; height:auto;}
                    h1 { background-color:tomato; }
                    @font-face { font-family: ${EFontAssetType.DEFAULT_FONT.fontName}; src: url("${EFontAssetType.DEFAULT_FONT.assetPath}") }
                    body { color:${getColorString(R.color.grey_500).convertHexToHtmlHex()}; background-color: ${getColorString(R.color.surface_dark).convertHexToHtmlHex()}; font-family: ${EFontAssetType.DEFAULT_FONT.fontName}; }
                    a { color: ${getColorString(R.color.primary_orange).convertHexToHtmlHex()} }
                </style>
            </head>
            <body>
                $content
            </body>
        """.trimIndent()

    private fun getColorString(@ColorRes colorRes: Int): String {
        // toHexString on the ARGB int puts alpha first, so 0xFF9E9E9E gives "#ff9e9e9e". Callers
        // pass the result through convertHexToHtmlHex before using it in CSS.
        return "#" + Integer.toHexString(
            ContextCompat.getColor(
                requireContext(),
                colorRes
            )
        )
    }

    companion object {
        /**
         * Argument keys. Callers must put the news id and content under these keys, because
         * setUpObservers reads them with requireArguments.
         */
        const val NEWS_ID_ARG = "detailedNewsIdArg"
        const val NEWS_CONTENT_ARG = "detailedNewsContentArg"
        const val FROM_BONUSES_ARG = "fromBonusesArg"
    }
}
