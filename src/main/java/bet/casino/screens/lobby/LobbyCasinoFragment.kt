/*
 * Shows the casino lobby. It reads its arguments to open a pending game and to set the header's
 * collapse progress, then renders view-model state, banners and toolbar data into the view
 * binding. bindView wires adapters and listeners for each new view, and the flows collected in
 * onViewCreated feed LobbyCasinoState values to bindState, which switches between shimmer, list,
 * error and empty-search views. Most user actions become MessageRoute values passed to
 * destinationTo, while category, paging, favorite and refresh actions go to lobbyViewModel. The
 * binding is nulled in onDestroyView, so callbacks reach it through safe calls.
 */
package bet.casino.screens.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.PagerSnapHelper

import bet.analytics.handlers.AnalyticEventHandler
import bet.casino.data.ECasinoCategories
import bet.casino.databinding.FragmentLobbyCasinoBinding
import bet.casino.ui.adapters.CasinoLobbyPagingAdapter
import bet.casino.ui.adapters.decorators.CasinoGameDecorator
import bet.core.LanguageAppContainer
import bet.core.collectState
import bet.core.smoothScrollToCenteredPosition
import bet.core.visible
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core.route.createRouteFromBanner
import bet.core.route.createRouteFromSlider
import bet.core.route.createRouteFromSliderButton
import bet.core_models.EVerificationType
import bet.core_models.banners.ITopBannerMarker
import bet.core_ui.adapters.banners.TopBannersAdapter
import bet.core_ui.adapters.core_filter_adapter.CoreCategoryAdapter
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.utils.banners.BannerCreator
import bet.source.ToolBarDataContainer

import kotlinx.coroutines.flow.combine

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Main casino lobby screen with games, categories, filters, search, and favorites.
 */
