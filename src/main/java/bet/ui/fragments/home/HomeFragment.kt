/*
 * Builds the app's home screen, a fragment that draws sections from a HomeViewModel state stream
 * and forwards every user tap to the view model as an Events value. On view creation it attaches
 * adapters and click listeners, then collects two flows: the home uiState, where each emission
 * rebinds every section, and a shared toolbar data flow. Navigation is not done at the tap. The
 * view model answers with Effect values on a separate effect flow, and handleEffect turns each one
 * into a destinationTo route. The only state kept across view recreation is the top banner
 * position, saved in onStop and reused as the carousel's start position.
 */
package bet.ui.fragments.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseBindingMainFragment
import bet.R
import bet.analytics.handlers.AnalyticEventHandler.sendAnalytic
import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTheme
import bet.casino.databinding.ItemGameCollectionsBinding
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.core_ui.adapters.banners.TopBannersAdapter
import bet.core_ui.utils.banners.BannerCreator
import bet.data.model.caregories.GGTopTournament
import bet.databinding.FragmentHomeBinding
import bet.databinding.ItemTopTournamentBinding
import bet.gamifications.ui.euro.greeting_banner.BottomEuroGreetingWidget
import bet.source.ToolBarDataContainer
import bet.source.mappers.casino.gameThemesImageUrlForGlide
import bet.ui.adapters.home.CasinoGameHomeAdapter
import bet.ui.adapters.home.MatchPagerAdapter
import bet.ui.fragments.home.HomeContract.CasinoCollectionsState
import bet.ui.fragments.home.HomeContract.Effect
import bet.ui.fragments.home.HomeContract.EuroGreetingMessageState
import bet.ui.fragments.home.HomeContract.Events
import bet.ui.fragments.home.HomeContract.PopularCasinoGamesState
import bet.ui.fragments.home.HomeContract.RecentlyWonState
import bet.ui.fragments.home.HomeContract.TopBannerState
import bet.ui.fragments.home.HomeContract.TopMatchesState
import bet.ui.fragments.home.HomeContract.TopTournamentsState
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Each tap follows one path: a listener sends an analytics name when the screen tracks that tap,
 * then sends an Events value, and the actual screen change only happens when an Effect comes back.
 */
