/*
 * Shows the pre-game screen for one casino game, built from the navigation arguments and from
 * state loaded by PreGameCasinoViewModel. onViewCreated asks the view model for data first, either
 * from the argument values or from a server load, and only then subscribes to its flows. The state
 * flow switches between a shimmer and the content, the toolbar flow fills the login and balance
 * bar, and a boolean flow shows the exception overlay. The effect flow resets the content to
 * placeholder values and opens a blocking dialog. Play, demo and dialog buttons leave through
 * destinationTo or closeCurrentFragment.
 */
package bet.casino.screens.pre_game

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import bet.analytics.handlers.AnalyticEventHandler
import bet.casino.R
import bet.casino.databinding.FragmentPreGameBinding
import bet.core.collectState
import bet.core.collectStateDistinctChanged
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import bet.core_ui.views.exception_games.BottomExceptionViewWidget
import bet.source.ToolBarDataContainer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PreGameCasinoFragment : BaseBindingFragment<FragmentPreGameBinding>() {

    /**
     * Argument bundle keys that the caller must fill in; GAME_ID_NAME holds the game's display
     * name, not an id, and START_GAME_IMMEDIATELY is rewritten to false once the game has been
     * launched from it.
     */
    companion object {
        const val GAME_ID_KEY = "GAME_ID_KEY"
        const val GAME_SLUG_KEY = "GAME_SLUG_KEY"
        const val GAME_ID_NAME = "GAME_ID_NAME"
        const val GAME_VENDOR_KEY = "GAME_VENDOR_KEY"
        const val GAME_IMAGE_KEY = "GAME_IMAGE_KEY"
        const val GAME_HAS_DEMO = "GAME_HAS_DEMO"
        const val GAME_IS_FAVOURITE_KEY = "GAME_IS_FAVOURITE_KEY"
        const val START_GAME_IMMEDIATELY = "START_GAME_IMMEDIATELY"
    }

    /**
     * Created lazily through Koin on first access with four positional values: id string, slug
     * string, demo flag and start-immediately flag. The strings are null when there are no
     * arguments, and `?: false` covers a missing bundle for both flags.
     */
    private val preGameViewModel: PreGameCasinoViewModel by viewModel {
        parametersOf(
            arguments?.getString(GAME_ID_KEY),
            arguments?.getString(GAME_SLUG_KEY),
            arguments?.getBoolean(GAME_HAS_DEMO, false) ?: false,
            arguments?.getBoolean(START_GAME_IMMEDIATELY, false) ?: false,
        )
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreGameBinding {
        return FragmentPreGameBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Inflates without attaching and stores the result in the shared binding field, so binding is
     * set from onViewCreated until onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPreGameBinding.inflate(inflater, container, false).also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets a plain toolbar from the argument name so the screen has a title before data
        // arrives; each Data state later replaces it with bindActionToolbar.
        binding?.toolBarTitleBack?.bindSimpleToolbar(
            title = arguments?.getString(GAME_ID_NAME),
            onBackPressed = {
                findNavController().popBackStack()
            }
        )
        binding?.viewExceptionWarningClickZone?.setOnClickListener {
            BottomExceptionViewWidget.show(parentFragmentManager)
        }
        // Data is requested before the observers subscribe, so the first state they collect may
        // already be Loading or Data.
        getGameDataFromArgs()
        setUpObservers()
    }

    /**
     * Uses the argument path only when name, vendor, image and id are all non-empty; for example,
     * name "X" with an empty vendor falls through to getGameData(). Missing boolean keys read as
     * false.
     */
    private fun getGameDataFromArgs() {
        val gameName = arguments?.getString(GAME_ID_NAME)
        val vendorKey = arguments?.getString(GAME_VENDOR_KEY)
        val gameImage = arguments?.getString(GAME_IMAGE_KEY)
        val gameId = arguments?.getString(GAME_ID_KEY)
        val gameIsFavourite = arguments?.getBoolean(GAME_IS_FAVOURITE_KEY) ?: false
        val gameHasDemo = arguments?.getBoolean(GAME_HAS_DEMO) ?: false

        if (!gameName.isNullOrEmpty() && !vendorKey.isNullOrEmpty() && !gameImage.isNullOrEmpty() && !gameId.isNullOrEmpty()
        ) {
            preGameViewModel.getGameIsException(
                gameName = gameName,
                providerName = vendorKey
            )
            preGameViewModel.getGameDataWithArgs(
                gameName = gameName,
                providerName = vendorKey,
                gameImage = gameImage,
                gameId = gameId,
                gameIsFavourite = gameIsFavourite,
                hasDemoSupport = gameHasDemo
            )
        } else {
            preGameViewModel.getGameData()
        }
    }
    private fun setUpObservers() {
        preGameViewModel.state.collectStateDistinctChanged(this) { state ->
            if (state is PreGameCasinoState.Data) {
                // A null icon hides the favourite action for unauthenticated users; otherwise the
                // icon reflects the current favourite flag.
                val drawableId = if (state.state == EUserState.NO_AUTH) null
                else if (state.game.isFavorite) {
                    R.drawable.ic_casino_favorite_active
                } else {
                    R.drawable.ic_casino_favorite
                }
                binding?.toolBarTitleBack?.bindActionToolbar(
                    title = state.game.title,
                    actionIconId = drawableId,
                    onActionClickListener = { preGameViewModel.favoriteClicked(state.game.id, state.game.isFavorite) },
                    onBackPressed = { findNavController().popBackStack() }
                )
                // Runs the exception check again with the title and vendor from the loaded game,
                // which also covers the getGameData path where the arguments were incomplete.
                preGameViewModel.getGameIsException(
                    gameName = state.game.title,
                    providerName = state.game.vendorName
                )
                // Starting the game runs only on the first Data emission that has this flag set;
                // the argument is cleared so a later Data (for example after a favourite toggle)
                // does not navigate again.
                if (state.startGameImmediately && arguments?.getBoolean(START_GAME_IMMEDIATELY, false) == true){
                    arguments?.putBoolean(START_GAME_IMMEDIATELY, false)
                    processPlayLink(
                        gameName = state.game.title,
                        gameIsFavourite = state.game.isFavorite,
                        gameId = state.game.id,
                        authState = state.state,
                        playLink = state.game.playLink,
                    )
                }

                // Data state: hides the error text and the shimmer and shows the content group.
                binding?.tvError?.visibleOrGone(false)
                binding?.groupPageGames?.visibleOrGone(true)
                binding?.shimmerPreGame?.root.visibleOrGone(false)
                binding?.ivLogoGame?.loadGlide(state.game.image)
                binding?.tvGameName?.text = state.game.title
                binding?.tvGameVendor?.text = state.game.vendorName
                binding?.tvPlayDemoPreGame?.visibleOrGone(state.game.isSupportDemo)
                // Listeners are reassigned on every Data emission, so they always capture the
                // latest game and auth state.
                binding?.tvPlayDemoPreGame?.setOnClickListener {
                    destinationTo(
                        MessageRoute.CasinoGameRoute(
                            isDemo = true,
                            name = state.game.title,
                            gameId = state.game.id,
                            isFavorite = if (state.state == EUserState.NO_AUTH) null else state.game.isFavorite,
                            hasDemo = state.game.isSupportDemo,
                        )
                    )
                }

                binding?.btnPlayPreGame?.setOnClickListener {
                    processPlayLink(
                        gameName = state.game.title,
                        gameIsFavourite = state.game.isFavorite,
                        gameId = state.game.id,
                        authState = state.state,
                        playLink = state.game.playLink,
                    )
                }
            } else if (state == PreGameCasinoState.Loading) {
                // Loading hides the content and shows the shimmer; any other state leaves the
                // views unchanged.
                binding?.tvError?.visibleOrGone(false)
                binding?.groupPageGames?.visibleOrGone(false)
                binding?.shimmerPreGame?.root.visibleOrGone(true)
            }
        }
        collectState(ToolBarDataContainer.toolBarDataFlow, fragment = this@PreGameCasinoFragment){ toolBarData->
            binding?.toolBar?.initLoginBalanceToolbar(toolBarData = toolBarData,
                onDepositClicked = { destinationTo(MessageRoute.ActionOpenDeposit()) },
                onLoginClicked = { destinationTo(MessageRoute.LoginScreen) },
                onSignUpClicked = { destinationTo(MessageRoute.SingUp(isClearBack = true)) },
                actionVerificationClicked = {
                    when {
                        // Verification clicks: a document request opens KYC, a Done status asks
                        // the view model to close the message, and any other type does nothing.
                        it.isDocumentRequest() -> {
                            destinationTo(
                                MessageRoute.KYCRoute()
                            )
                        }
                        it is EVerificationType.Done -> preGameViewModel.closeVerificationMessage()
                    }
                },
                onNotificationClicked = {
                    AnalyticEventHandler.sendAnalytic(this@PreGameCasinoFragment,"home_notification_center")
                    destinationTo(MessageRoute.Notifications)
                },
                onBalanceClicked = { destinationTo(MessageRoute.MyBalance) },
                onLogoClicked = { destinationTo(MessageRoute.Home()) }
            )
        }
        // The empty listener makes the overlay clickable, so while it is visible it takes taps and
        // they do not reach the views beneath it.
        binding?.flExceptionGameContainer?.setOnClickListener{}
        collectState(preGameViewModel.isExceptionGameState, fragment = this@PreGameCasinoFragment){
            binding?.flExceptionGameContainer.visibleOrGone(it)
        }
        // Each effect first puts the screen into a fallback look and then opens its dialog. The
        // group is hidden and then shown again, so it ends up visible, with the shimmer hidden,
        // the placeholder image and the name from the arguments.
        collectState(preGameViewModel.effect, fragment = this@PreGameCasinoFragment){ error->
           binding?.groupPageGames?.visibleOrGone(false)
           binding?.shimmerPreGame?.root.visibleOrGone(false)
           binding?.groupPageGames?.visibleOrGone(true)
           binding?.ivLogoGame?.loadGlide(R.drawable.img_game_icon_placeholder)
           binding?.tvGameName?.text = arguments?.getString(GAME_ID_NAME)
               when (error){
                   is PreGameCasinoEffect.RequireLimits -> showRequireLimitsDialog()
                   is PreGameCasinoEffect.GameLimitBlocked -> showGameLimitBlockedDialog()
                   is PreGameCasinoEffect.BlockedLudomania -> showLudomaniaDialog(error)
                   is PreGameCasinoEffect.PlayerCredentialsMissing -> showPlayerCredentialsMissingDialog(error)
                   is PreGameCasinoEffect.ShowErrorDialog -> showSlotUnavailableDialog()
               }
           }
    }
    /**
     * The dialog keeps the default cancelable behaviour; only its OK button dismisses the dialog
     * and also closes this screen.
     */
    private fun showLudomaniaDialog(error: PreGameCasinoEffect.BlockedLudomania) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.g_g_common__attention))
                .setMessage(error.error.getString(requireContext()))
                .setPositiveButton(getString(R.string.g_g_common__ok)) { dialog, _ ->
                    dialog.dismiss()
                    closeCurrentFragment()
                }
                .create()
                .show()
    }

    /**
     * Cancel sends the user to the responsible-gaming editor and closes this screen. OK reloads
     * through getGameData, not through the argument path, so a new Data or effect follows.
     */
    private fun showRequireLimitsDialog(){
        UserLimitsDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            type = UserLimitContract.DialogType.EmptyLimits,
            resultCancel = {
                destinationTo(MessageRoute.RouteEditResponsibleGaming)
                closeCurrentFragment()
            },
            resultOk = {
                preGameViewModel.getGameData()
            }
        )
    }

    /**
     * Only a cancel result is handled, and it closes this screen.
     */
    private fun showGameLimitBlockedDialog() {
        UserLimitsDialog.show(
            parentFragmentManager,
            viewLifecycleOwner,
            type = UserLimitContract.DialogType.GameLimit,
            resultCancel = {
                closeCurrentFragment()
            }
        )
    }

    /**
     * Not cancelable, so the user must pick a button. Fill-in opens personal info and leaves this
     * screen in the back stack, while Cancel closes it.
     */
    private fun showPlayerCredentialsMissingDialog(error: PreGameCasinoEffect.PlayerCredentialsMissing) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.g_g_common__attention))
            .setMessage(error.error.getString(requireContext()))
            .setPositiveButton(R.string.profile__fill_personal) { _, _ ->
                destinationTo(MessageRoute.RoutePersonalInfo(true))
            }
            .setNegativeButton(R.string.g_g_common__cancel) { _, _ ->
                closeCurrentFragment()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Used both for the error effect and for an empty play link; OK always closes this screen.
     */
    private fun showSlotUnavailableDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_title))
            .setMessage(getString(R.string.games__game_unavailable_try_again))
            .setPositiveButton(getString(R.string.g_g_common__ok)) { _, _ ->
                closeCurrentFragment()
            }
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the `binding?.` calls in the collectors and listeners are skipped instead of
        // touching a destroyed view.
        binding = null
    }

    /**
     * Only an empty string counts as unavailable: "" shows the dialog, while null or any non-empty
     * link navigates to the real-money route. The link itself is not passed to the route, and
     * favourite is passed as is, unlike the demo route.
     */
    private fun processPlayLink(
        gameName: String,
        gameIsFavourite: Boolean,
        gameId: String,
        authState: EUserState,
        playLink: String?,
    ) {
        if (playLink != null && playLink.isEmpty()) {showSlotUnavailableDialog(); return}

        destinationTo(
            MessageRoute.CasinoGameRoute(
                isDemo = false,
                name = gameName,
                gameId = gameId,
                isFavorite = gameIsFavourite
            )
        )
    }
}
