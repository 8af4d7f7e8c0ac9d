/*
 * Hosts a casino game page in a WebView, driven by the view model's state and effect flows.
 * Fragment arguments become view-model parameters. Each Data state rebinds the title toolbar and,
 * once a non-empty link exists, attaches a WebView that the view model keeps, so a recreated view
 * reuses the loaded page. Effects open dialogs that may close the screen. The WebView is destroyed
 * only on explicit back navigation, and orientation is unlocked only between onStart and onStop.
 */
package bet.casino.screens.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bet.analytics.handlers.AnalyticEventHandler
import bet.casino.R
import bet.casino.databinding.FragmentGameBinding
import bet.casino.screens.pre_game.PreGameCasinoEffect
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import bet.source.ToolBarDataContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The suppression covers JavaScript being turned on in createWebView.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class CasinoGameFragment : BaseBindingFragment<FragmentGameBinding>() {

    /**
     * Parameters are positional, in the order id, slug, has-demo flag, favorite, demo flag.
     * Missing arguments give null strings and false flags. Favorite becomes null rather than false
     * when its key is absent, so an unknown state stays distinct from "not favorite".
     */
    private val gameViewModel: CasinoGameViewModel by viewModel {
        val params = arguments

        parametersOf(
            params?.getString(GAME_ID),
            params?.getString(GAME_SLUG),
            params?.getBoolean(GAME_HAS_DEMO) ?: false,
            if (params?.containsKey(GAME_FAVORITE) == true) params?.getBoolean(GAME_FAVORITE) else null,
            params?.getBoolean(GAME_IS_DEMO) ?: false
        )
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentGameBinding =
        FragmentGameBinding.inflate(inflater, container, attachToParent)

    /**
     * Inflates with attach set to false because the fragment manager adds the returned root
     * itself; the binding is stored for every later binding?.run block.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentGameBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is rebuilt on every emission of the shared toolbar data, so its callbacks
        // always match the latest login and balance state.
        ToolBarDataContainer.toolBarDataFlow.collectState(this) { toolBarData ->
            binding?.toolBar?.initLoginBalanceToolbar(
                toolBarData = toolBarData,
                onDepositClicked = {
                    destinationTo(MessageRoute.ActionOpenDeposit())
                },
                onLoginClicked = {
                    destinationTo(MessageRoute.LoginScreen)
                },
                onSignUpClicked = {
                    destinationTo(MessageRoute.SingUp(null, true))
                },
                actionVerificationClicked = { type ->
                    when {
                        // Document-request types open KYC and Done dismisses the message through
                        // the view model; any other verification type does nothing.
                        type.isDocumentRequest -> {
                            destinationTo(MessageRoute.KYCRoute())
                        }

                        type is EVerificationType.Done -> {
                            gameViewModel.closeVerificationMessage()
                        }
                    }
                },
                onNotificationClicked = {
                    AnalyticEventHandler.sendAnalytic(this, "home_notification_center")
                    destinationTo(MessageRoute.Notifications)
                },
                onBalanceClicked = {
                    destinationTo(MessageRoute.MyBalance)
                },
                onLogoClicked = {
                    destinationTo(MessageRoute.Home())
                },
            )
        }

        // Only Data states are handled; other states leave the current toolbar and WebView as they
        // are.
        gameViewModel.dataState.collectState(this) { state ->
            if (state is PreGameCasinoState.Data) {
                // A user in the NO_AUTH state gets a null icon, which hides the favorite action
                // whatever isFavorite says.
                val iconRes = when {
                    state.state == EUserState.NO_AUTH -> null
                    state.game.isFavorite -> R.drawable.ic_casino_favorite_active
                    else -> R.drawable.ic_casino_favorite
                }

                binding?.run {
                    // The back action destroys the kept WebView before popping, so no later
                    // instance of this screen reuses the old page.
                    toolBarTitleBack.bindActionToolbar(
                        title = state.game.title,
                        actionIconId = iconRes,
                        onBackPressed = {
                            destroyWebView()
                            findNavController().popBackStack()
                        },
                        onActionClickListener = {
                            gameViewModel.favoriteClicked(
                                id = state.game.id,
                                isFavorite = state.game.isFavorite,
                            )
                        },
                    )
                }

                // The demo choice is read from the arguments again, not from the state, so the
                // same state can yield either link.
                val gameUrl = if (arguments?.getBoolean(GAME_IS_DEMO) == true) {
                    state.game.demoPlayLink
                } else {
                    state.game.playLink
                }

                // With a null or empty link no WebView is created and the loader stays visible.
                if (gameUrl.isNullOrEmpty()) return@collectState

                // A reused WebView can still belong to the previous view's frame; addView throws
                // if the child already has a parent, so it is detached first.
                createWebView(view.context, gameUrl)?.let {

                    /* remove view from previous parent */
                    val iParent = it.parent as? ViewGroup
                    iParent?.removeView(it)

                    binding?.frameWebView?.addView(it)
                }
            }
        }

        // Each effect maps to exactly one dialog; the dialogs decide whether the screen closes.
        gameViewModel.effect.collectState(this) { effect ->
            when (effect) {
                is PreGameCasinoEffect.GameLimitBlocked -> showGameLimitBlockedDialog()
                is PreGameCasinoEffect.RequireLimits -> showRequireLimitsDialog()
                is PreGameCasinoEffect.BlockedLudomania -> showLudomaniaDialog(effect)
                is PreGameCasinoEffect.PlayerCredentialsMissing -> showPlayerCredentialsMissingDialog(effect)
                is PreGameCasinoEffect.ShowErrorDialog -> showSlotUnavailableDialog()
            }
        }

        // The callback is tied to the view lifecycle. It disables itself before re-dispatching
        // back, so the second dispatch reaches the next handler instead of looping here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        destroyWebView()
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Landscape hides both toolbars so the game fills the screen; the check reruns on every
        // resume.
        val isPortrait = (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        binding?.run {
            toolBar.isVisible = isPortrait
            toolBarTitleBack.isVisible = isPortrait
        }
    }

    override fun onStart() {
        super.onStart()
        // Rotation is free only while this screen is started; onStop restores portrait before
        // other screens show.
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onStop() {
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaching the WebView here lets the instance kept by the view model be added to the next
        // view's frame. The binding is cleared only after super runs.
        binding?.frameWebView?.removeAllViews()
        super.onDestroyView()
        binding = null
    }

    /**
     * The first call builds, configures and loads a WebView. Later calls reuse the stored one,
     * point it at the new context and client, and hide the loader at once because the page is
     * already loaded. Both branches return the instance held by the view model.
     */
    private fun createWebView(context: Context, gameUrl: String): WebView? {
        return if (gameViewModel.webViewGame == null) {
            // MutableContextWrapper lets a later call swap the base context, so the retained view
            // need not keep the old activity context.
            WebView(MutableContextWrapper(context)).also { webView ->
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.setSupportZoom(false)
                webView.settings.allowFileAccess = true
                webView.settings.allowContentAccess = true
                webView.settings.loadsImagesAutomatically = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.mediaPlaybackRequiresUserGesture = false

                webView.webViewClient = createGameWebViewClient()

                // Stored before loading so the next createWebView call takes the reuse branch.
                gameViewModel.webViewGame = webView
                /* send the paseto token as a cookie */
                val headers = mapOf("Cookie" to "paseto=" + gameViewModel.pasetoToken)

                // The view model's token goes in a Cookie header on this first request only.
                webView.loadUrl(gameUrl, headers)
            }
        } else {
            // A new client is set because the old one captured the previous fragment's view
            // lifecycle owner.
            gameViewModel.webViewGame?.let { webView ->
                (webView.context as? MutableContextWrapper)?.baseContext = context
                webView.webViewClient = createGameWebViewClient()
            }
            hideLoading()
            gameViewModel.webViewGame
        }
    }

    /**
     * The client reaches the fragment's view and navigation, so a new one is needed for each
     * fragment instance.
     */
    private fun createGameWebViewClient(): WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // viewLifecycleOwner throws once the view is gone, and a page can finish after that;
            // runCatching drops the failure.
            runCatching {
                /* hide the loader two seconds after the page has finished */
                viewLifecycleOwner.lifecycleScope.launch {
                    // A fixed 2000 ms wait after the page finishes, then the loader is removed.
                    delay(2000)
                    hideLoading()
                }
            }
        }

        // This callback runs off the main thread, so navigation is launched on Main. Returning
        // null lets the request load normally even when the screen is leaving.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            val url = request?.url?.toString()

            return when {
                // A request whose URL starts with the lobby prefix is treated as the game asking
                // to exit, and this screen is popped.
                url?.startsWith("https://lobby.example") == true -> {
                    runCatching {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            findNavController().popBackStack()
                        }
                    }
                    null
                }

                else -> super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Pressing OK dismisses the dialog and closes the screen; the dialog stays cancelable, so
     * dismissing it another way leaves the screen open.
     */
    private fun showLudomaniaDialog(effect: PreGameCasinoEffect.BlockedLudomania) {
        val err = effect.error
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.g_g_common__attention))
            .setMessage(err.getString(requireContext()))
            .setPositiveButton(getString(R.string.g_g_common__ok)) { dialog, _ ->
                dialog.dismiss()
                closeCurrentFragment()
            }
            .create()
            .show()
    }

    /**
     * Cancel sends the user to responsible-gaming settings and closes this screen; OK reloads data
     * so the effect can be evaluated again.
     */
    private fun showRequireLimitsDialog() =
        UserLimitsDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            type = UserLimitContract.DialogType.EmptyLimits,
            resultCancel = {
                destinationTo(MessageRoute.RouteEditResponsibleGaming)
                closeCurrentFragment()
            },
            resultOk = {
                gameViewModel.loadData()
            },
        )

    /**
     * Only the cancel result is handled, and it closes the screen.
     */
    private fun showGameLimitBlockedDialog() =
        UserLimitsDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            type = UserLimitContract.DialogType.GameLimit,
            resultCancel = {
                closeCurrentFragment()
            },
        )

    /**
     * The dialog is not cancelable, so the user must choose. Filling in personal info navigates
     * away without closing this screen, while cancel closes it.
     */
    private fun showPlayerCredentialsMissingDialog(effect: PreGameCasinoEffect.PlayerCredentialsMissing) {
        val err = effect.error
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.g_g_common__attention))
            .setMessage(err.getString(requireContext()))
            .setPositiveButton(R.string.profile__fill_personal) { dialog, _ ->
                destinationTo(MessageRoute.RoutePersonalInfo(true))
            }
            .setNegativeButton(R.string.g_g_common__cancel) { dialog, _ ->
                closeCurrentFragment()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * OK always closes the screen, since the game cannot be played.
     */
    private fun showSlotUnavailableDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_title))
            .setMessage(getString(R.string.games__game_unavailable_try_again))
            .setPositiveButton(getString(R.string.g_g_common__ok)) { dialog, _ ->
                closeCurrentFragment()
            }
            .create()
            .show()
    }

    /**
     * Hides both the progress indicator and its overlay frame, then raises the WebView frame above
     * them.
     */
    private fun hideLoading() {
        binding?.run {
            progress.isGone = true
            frame.isGone = true
            /* Bring WebView above the loader */
            frameWebView.bringToFront()
        }
    }

    /**
     * Clearing the reference makes the next createWebView call build and load a fresh WebView.
     */
    private fun destroyWebView() {
        gameViewModel.webViewGame?.destroy()
        gameViewModel.webViewGame = null
    }

    /**
     * These keys must match the ones used when the arguments are built; GAME_IS_DEMO's stored
     * string differs from the constant's name.
     */
    companion object {
        private const val GAME_ID = "GAME_ID"
        private const val GAME_SLUG = "GAME_SLUG"
        private const val GAME_HAS_DEMO = "GAME_HAS_DEMO"
        private const val GAME_FAVORITE = "GAME_FAVORITE"
        private const val GAME_IS_DEMO = "GAME_DEMO"
    }
}
