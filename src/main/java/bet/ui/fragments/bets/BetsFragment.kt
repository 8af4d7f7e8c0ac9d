/*
 * Shows a sports betting screen with a banner carousel, a category strip, a bet filter, a paged
 * match list, shortcut chips and a login/balance toolbar. onViewCreated builds the carousel,
 * attaches the adapters, subscribes to the view model's flows and then wires the click listeners.
 * Each SportState emission decides whether the progress view, the motion content or the error
 * block is visible, and Data is handed to bindMatchData to fill all adapters. User actions either
 * go back to BetsViewModel or leave through destinationTo with a MessageRoute. Banner position and
 * motion progress are saved in onStop and restored when the view is next built, and clearViews
 * detaches adapters before the view is destroyed.
 */
package bet.ui.fragments.bets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseBindingMainFragment
import bet.GGApp
import bet.R
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.enums.EBetFilter
import bet.core.navigation.MessageRoute
import bet.core.collectState
import bet.core.smoothScrollToCenteredPosition
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.core_ui.adapters.banners.TopBannersAdapter
import bet.core_ui.adapters.filter_category.FilterCategoryAdapter
import bet.core_ui.utils.banners.BannerCreator
import bet.databinding.FragmentGgBetsBinding
import bet.source.ToolBarDataContainer
import bet.ui.activity.MainActivity
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.SportState
import kotlinx.coroutines.flow.combine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BetsFragment : BaseBindingMainFragment<FragmentGgBetsBinding>() {

    companion object {
        /**
         * Nullable because simpleName returns null for anonymous classes.
         */
        val TAG: String? = BetsFragment::class.simpleName
        /**
         * Argument keys read both by the view model factory below and by onViewCreated.
         */
        const val SPORT_ID = "sport_id"
        const val TAB_ID = "tab_id"
    }

    /**
     * These three fields live on the fragment, not the view, so they carry state across view
     * recreation.
     */
    private var lastBannerPosition: Int = 0
    private var bannersProgress: Float = 0f
    private var isRefreshingNow: Boolean = false

    /**
     * Resolved lazily on first access, with the sport id string and the filter at ordinal TAB_ID.
     * For example, TAB_ID 1 gives EBetFilter.entries[1] and a missing key gives entries[0]. An
     * ordinal past the enum size throws, and null arguments pass null for both.
     */
    private val viewModel: BetsViewModel by viewModel {
        parametersOf(
            arguments?.getString(SPORT_ID),
            arguments?.let {
                EBetFilter.entries[it.getInt(TAB_ID, 0)]
            }
        )
    }

    private val categoriesAdapter = FilterCategoryAdapter()
    private val matchAdapter = PagingMatchAdapter()
    private val itemMatchDecorator = ItemMatchDecorator()
    private var bannersAdapter: TopBannersAdapter? = null

    /**
     * attachToParent is ignored and false is always passed, so the fragment framework adds the
     * root itself.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGgBetsBinding =
        FragmentGgBetsBinding.inflate(inflater, container, false)


    override fun onViewCreated() {
        super.onViewCreated()
        // A new banner adapter is made for every view. It is kept in a field so initListeners can
        // attach clicks and onStop can read the current position.
        val adapter = TopBannersAdapter()
        bannersAdapter = adapter
        // The carousel auto-scrolls every 10_000 units and starts at the position saved by the
        // last onStop (0 on first creation).
        BannerCreator.create(binding?.rvFragmentBanners)
            .setSnapHelper(PagerSnapHelper())
            .setTimeAutoScroll(10_000)
            .setConstrictionItemsInDp(64)
            .setOffsetOfItemsInDp(4)
            .setAdapter(adapter)
            .setLifecycleFragment(viewLifecycleOwner)
            .setScrollAnimationSpeed(150f)
            .setStartPosition(lastBannerPosition)
            .build()
        binding?.swipeList?.setAdapter(matchAdapter)
        binding?.rvCategorises?.setAdapter(categoriesAdapter)
        binding?.swipeList?.addItemDecoration(itemMatchDecorator)

        // bannersAdapter is already set here, so the banner listeners in initListeners are not
        // skipped by their null-safe calls. The view model is first created inside newSubscribe,
        // before SPORT_ID may be removed below, so it still receives the id.
        newSubscribe()
        initListeners()

        // Opening with SPORT_ID "tournament_type_id" forces motion progress 1f once. Removing the
        // argument lets later view recreations use the progress saved in onStop instead.
        arguments?.getString(SPORT_ID)?.let {
            if (it == "tournament_type_id") {
                bannersProgress = 1f
                arguments?.remove(SPORT_ID)
            }
        }

        binding?.parentMotion?.setProgress(bannersProgress)

        // The flag makes the next Data emission stop the refresh spinner and force the list back
        // to the top.
        binding?.swipeRefresh?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshAll()
            isRefreshingNow = true
        }

        // Reload shows the progress view right away rather than waiting for a Loading state, and
        // it refreshes both the activity coupon data and the view model.
        binding?.btnReload?.setOnClickListener {
            binding?.progressMain?.root.visibleOrGone(true)
            binding?.parentMotion?.visibleOrGone(false)
            binding?.llError?.visibleOrGone(false)
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshAll()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so free-bet availability is rechecked when returning from other
        // screens.
        viewModel.updateFreeBetsAvailabilityState()
    }

    override fun onStop() {
        super.onStop()
        // A null binding falls back to 0f progress. A missing adapter falls back to position -1.
        bannersProgress = binding?.parentMotion?.progress ?: 0f
        lastBannerPosition = bannersAdapter?.getCurrentPosition() ?: -1
    }

    override fun onDestroyView() {
        // Called before super so the binding is still available when the RecyclerView adapters are
        // cleared.
        clearViews()
        super.onDestroyView()
    }


    private fun newSubscribe() {
        // Each SportState branch leaves exactly one of progress, motion content or error visible.
        viewModel.stateFlow.collectState(this) {
            when (it) {
                is SportState.Loading -> {
                    binding?.progressMain?.root.visibleOrGone(true)
                    binding?.parentMotion?.visibleOrGone(false)
                    binding?.llError?.visibleOrGone(false)
                }

                is SportState.Data -> {
                    binding?.llError?.visibleOrGone(false)
                    binding?.progressMain?.root.visibleOrGone(false)
                    binding?.parentMotion?.visibleOrGone(true)
                    binding?.swipeList?.toggleSliding(it.isHaveOdds)
                    // Deep-link parameters are cleared once data has arrived, so they are applied
                    // only to the first load.
                    viewModel.clearDeepLinkParameters()
                    bindMatchData(it)
                }

                is SportState.Error -> {
                    binding?.progressMain?.root.visibleOrGone(false)
                    binding?.parentMotion?.visibleOrGone(false)
                    binding?.llError?.visibleOrGone(true)
                    binding?.tvErrorText?.text = it.message?.getString(requireContext())
                }
            }
        }

        // The pair carries an id in first and a selected flag in second. A null pair hides the
        // chip, and a click then navigates with an empty id.
        viewModel.betTournament.collectState(this) { tournamentData ->
            binding?.layoutChipGroupTop?.chipBetTournament?.isSelected =
                tournamentData?.second ?: false
            binding?.layoutChipGroupTop?.chipBetTournament?.visibility =
                if (tournamentData == null) View.GONE else View.VISIBLE
            binding?.layoutChipGroupTop?.chipBetTournament?.setOnClickListener {
                AnalyticEventHandler.sendAnalytic(this, "betting_competition_tap_chips")
                destinationTo(MessageRoute.BetTournament(tournamentData?.first ?: ""))
            }
        }

        // The chip is selected only when the value is exactly true, so null counts as not
        // available.
        viewModel.freeBetsAvailableState.collectState(this) { isFreeBetsAvailable ->
            binding?.layoutChipGroupTop?.chipFreebet?.isSelected = isFreeBetsAvailable == true
        }
        // Runs again on every toolbar emission, rebinding chip listeners with the current auth
        // flag. A document-request verification type opens KYC, Done closes the message, and any
        // other type does nothing.
        ToolBarDataContainer.toolBarDataFlow.collectState(this) {
            initChips(it.isUserAuth)

            binding?.toolBar?.initLoginBalanceToolbar(
                toolBarData = it,
                onDepositClicked = { navigateToDeposit() },
                onLoginClicked = { destinationTo(MessageRoute.LoginScreen) },
                onSignUpClicked = { destinationTo(MessageRoute.SingUp()) },
                actionVerificationClicked = { type ->
                    if (type.isDocumentRequest)
                        destinationTo(MessageRoute.KYCRoute())
                    else if (type is EVerificationType.Done) viewModel.closeVerificationMessage()
                },
                onNotificationClicked = {
                    AnalyticEventHandler.sendAnalytic(this, "home_notification_center")
                    destinationTo(MessageRoute.Notifications)
                },
                onBalanceClicked = { destinationTo(MessageRoute.MyBalance) },
                onLogoClicked = { destinationTo(MessageRoute.Home()) }
            )
            // The sports search is this graph's searchFragment: the toolbar's search icon opens it.
            binding?.toolBar?.setSearchIsVisible(true)
            binding?.toolBar?.setSearchClicked { findNavController().navigate(R.id.searchFragment) }
        }
        // This is a one-shot navigation event. Null is ignored, and clearNavigation runs before
        // destinationTo so the same route is not replayed when the flow is collected again.
        viewModel.navigateTypeEvent.collectState(this) { data ->
            if (data == null)
                return@collectState
            if (data is MessageRoute.BetTournament) {
                AnalyticEventHandler.sendAnalytic(this, "betting_competition_tap_bannerID")
            }
            viewModel.clearNavigation()
            destinationTo(data)
        }


        // Either the language flow or a Transifex update triggers this. The value itself is
        // unused, and each emission reapplies the filter and chip texts.
        combine(
            viewModel.appLanguage,
            GGApp.getTransifexUpdate()
        ) { language, _ ->
            language
        }.collectState(this) {
            binding?.apply {
                betFilter.updateLanguage()
                layoutChipGroupTop.apply {
                    chipPromotions.setText(R.string.profile__promotion)
                    chipFreebet.setText(R.string.profile__freebet)
                    chipBonuses.setText(R.string.profile__bonuses)
                    chipBetTournament.setText(R.string.sports__competition)
                }
            }
        }
    }

    /**
     * endRefresh undoes the progress/list swap done by the category, filter and tournament-filter
     * clicks once the adapter has applied the new data.
     */
    private fun bindMatchData(data: SportState.Data) {
        matchAdapter.setData(
            list = data.events,
            paging = data.paginationState,
            oddFormat = data.oddFormat,
            scrollKey = data.scrollKey,
            listSport = data.sportList,
            endRefresh = {
                binding?.progress?.visibleOrGone(false)
                binding?.swipeRefresh?.visibleOrGone(true)
            }
        )
        // An empty banner list hides the carousel. Otherwise the adapter gets the banners together
        // with the same odd format and sport list as the matches.
        if (data.banners.isEmpty()) {
            binding?.rvFragmentBanners?.visibleOrGone(false)
        } else {
            binding?.rvFragmentBanners?.visibleOrGone(true)
            bannersAdapter?.setData(
                data.banners,
                data.oddFormat,
                data.sportList
            )
        }
        categoriesAdapter.setData(data.categories, data.selectedItemId, data.scrollKey)
        binding?.betFilter?.setFilterType(data.filter)
        // The filter is hidden while "tournament_type_id" is the selected category, matching what
        // clickCategory does on a tap.
        binding?.betFilter?.visibleOrGone(data.selectedItemId != "tournament_type_id")

        // This only happens after a swipe refresh. The spinner is stopped and the list is scrolled
        // to the top once per refresh.
        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
            matchAdapter.scrollTopForce()

        }
    }

    private fun initListeners() {
        // The current favorite state picks the call: not favorite adds with the status, favorite
        // removes by id.
        matchAdapter.setClickFavorite { idEvent, status, isFavorite ->
            if (!isFavorite) viewModel.addToFavorite(idEvent, status)
            else viewModel.removeFromFavorite(idEvent)
        }
        matchAdapter.scrollTopAction {
            binding?.swipeList?.scrollToPosition(0)
        }
        // The adapter asks for the next page, and the view model's answer returns through
        // stateFlow into bindMatchData.
        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }
        matchAdapter.setClickOdd {
            viewModel.actionOdd(it)
        }
        matchAdapter.setClickMarket {
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = it.getItemId(),
                    sportId = it.matchData.sportId,
                    eventStatus = it.eventStatus.ordinal,
                )
            )
        }
        matchAdapter.setClickTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        matchAdapter.setClickCountry { code ->
            viewModel.selectCountries(code)
        }
        matchAdapter.setClickTopTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        // A tournament filter click swaps the list for progress until endRefresh runs. The "all"
        // click below selects without that swap.
        matchAdapter.setClickFilter {
            binding?.progress?.visibleOrGone(true)
            binding?.swipeRefresh?.visibleOrGone(false)
            viewModel.selectTournament(it)
        }
        matchAdapter.setClickAll {
            viewModel.selectTournament(it)
        }

        // The banner listeners use null-safe calls, so they attach only while a banner adapter
        // exists.
        bannersAdapter?.setClickItem { data ->
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = data.itemId,
                    sportId = data.data.sportId,
                    eventStatus = data.eventStatus.ordinal,
                )
            )
        }

        bannersAdapter?.setClickOdd {
            viewModel.actionOdd(it)
        }

        bannersAdapter?.setClickCmsItem {
            viewModel.processCmsAction(it)
        }

        bannersAdapter?.setClickCmsSlider {
            viewModel.processCmsAction(it)
        }

        bannersAdapter?.setClickCmsSliderButton {
            // The slider button passes true as the extra flag, unlike the item and slider clicks.
            viewModel.processCmsAction(it, true)
        }

        categoriesAdapter.scrollAction {
            binding?.rvCategorises?.smoothScrollToCenteredPosition(it)
        }
        // With isClick set, only the match list scrolls to the top. Otherwise the filter and
        // tournament filter are updated, progress is shown, the tapped chip is centered and the
        // category is sent to the view model.
        categoriesAdapter.clickCategory = { sportId, isClick, positionByClick ->
            if (isClick) {
                binding?.swipeList?.scrollToPosition(0)
            } else {
                if (sportId == "olympic_games_2024")
                    AnalyticEventHandler.sendAnalytic(this, "olympic_categorizer")

                binding?.betFilter?.visibleOrGone(sportId != "tournament_type_id")
                bindTournamentFilter(sportId)
                binding?.progress?.visibleOrGone(true)
                binding?.swipeRefresh?.visibleOrGone(false)
                binding?.rvCategorises?.smoothScrollToCenteredPosition(positionByClick)
                viewModel.setCategory(sportId)
            }
        }
        // Long presses on "" or "tournament_type_id" are ignored. Any other id opens its
        // all-events route.
        categoriesAdapter.longClickCategory = {
            if (it != "" && it != "tournament_type_id")
                destinationTo(MessageRoute.RouteAllEvents(it))
        }
        // A filter change shows progress until the reloaded data calls endRefresh.
        binding?.betFilter?.filterTypeAction = {
            viewModel.setBetFilter(it)
            binding?.progress?.visibleOrGone(true)
            binding?.swipeRefresh?.visibleOrGone(false)
        }
    }

    /**
     * Favorites always open. Bonuses, promotions and free bets open only when the user is
     * authenticated, and otherwise lead to the login screen.
     */
    private fun initChips(auth: Boolean) {
        binding?.layoutChipGroupTop?.apply {
            chipFavorite.setOnClickListener {
                destinationTo(MessageRoute.Favorite)
            }
            chipBonuses.setOnClickListener {
                if (auth) destinationTo(MessageRoute.NewsAndBonusesRoute())
                else destinationTo(MessageRoute.LoginScreen)

            }
            chipPromotions.setOnClickListener {
                if (auth) destinationTo(MessageRoute.PromotionsRoute())
                else destinationTo(MessageRoute.LoginScreen)
            }
            chipFreebet.setOnClickListener {
                if (auth) destinationTo(MessageRoute.FreeBetRoute)
                else destinationTo(MessageRoute.LoginScreen)
            }
        }
    }

    private fun bindTournamentFilter(sportId: String) {
        // The tournament filter is hidden for an empty sport id and for "brazil_football_id", and
        // shown for every other id.
        if (sportId == "" || sportId == "brazil_football_id") {
            binding?.betFilter?.hideTournament()
        } else binding?.betFilter?.showTournament()
    }

    /**
     * Only the banner adapter is dropped from its field. matchAdapter and categoriesAdapter stay
     * on the fragment and are reattached to the next view, so here they are only detached from the
     * old RecyclerViews.
     */
    private fun clearViews() {
        bannersAdapter = null
        binding?.rvCategorises?.adapter = null
        binding?.rvFragmentBanners?.adapter = null
        binding?.swipeList?.adapter = null
    }
}