class LobbyCasinoFragment :
    BaseBindingFragment<FragmentLobbyCasinoBinding>() {

    /**
     * Passed to BannerCreator as its start position each time bindView builds the carousel.
     */
    private var lastBannerPosition = 0
    /**
     * Created anew in bindView for every view, then handed to BannerCreator and filled by
     * bindBanners.
     */
    private var bannersAdapter: TopBannersAdapter? = null
    /**
     * Motion progress of the root view: 0f is expanded, 1f is the end state requested through
     * MOTION_END_STATE, and onStop copies the live value here.
     */
    private var collapseContentProgress = 0f

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentLobbyCasinoBinding.inflate(inflater, container, attachToParent)

    /**
     * Inflates without attaching and stores the binding itself; the returned root is attached by
     * the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLobbyCasinoBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    /**
     * Resolved lazily by Koin, with the SELECTED_FILTER argument passed as a parameter; it is null
     * when the argument is absent.
     */
    val lobbyViewModel: LobbyCasinoViewModel by viewModel {
        parametersOf(
            arguments?.getString(SELECTED_FILTER)
        )
    }

    /**
     * An empty list only hides the carousel. One banner gets zero spacing and width, GONE
     * visibility and no auto-scroll. Two or more, for example 3, get 4 dp spacing, 64 dp width,
     * VISIBLE, auto-scroll started and has_more true, matching the sizes set in bindView.
     */
    private fun bindBanners(banners: List<ITopBannerMarker>) {
        if (banners.isEmpty()) {
            binding?.rvCasinoBanners?.let {
                it.visibleOrGone(false)
            }
        } else {
            bannerCreator?.reInitSize(
                view = binding?.rvCasinoBanners,
                itemSpace = if (banners.size > 1) 4 else 0,
                itemWidth = if (banners.size > 1) 64 else 0,
                viewVisibility = if (banners.size > 1) View.VISIBLE else View.GONE
            )
            if (banners.size > 1) bannerCreator?.startAutoScroll() else bannerCreator?.stopAutoScroll()
            binding?.rvCasinoBanners?.let {
                it.visibleOrGone(true)
            }
            bannersAdapter?.setData(banners, has_more = (banners.size > 1))
            // The banner row's size may have just changed, so the search row is asked to measure
            // and lay out again.
            binding?.llCasinoSearch?.requestLayout()
        }
    }

    /**
     * Emits the view-model language whenever it or the global language flow changes. The value is
     * ignored and the four chip labels are simply reloaded from string resources. Emissions after
     * the view is gone return early.
     */
    private fun updateChipText() {
        (lobbyViewModel.appLanguage.combine(LanguageAppContainer.languageFLow) { lang, _ -> lang }).collectState(this) {
            val binding = this.binding ?: return@collectState

            binding.layoutChipGroupTop.chipCasinoPromotions.setText(bet.casino.R.string.casino_promotions)
            binding.layoutChipGroupTop.chipLastPlayedGames.setText(bet.casino.R.string.casino_last_played_games)
            binding.layoutChipGroupTop.chipCollections.setText(bet.casino.R.string.casino_collections)
            binding.layoutChipGroupTop.chipCasinoQuests.setText(bet.casino.R.string.casino_quests)
        }

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindView()

        // A non-empty game id opens the pre-game screen at once, with only the id known, so the
        // name is empty and demo is off.
        arguments?.getString(SELECTED_GAME_ID)?.takeIf {
            it.isNotEmpty()
        }?.let {
            destinationTo(
                MessageRoute.PreGameRoute(
                    gameId = it,
                    gameName = "",
                    isHasDemo = false
                )
            )
        }
        // Clearing the id means a later onViewCreated for this fragment does not open the same
        // game again.
        arguments?.putString(
            SELECTED_GAME_ID, null
        )
        // true gives 1f and anything else, including a missing argument, gives 0f.
        collapseContentProgress =
            if (arguments?.getBoolean(MOTION_END_STATE) == true) 1f else 0f
        binding?.root?.progress = collapseContentProgress

        // Every collector below is scoped by collectState to this fragment; each new state or
        // banner list is rendered in full.
        lobbyViewModel.state.collectState(this) { bindState(it) }
        lobbyViewModel.banners.collectState(this) { bindBanners(it) }
        // The favorite and last-played chips appear only for an authenticated user, and the
        // toolbar callbacks are rebuilt from each emitted value.
        ToolBarDataContainer.toolBarDataFlow.collectState(this) {
            binding?.let { binding ->
                binding.layoutChipGroupTop.chipFavorite.visibility =
                    if (it.isUserAuth) View.VISIBLE else View.GONE
                binding.layoutChipGroupTop.chipLastPlayedGames.visibleOrGone(it.isUserAuth)
                binding.toolBar.initLoginBalanceToolbar(
                    toolBarData = it,
                    onDepositClicked = {
                        destinationTo(MessageRoute.ActionOpenDeposit())
                    },
                    onLoginClicked = {
                        destinationTo(MessageRoute.LoginScreen)
                    },
                    onSignUpClicked = {
                        destinationTo(MessageRoute.SingUp(isClearBack = true))
                    },
                    actionVerificationClicked = { eStatus ->
                        if (eStatus.isDocumentRequest) {
                            // A status asking for documents opens KYC, a Done status asks the view
                            // model to close the message, and any other status does nothing.
                            destinationTo(MessageRoute.KYCRoute())
                        } else if (eStatus is EVerificationType.Done) {
                            lobbyViewModel.closeVerificationMessage()
                        }
                    },
                    onNotificationClicked = {
                        AnalyticEventHandler.sendAnalytic(
                            this, "home_notification_center"
                        )
                        destinationTo(MessageRoute.Notifications)
                    },
                    onBalanceClicked = {
                        destinationTo(MessageRoute.MyBalance)
                    },
                    onLogoClicked = {
                        destinationTo(MessageRoute.Home())
                    })
            }
        }
        updateChipText()
    }

    override fun onDestroyView() {
        // Runs before super so the adapters are detached and the binding is dropped while the view
        // still exists.
        clearViews()
        super.onDestroyView()
    }

    /**
     * Each branch sets the same set of views so no state leaves another's views showing. Loading
     * shows only the full-screen shimmer. Error shows only the message. LoadingGames keeps search
     * and categories but hides the games under a smaller shimmer. EmptyGames shows categories and
     * the no-search group.
     */
    private fun bindState(state: LobbyCasinoState) {
        when (state) {
            is LobbyCasinoState.Data -> {
                binding?.swipeRefresh?.isRefreshing = false
                categoryAdapter.setData(state.categories, state.selectedId)
                // The content views are revealed only when the adapter invokes onScrolled, not
                // when the data is set.
                gamesAdapter.setData(
                    games = state.data,
                    paginationState = state.paginationState,
                    onScrolled = {
                        binding?.shimmerFulLScreen?.root?.visibleOrGone(false)
                        binding?.shimmerGamesLoading?.root?.visible(false)
                        binding?.rvGames?.visibleOrGone(true)
                        binding?.llCasinoSearch?.visibleOrGone(true)
                        binding?.rvCategorises?.visible(true)
                        binding?.tvError?.visibleOrGone(false)
                        binding?.groupNoSearch?.visible(false)
                    })
                // Data, LoadingGames and EmptyGames all set the quests chip from the state;
                // Loading and Error leave it as it was.
                binding?.layoutChipGroupTop?.chipCasinoQuests?.visibility =
                    if (state.casinoQuestEnables) View.VISIBLE else View.GONE
            }

            LobbyCasinoState.Loading -> {
                binding?.shimmerFulLScreen?.root?.visibleOrGone(true)
                binding?.shimmerGamesLoading?.root?.visible(false)
                binding?.llCasinoSearch?.visibleOrGone(false)
                binding?.rvGames?.visibleOrGone(false)
                binding?.rvCategorises?.visible(false)
                binding?.tvError?.visibleOrGone(false)
                binding?.groupNoSearch?.visible(false)
            }

            is LobbyCasinoState.Error -> {
                binding?.swipeRefresh?.isRefreshing = false
                binding?.shimmerFulLScreen?.root?.visibleOrGone(false)
                binding?.shimmerGamesLoading?.root?.visible(false)
                binding?.rvGames?.visibleOrGone(false)
                binding?.rvCategorises?.visible(false)
                binding?.llCasinoSearch?.visibleOrGone(false)
                binding?.tvError?.visibleOrGone(true)
                binding?.groupNoSearch?.visible(false)
                // requireContext throws if the fragment is detached, so this only works while
                // attached.
                binding?.tvError?.text = state.error.getString(requireContext())
            }

            is LobbyCasinoState.LoadingGames -> {
                binding?.shimmerFulLScreen?.root?.visibleOrGone(false)
                binding?.shimmerGamesLoading?.root?.visible(true)
                binding?.llCasinoSearch?.visibleOrGone(true)
                binding?.rvGames?.visibleOrGone(false)
                binding?.rvCategorises?.visible(true)
                binding?.tvError?.visibleOrGone(false)
                binding?.groupNoSearch?.visible(false)
                categoryAdapter.setData(state.categories, state.selectedId)
                // onScrolled is empty here, so the games list stays hidden until a later Data
                // state reveals it.
                gamesAdapter.setData(
                    games = state.data,
                    paginationState = state.paginationState,
                    onScrolled = {

                    })
                binding?.layoutChipGroupTop?.chipCasinoQuests?.visibility =
                    if (state.casinoQuestEnables) View.VISIBLE else View.GONE
            }

            is LobbyCasinoState.EmptyGames -> {
                binding?.swipeRefresh?.isRefreshing = false
                binding?.shimmerGamesLoading?.root?.visible(false)
                binding?.shimmerFulLScreen?.root?.visibleOrGone(false)
                binding?.rvGames?.visibleOrGone(false)
                binding?.rvCategorises?.visible(true)
                binding?.tvError?.visibleOrGone(false)
                binding?.groupNoSearch?.visible(true)
                // The games adapter is not updated in this state, so it keeps its previous items
                // while the list is hidden.
                categoryAdapter.setData(state.categories, state.selectedId)
                binding?.layoutChipGroupTop?.chipCasinoQuests?.visibility =
                    if (state.casinoQuestEnables) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fragment-scoped adapters outlive each view; clearViews detaches them and bindView attaches
     * them to the next RecyclerViews.
     */
    private val categoryAdapter = CoreCategoryAdapter()

    private val gamesAdapter = CasinoLobbyPagingAdapter()

    private var bannerCreator: BannerCreator? = null


    private fun bindView() {
        bannersAdapter = TopBannersAdapter()
        // Snaps one page per fling, auto-scrolls every 10000 ms with items constricted to 64 dp
        // and spaced 4 dp, and is tied to the view lifecycle rather than the fragment's.
        bannerCreator = BannerCreator.create(binding?.rvCasinoBanners).setSnapHelper(
            PagerSnapHelper()
        ).setTimeAutoScroll(
            10000L
        ).setConstrictionItemsInDp(64).setOffsetOfItemsInDp(
            4
        ).setAdapter(bannersAdapter!!).setLifecycleFragment(viewLifecycleOwner).setScrollAnimationSpeed(
            150f
        ).setStartPosition(
            lastBannerPosition
        ).build()

        // Selecting a category scrolls its chip to the middle of the list.
        categoryAdapter.scrollAction {
            binding?.rvCategorises?.smoothScrollToCenteredPosition(it)
        }
        binding?.rvCategorises?.adapter = categoryAdapter
        // Only the category id is used; the other two callback arguments are ignored.
        categoryAdapter.actionClickCategory = { id, _, _ ->
            lobbyViewModel.selectCategory(id)
        }
        binding?.rvGames?.adapter = gamesAdapter
        // Added once per new RecyclerView, so decorations do not stack across view recreations.
        binding?.rvGames?.addItemDecoration(
            CasinoGameDecorator()
        )
        // Paging near the end loads the next lobby section, while show-more loads more items for
        // the given value.
        gamesAdapter.setActionNextScroll {
            lobbyViewModel.loadNextLobby()
        }
        gamesAdapter.setActionShowMore {
            lobbyViewModel.loadMore(it)
        }
        gamesAdapter.setSelectGame {
            lobbyViewModel.selectGame(it)
        }
        gamesAdapter.setPlayGame {
            destinationTo(
                MessageRoute.PreGameRoute(
                    gameId = it.gameId,
                    gameName = it.name,
                    isHasDemo = it.isDemoSupport,
                    gameImage = it.image,
                    gameVendor = it.vendorName,
                    gameIsFavourite = it.isFavorite
                )
            )
        }
        // The providers slug opens the provider list; any other slug is treated as a category id
        // and selected in place.
        gamesAdapter.setSeeAllAction { event ->
            if (event == ECasinoCategories.PROVIDERS.slug) {
                destinationTo(MessageRoute.CasinoProvider)
            } else {
                lobbyViewModel.selectCategory(event)
            }
        }

        gamesAdapter.setProviderClicked {
            destinationTo(MessageRoute.CasinoProviderGames(it.id, it.name, it.vendors))
        }

        gamesAdapter.setActionFavorite {
            lobbyViewModel.favoriteClicked(it)
        }

        // isRefreshing is cleared again by the Data, Error and EmptyGames branches of bindState.
        binding?.swipeRefresh?.setOnRefreshListener {
            lobbyViewModel.fetchData()
        }
        binding?.layoutChipGroupTop?.chipCasinoPromotions?.setOnClickListener {
            destinationTo(MessageRoute.PromotionsRoute(isCasino = true))
        }
        binding?.layoutChipGroupTop?.chipFavorite?.setOnClickListener {
            destinationTo(
                MessageRoute.CasinoFavorites
            )
        }
        binding?.layoutChipGroupTop?.chipLastPlayedGames?.setOnClickListener {
            destinationTo(MessageRoute.LastPlayedGamesRoute)
        }
        binding?.layoutChipGroupTop?.chipCollections?.setOnClickListener {
            destinationTo(MessageRoute.Collections)
        }
        binding?.layoutChipGroupTop?.chipCasinoQuests?.setOnClickListener {
            destinationTo(MessageRoute.Quest)
        }
        binding?.tvCasinoSearch?.setOnClickListener {
            destinationTo(MessageRoute.CasinoSearch)
        }
        binding?.tvCasinoProviders?.setOnClickListener {
            destinationTo(MessageRoute.CasinoProvider)
        }

        // Banner, slider and slider-button clicks are each turned into a route with a null
        // argument and passed to navigateByRoute.
        bannersAdapter?.setClickCmsItem {
            navigateByRoute(route = it.createRouteFromBanner(null))
        }

        bannersAdapter?.setClickCmsSlider {
            navigateByRoute(
                route = it.createRouteFromSlider(null)
            )
        }
        bannersAdapter?.setClickCmsSliderButton {
            navigateByRoute(route = it.createRouteFromSliderButton(null))
        }

        gamesAdapter.setCollectionSeeAllAction {
            destinationTo(MessageRoute.Collections)
        }
        gamesAdapter.setCollectionClicked { collection ->
            destinationTo(MessageRoute.GamesCollection(collection = collection))
        }
        gamesAdapter.setRandomGameClicked {
            AnalyticEventHandler.sendAnalytic(this, "open_game_randomizer")
            destinationTo(MessageRoute.CasinoGameRandomizer)
        }
    }

    /**
     * A BetTournament route sends an analytics event before navigating. A null route skips the
     * event, and the elvis return leaves the whole method without navigating.
     */
    private fun navigateByRoute(route: MessageRoute?) {
        route.let {
            (it as? MessageRoute.BetTournament)?.let {
                AnalyticEventHandler.sendAnalytic(this, "betting_competition_tap_bannerID")
            }

            destinationTo(it ?: return)
        }
    }

    override fun onStop() {
        super.onStop()
        // Falls back to 0f if the binding is already gone.
        collapseContentProgress = binding?.root?.progress ?: 0f
    }

    /**
     * Setting each RecyclerView adapter to null unregisters the adapter, so the long-lived
     * adapters stop holding the destroyed views before the binding is dropped.
     */
    private fun clearViews() {
        binding?.let { binding ->
            binding.rvCategorises.adapter = null
            binding.rvGames.adapter = null
        }
        binding = null
    }

    companion object {
        /**
         * Read once in onViewCreated, then overwritten with null.
         */
        const val SELECTED_GAME_ID = "SELECTED_GAME_ID"
        const val SELECTED_FILTER = "SELECTED_FILTER"
        const val APP_LANGUAGE = "APP_LANGUAGE_CASINO_PARAM"
        /**
         * When true, the header starts at full collapse progress.
         */
        const val MOTION_END_STATE = "MOTION_END_STATE"
        private val TAG = LobbyCasinoFragment::class.simpleName
    }
}