class HomeFragment : BaseBindingMainFragment<FragmentHomeBinding>() {

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, attachToParent)

    /**
     * Koin resolves this through viewModel(), so one instance is kept for the fragment's lifetime
     * rather than each view lifetime.
     */
    internal val viewModel by viewModel<HomeViewModel>()

    /**
     * Replaced by a new adapter each time initBanners runs, so it always belongs to the current
     * view.
     */
    private var bannersAdapter: TopBannersAdapter? = null
    /**
     * Survives view recreation because the fragment outlives its view; starts at 0 for the first
     * view.
     */
    private var lastBannerPosition: Int = 0

    /**
     * Built once per fragment and reused across view recreations; only its data is reset from the
     * state stream.
     */
    private val popularCasinoGameAdapter = CasinoGameHomeAdapter(
        onClicked = {
            sendAnalytic(this@HomeFragment, "home_to_slot")
            viewModel.setEvent(Events.OpenCasinoGame(it))
        },
        onSeeAllClicked = {
            sendAnalytic(this@HomeFragment, "home_to_top_games_see_all_button")
            viewModel.setEvent(Events.OpenPopularCasinoGames)
        }
    )

    private val matchAdapter = MatchPagerAdapter()

    /**
     * initTopBlockViews and initBanners run after the state collector is registered; the bind
     * functions reach views and the banner adapter through null-safe calls.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvPopularCasinoGames?.adapter = popularCasinoGameAdapter

        // The match carousel always starts at position 0, unlike the top banners, which restore
        // lastBannerPosition.
        BannerCreator.create(binding?.vpPopularMatches)
            .setSnapHelper(PagerSnapHelper()).setTimeAutoScroll(10000000)
            .setConstrictionItemsInDp(64).setOffsetOfItemsInDp(4).setAdapter(matchAdapter)
            .setLifecycleFragment(viewLifecycleOwner).setScrollAnimationSpeed(150f)
            .setStartPosition(0).build()

        subscribeOnState()
        initTopBlockViews()
        initBanners()
        subscribeEffect()
    }

    override fun onStop() {
        super.onStop()
        // Stores the visible banner index so the next initBanners can start there; if there is no
        // adapter yet, the stored value becomes -1.
        lastBannerPosition = bannersAdapter?.getCurrentPosition() ?: -1
    }

    private fun subscribeOnState() {
        // Every emission rebinds all sections, so listeners and fixed titles are reassigned each
        // time. isLoadSuccess chooses between the spinner and the scroll content, so exactly one
        // of the two is visible.
        collectState(viewModel.uiState, this) {
            binding?.progressBar?.root?.isVisible = !it.isLoadSuccess
            binding?.nsContent?.isVisible = it.isLoadSuccess
            bindPopularCasinoGames(it.popularCasinoGames)
            bindTopMatches(it.topMatches)
            bindTopBanners(it.topBannerState)
            bindCasinoCollections(collectionsState = it.casinoCollectionsState)
            bindTopTournaments(it.topTournaments)
            bindRecentlyWon(it.recentlyWon)
            processEuroGreetingBanner(it.euroGreetingMessageState)
        }
        // The toolbar data comes from a shared container, not from this view model, so it updates
        // independently of uiState.
        collectState(ToolBarDataContainer.toolBarDataFlow, this) { toolBarState ->
            binding?.toolBar?.initLoginBalanceToolbar(toolBarData = toolBarState, onDepositClicked = {
                navigateToDeposit()
            }, onLoginClicked = {
                destinationTo(MessageRoute.LoginScreen)
            }, onSignUpClicked = {
                destinationTo(MessageRoute.SingUp())
            }, actionVerificationClicked = {
                if (it.isDocumentRequest) {
                    destinationTo(MessageRoute.KYCRoute())
                } else if (it is EVerificationType.Done) {
                    viewModel.setEvent(Events.CloseVerificationMessage)
                }
            }, onNotificationClicked = {
                sendAnalytic(this@HomeFragment, "home_notification_center")
                destinationTo(MessageRoute.Notifications)
            },
                onBalanceClicked = {
                    destinationTo(MessageRoute.MyBalance)
                }) { }
        }
    }

    private fun processEuroGreetingBanner(euroGreetingMessageState: EuroGreetingMessageState) {
        // This fires on every state emission that still has the flag set. Repeat sheets are
        // blocked in handleEffect, not here.
        if (euroGreetingMessageState.showGreetingBanner) {
            viewModel.setEvent(Events.ShowEuroGreetingsBanner)
        }
    }

    private fun bindPopularCasinoGames(data: PopularCasinoGamesState) {
        binding?.let { binding ->
            popularCasinoGameAdapter.setData(data.games) {
                OneShotPreDrawListener.add(binding.rvPopularCasinoGames) {
                    binding.rvPopularCasinoGames.scrollToPosition(0)
                }
            }
            binding.tvPopularCasinoGamesSeeAllTitle.setOnClickListener {
                sendAnalytic(binding, "home_to_top_games_see_all_text")
                viewModel.setEvent(Events.OpenPopularCasinoGames)
            }
            binding.tvPopularCasinoGamesTitle.setOnClickListener {
                sendAnalytic(binding, "home_to_top_games_header")
                viewModel.setEvent(Events.OpenPopularCasinoGames)
            }
            binding.tvPopularCasinoGamesSeeAllTitle.setText(R.string.games_see_all)
            binding.tvPopularCasinoGamesTitle.setText(R.string.home__top_casino_games)
        }
    }

    private fun bindTopMatches(data: TopMatchesState) {
        // Only the container's visibility depends on emptiness; the adapter still receives the
        // empty list, so stale matches are cleared.
        binding?.clPopularMatches?.isVisible = data.matches.isNotEmpty()
        matchAdapter.setData(data.matches, data.oddFormat, data.sportList)
        matchAdapter.setClickFavorite { sportEventId, eventType, isFavorite ->
            if (!isFavorite) {
                viewModel.setEvent(
                    Events.AddMatchToFavorite(
                        id = sportEventId,
                        status = eventType
                    )
                )
            } else {
                viewModel.setEvent(Events.RemoveMatchFromFavorite(id = sportEventId))
            }
        }
        matchAdapter.setClickOdd {
            sendAnalytic(this@HomeFragment, "home_to_betslip")
            viewModel.setEvent(Events.ClickOdd(it))
        }
        matchAdapter.setClickMatch {
            sendAnalytic(this@HomeFragment, "home_to_event")
            viewModel.setEvent(Events.OpenDetailMatch(it))
        }
        matchAdapter.setClickTournament {
            sendAnalytic(this@HomeFragment, "home_to_tournament")
            viewModel.setEvent(Events.OpenTournament(it))
        }

        matchAdapter.setSeeAllClicked { viewModel.setEvent(Events.OpenBets) }

        binding?.tvPopularMatchesTitle?.setText(R.string.home__top_matches)
        binding?.tvPopularMatchesSeeAllTitle?.setText(R.string.games_see_all)
        binding?.tvPopularMatchesTitle?.setOnClickListener {
            sendAnalytic(this@HomeFragment, "home_to_top_matches_header")
            viewModel.setEvent(Events.OpenBets)
        }
        binding?.tvPopularMatchesSeeAllTitle?.setOnClickListener {
            sendAnalytic(this@HomeFragment, "home_to_top_matches_see_all_text")
            viewModel.setEvent(Events.OpenBets)
        }
    }

    private fun bindTopBanners(data: TopBannerState) {
        binding?.let {
            // An empty list hides the carousel and leaves the adapter's old data in place; a
            // non-empty list shows it and replaces that data.
            if (data.banners.isEmpty()) {
                it.rvBanners.visibleOrGone(false)
            } else {
                it.rvBanners.visibleOrGone(true)
                bannersAdapter?.setData(data.banners)
            }
        }
    }

    private fun bindCasinoCollections(collectionsState: CasinoCollectionsState) {
        // With an empty list nothing here runs, so the section keeps whatever visibility the
        // layout or an earlier emission gave it.
        if (collectionsState.collections.isNotEmpty()) {
            binding?.let { binding ->
                binding.layoutGameCollections.root.isVisible = true
                binding.layoutGameCollections.tvCasinoCollections.setOnClickListener {
                    viewModel.setEvent(Events.OpenCollections)
                }
                binding.layoutGameCollections.tvCasinoCollectionSeeAll.setOnClickListener {
                    viewModel.setEvent(Events.OpenCollections)
                }
                // Only three fixed slots exist, so indexes beyond 2 are dropped. For example, five
                // themes fill the first, second and third slots, while two themes leave the third
                // slot as it was.
                collectionsState.collections.forEachIndexed { index, gameTheme ->
                    when (index) {
                        0 -> setCollectionsView(binding.layoutGameCollections.collectionItemFirst, gameTheme)
                        1 -> setCollectionsView(binding.layoutGameCollections.collectionItemSecond, gameTheme)
                        2 -> setCollectionsView(binding.layoutGameCollections.collectionItemThird, gameTheme)
                    }
                }
            }
        }
    }

    private fun bindRecentlyWon(recentlyWonState: RecentlyWonState) {
        // TODO recently win
    }

    private fun bindTopTournaments(state: TopTournamentsState) {
        // The title and see-all listeners are set even when the section is hidden.
        binding?.let { binding ->
            binding.clTopTournaments.isVisible = state.tournaments.isNotEmpty()

            if (state.tournaments.isNotEmpty()) {
                // getOrNull returns null past the end of the list, and setTopTournamentViews hides
                // a slot when given null. With two tournaments, the first two slots show and the
                // third is hidden.
                setTopTournamentViews(binding.topTournamentItemFirst, state.tournaments.getOrNull(0))
                setTopTournamentViews(
                    binding.topTournamentItemSecond,
                    state.tournaments.getOrNull(1)
                )
                setTopTournamentViews(binding.topTournamentItemThird, state.tournaments.getOrNull(2))
            }

            binding.tvTopTournamentsTitle.setOnClickListener {
                viewModel.setEvent(
                    Events.OpenTopTournament
                )
            }

            binding.tvTopTournamentsSeeAll.setOnClickListener {
                viewModel.setEvent(
                    Events.OpenTopTournament
                )
            }

            binding.tvTopTournamentsTitle.setText(R.string.home_sports_tournaments)
            binding.tvTopTournamentsSeeAll.setText(R.string.games_see_all)
        }
    }

    private fun initTopBlockViews() {
        // The four entry blocks have fixed targets and do not depend on state, so they are wired
        // once per view and not on each emission.
        binding?.let { binding ->
            binding.inclCasinoBlocks.clHomeCasinoBlock.setOnClickListener {
                sendAnalytic(binding, "home_to_casino")
                viewModel.setEvent(Events.OnCasinoBlockClicked)
            }
            binding.inclCasinoBlocks.llHomeCasinoPromotionBlock.setOnClickListener {
                sendAnalytic(binding, "home_to_casino_promo")
                viewModel.setEvent(Events.OnCasinoPromotionsBlockClicked)
            }
            binding.inclBetsBlocks.clHomeSportBlock.setOnClickListener {
                sendAnalytic(binding, "home_to_bets")
                viewModel.setEvent(Events.OnBetsBlockClicked)
            }
            binding.inclBetsBlocks.llHomeSportPromotionBlock.setOnClickListener {
                sendAnalytic(binding, "home_to_sport_promo")
                viewModel.setEvent(Events.OnBetsPromotionsBlockClicked)
            }
        }
    }

    private fun initBanners() {
        // A fresh adapter is needed because the previous one was bound to the destroyed view.
        val adapter = TopBannersAdapter()
        bannersAdapter = adapter
        // The start position comes from the value saved in onStop, so returning to the screen
        // restores the banner the user last saw.
        BannerCreator.create(binding?.rvBanners)
            .setSnapHelper(PagerSnapHelper()).setTimeAutoScroll(10000L)
            .setConstrictionItemsInDp(64).setOffsetOfItemsInDp(4).setAdapter(adapter)
            .setLifecycleFragment(viewLifecycleOwner).setScrollAnimationSpeed(150f)
            .setStartPosition(lastBannerPosition).build()

        bannersAdapter?.setClickOdd {
            sendAnalytic(this@HomeFragment, "home_to_betslip")
            viewModel.setEvent(Events.ClickOdd(it))
        }
        bannersAdapter?.setClickCmsItem {
            sendAnalytic(this@HomeFragment, "home_to_banner")
            viewModel.setEvent(Events.CMSBannerClicked(it))
        }
        bannersAdapter?.setClickCmsSlider {
            sendAnalytic(this@HomeFragment, "home_to_banner")
            viewModel.setEvent(Events.CMSBannerClicked(it))
        }
        // This is the only banner callback that passes true as the second argument of
        // CMSBannerClicked; the item and slider taps use the default.
        bannersAdapter?.setClickCmsSliderButton {
            sendAnalytic(this@HomeFragment, "home_to_banner")
            viewModel.setEvent(Events.CMSBannerClicked(it, true))
        }
    }

    private fun subscribeEffect() {
        // The collector runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. A new collector is started with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    /**
     * This is the only place where the screen navigates. Each Effect maps to exactly one
     * destinationTo call, except the cases that delegate to a helper and the greeting sheet.
     */
    internal fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.OpenBetsPromotionsScreen -> {
                destinationTo(MessageRoute.PromotionsRouteGlobal(isCasino = false))
            }

            is Effect.OpenBetsScreen -> {
                destinationTo(MessageRoute.Bets())
            }

            is Effect.OpenCasinoPromotionsScreen -> {
                destinationTo(MessageRoute.PromotionsRouteGlobal(isCasino = true))
            }

            is Effect.OpenCasinoScreen -> {
                navigateToCasinoGames(effect.openPopular)
            }

            is Effect.OpenTournamentScreen -> {
                destinationTo(MessageRoute.RouteTournament(effect.tournamentSlug))
            }

            is Effect.OpenTopTournamentScreen -> {
                destinationTo(MessageRoute.TopTournamentsRoute("tournament_type_id"))
            }

            is Effect.OpenCollectionsScreen -> {
                destinationTo(MessageRoute.Collections)
            }

            is Effect.OpenGamesCollectionsScreen -> {
                destinationTo(MessageRoute.GamesCollection(effect.collection))
            }

            is Effect.OpenCasinoGameScreen -> {
                navigateToPreGame(effect.game)
            }

            is Effect.OpenDetailMatchScreen -> {
                // The match status is passed as its enum ordinal, so the receiving route depends
                // on the order of the enum's constants.
                destinationTo(
                    MessageRoute.RouteDetailMatch(
                        matchId = effect.match.getItemId(),
                        sportId = effect.match.matchData.sportId,
                        eventStatus = effect.match.eventStatus.ordinal
                    )
                )
            }

            is Effect.OpenBannerNavigation -> {
                destinationTo(effect.messageRoute)
            }

            Effect.OpenTeamSelectionScreen -> {
                destinationTo(MessageRoute.Euro())
            }

            Effect.OpenGreetingsBanner -> {
                // A fragment tagged with the widget's simple class name is looked up in the parent
                // fragment manager. If one exists, the handler returns early so repeated
                // OpenGreetingsBanner effects do not stack sheets.
                val isBottomEuroSheetAlreadyDisplayed = parentFragmentManager.findFragmentByTag(
                    BottomEuroGreetingWidget::class.simpleName
                ) != null

                if (isBottomEuroSheetAlreadyDisplayed) return

                // The callback reports a participation tap back to the view model, which may then
                // answer with OpenTeamSelectionScreen.
                BottomEuroGreetingWidget.show(parentFragmentManager) {
                    viewModel.setEvent(Events.EuroParticipateClicked)
                }
            }
        }
    }

    private fun navigateToPreGame(game: CasinoGame) {
        // Copies the game's fields into the route one by one, so the pre-game screen can draw
        // name, image, vendor, demo and favorite state before it loads anything.
        destinationTo(
            MessageRoute.PreGameRoute(
                gameId = game.gameId,
                gameName = game.name,
                isHasDemo = game.isDemoSupport,
                gameImage = game.image,
                gameVendor = game.vendorName,
                gameIsFavourite = game.isFavorite,
            )
        )
    }

    private fun navigateToCasinoGames(openPopular: Boolean) {
        // Popular maps to the POPULAR category slug and everything else to LOBBY.
        val slug = if (openPopular) ECasinoCategories.POPULAR else ECasinoCategories.LOBBY
        // The route receives the enum's slug string, not the enum itself.
        destinationTo(
            MessageRoute.CasinoScreenRoute(
                filterId = slug.slug,
            )
        )
    }

    private fun setTopTournamentViews(
        view: ItemTopTournamentBinding,
        tournament: GGTopTournament?
    ) {
        // Visibility is set before the null check so that an empty slot is hidden when a later
        // emission has fewer tournaments.
        view.root.isVisible = tournament != null

        if (tournament == null) return

        view.root.setOnClickListener {
            // The click captures this emission's tournament and is replaced on the next bind, so
            // it never opens a stale slug.
            viewModel.setEvent(Events.OpenTournament(tournament.slug))
        }
        view.tvTournamentTitle.text = tournament.name
        // The count is turned into a string before formatting, so the resource's placeholder
        // receives text rather than a number.
        view.tvTournamentAmount.text = getString(
            R.string.home_tournament_number_of_matches,
            tournament.count.toString()
        )

        view.ivTournamentIcon.loadGlide(tournament.logo)
    }

    private fun setCollectionsView(view: ItemGameCollectionsBinding, gameTheme: CasinoGameTheme) {
        // A slot is only made visible, never hidden here, so a slot filled by an earlier emission
        // stays shown when a later list is shorter.
        view.root.isVisible = true
        view.root.setOnClickListener {
            viewModel.setEvent(Events.OpenGamesCollections(gameTheme.slug))
        }
        view.tvSlotTitle.text = gameTheme.title
        view.tvSlotAmount.text = getString(
            R.string.casino_games_collections_count,
            gameTheme.count.toString()
        )

        // If imageId is null, the URL mapper is skipped and loadGlide receives null.
        view.ivSlotImage.loadGlide(gameTheme.imageId?.gameThemesImageUrlForGlide())
    }
}
