/*
 * Shows a betting screen made of a banner carousel, a category chip row and a paged match list,
 * all fed by BetsViewModel flows. onViewCreated builds the adapters and carousel, newSubscribe
 * maps each view-model flow onto views, and initListeners sends adapter clicks back to the view
 * model or to MessageRoute navigation. SportState switches which of the progress, content and
 * error views is visible. A pull-to-refresh raises isRefreshingNow, so the next Data state stops
 * the spinner and forces the list to the top. The motion-layout progress and banner position are
 * saved in onStop and reapplied when the view is rebuilt.
 */
package bet.vulkan.ui.fragments.bets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.smoothScrollToCenteredPosition
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.core_ui.adapters.filter_category.FilterCategoryAdapter
import bet.graphql.web.auth.data.EUserState
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.GGApp
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.databinding.FragmentGgBetsBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapter.TopBannersAdapter
import bet.vulkan.ui.adapters.PagingMatchAdapter
import bet.vulkan.ui.adapters.decoration.ItemMatchDecorator
import bet.vulkan.ui.state.SportState
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.utils.banners.IBannerCreator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.banners.BannerCreator

class BetsFragment : BaseBindingFragment<FragmentGgBetsBinding>() {
    companion object {
        const val SPORT_ID = "sport_id"
        const val TAB_ID = "tab_id"
        val TAG = BetsFragment::class.simpleName
    }

    /**
     * The sport id is null when there are no arguments or no SPORT_ID key. The filter is null only
     * when arguments are null. If arguments exist but lack TAB_ID, Bundle.getInt returns 0 and the
     * first EBetFilter constant is used, so TAB_ID must hold a valid ordinal.
     */
    private val viewModel: BetsViewModel by viewModel(parameters = {
        parametersOf(
            arguments?.getString(
                SPORT_ID,
            ),
            arguments?.let { EBetFilter.values()[it.getInt(TAB_ID)] },
        )
    })
    private val categoriesAdapter = FilterCategoryAdapter()
    private val matchAdapter = PagingMatchAdapter()
    private val itemMatchDecorator = ItemMatchDecorator()
    /**
     * Nullable because it is created in onViewCreated, which runs before initListeners attaches
     * its click handlers.
     */
    private var bannersAdapter: TopBannersAdapter? = null
    /**
     * Lives on the fragment rather than the binding, so it survives view recreation; onStop writes
     * it and onViewCreated applies it to parentMotion.
     */
    private var bannersProgress: Float = 0F
    /**
     * Falls back to -1 in onStop when no adapter exists; that value then reaches setStartPosition
     * on the next build.
     */
    private var lastBannerPosition: Int = 0
    /**
     * Only the swipe-refresh listener sets this; the reload button does not, so a reload never
     * forces a scroll to top.
     */
    private var isRefreshingNow: Boolean = false

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isAttach: Boolean,
    ): FragmentGgBetsBinding {
        // Always inflates with attachToRoot false, whatever isAttach says.
        return FragmentGgBetsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bannersAdapter = TopBannersAdapter()
        val creator: IBannerCreator =
            BannerCreator.create(binding?.rvFragmentBanners)
                .setSnapHelper(PagerSnapHelper())
                .setTimeAutoScroll(10000)
                .setConstrictionItemsInDp(64)
                .setOffsetOfItemsInDp(4)
                .setAdapter(bannersAdapter)

        // Reusing lastBannerPosition makes a rebuilt carousel resume on the banner shown before
        // onStop.
        creator.setLifecycleFragment(viewLifecycleOwner)
            .setScrollAnimationSpeed(150F)
            .setStartPosition(lastBannerPosition)
            .build()

        binding?.run {
            swipeList.adapter = matchAdapter
            rvCategorises.adapter = categoriesAdapter
            swipeList.addItemDecoration(itemMatchDecorator)
        }
        newSubscribe()
        initListeners()
        // Applied after the views are bound so the motion layout reopens at its saved progress.
        binding?.parentMotion?.progress = bannersProgress
        binding?.toolBar?.setOnSingUpClicked {
            (requireActivity() as? MainActivity)?.let { activity ->
                activity.destinationTo(MessageRoute.SingUp(addToBackStack = true))
            }
        }
        // Each auth update re-binds the toolbar and reinstalls the chip listeners, since those
        // listeners capture the authorized flag; every state other than NO_AUTH counts as
        // authorized.
        collectState(
            AuthService.authState.map { it.currentState },
            this,
        ) { state ->
            binding?.toolBar?.isAuth(state != EUserState.NO_AUTH)
            binding?.toolBar?.setSearchIsVisible(false)
            initChips(state != EUserState.NO_AUTH)
        }
        binding?.toolBar?.setOnLoginClicked { destinationTo(MessageRoute.LoginScreen) }
        // Coupon data is refreshed only when the host is a MainActivity; the flag is cleared in
        // bindMatchData once the refreshed Data arrives.
        binding?.swipeRefresh?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshAll()
            isRefreshingNow = true
        }
        // Shows the full-screen progress at once, hiding content and error, instead of waiting for
        // a Loading state.
        binding?.btnReload?.setOnClickListener {
            binding?.progressMain?.root.visibleOrGone(true)
            binding?.parentMotion?.visibleOrGone(false)
            binding?.llError?.visibleOrGone(false)
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshAll()
        }
        binding?.toolBar?.setOnBalanceClicked {
            destinationTo(MessageRoute.MyBalance)
        }
        binding?.toolBar?.setOnDepositClicked {
            // The analytics event is sent before the deposit dialog opens.
            AnalyticEventHandler.sendAnalytic(this, "dep_open")
            PaymentDialog.showDialog(
                parentFragmentManager,
                EPaymentType.DEPOSIT,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Defaults to 0F when the binding or motion layout is already gone.
        bannersProgress = binding?.parentMotion?.progress ?: 0F
        lastBannerPosition = bannersAdapter?.currentPosition ?: -1
    }

    private fun newSubscribe() {
        collectState(viewModel.stateFlow, this) { state ->
            when (state) {
                is SportState.Loading -> {
                    binding?.progressMain?.root.visibleOrGone(true)
                    binding?.parentMotion?.visibleOrGone(false)
                    binding?.llError?.visibleOrGone(false)
                }

                is SportState.Data -> {
                    binding?.llError?.visibleOrGone(false)
                    binding?.progressMain?.root.visibleOrGone(false)
                    binding?.parentMotion?.visibleOrGone(true)
                    // Sliding on the match list is enabled only when the state reports odds.
                    binding?.swipeList?.toggleSliding(state.isHaveOdds())
                    // Deep-link parameters are cleared on every Data state, so they shape only the
                    // first result.
                    viewModel.clearDeepLinkParameters()
                    bindMatchData(state)
                }

                is SportState.Error -> {
                    binding?.progressMain?.root.visibleOrGone(false)
                    binding?.parentMotion?.visibleOrGone(false)
                    binding?.llError?.visibleOrGone(true)
                    // A null message leaves the error text null.
                    binding?.tvErrorText?.text = state.message?.getString(requireContext())
                }
            }
        }

        // The pair's first value is the tournament id and its second the selected flag; a null
        // pair hides the chip, and a click then routes with an empty id.
        collectState(viewModel.betTournament, this) { betTournament ->
            binding?.layoutChipGroupTop?.chipBetTournament?.isSelected =
                betTournament?.second == true
            binding?.layoutChipGroupTop?.chipBetTournament?.visibility =
                if (betTournament == null) View.GONE else View.VISIBLE
            binding?.layoutChipGroupTop?.chipBetTournament?.setOnClickListener {
                AnalyticEventHandler.sendAnalytic(
                    this,
                    "betting_competition_tap_chips",
                )
                destinationTo(
                    MessageRoute.BetTournament(
                        betTournament?.first ?: "",
                    ),
                )
            }
        }

        // Tapping the banner opens KYC while documents are awaited and dismisses it once
        // verification is Done; other types do nothing.
        collectState(viewModel.kycVerificationState, this) { verification ->
            binding?.toolBar?.setVerificationMessage(verification) {
                when (it) {
                    is EVerificationType.WaitingDocuments -> {
                        destinationTo(MessageRoute.KYCRoute)
                    }

                    is EVerificationType.Done -> {
                        viewModel.closeVerificationMessage()
                    }

                    else -> Unit
                }
            }
        }

        // Null means no pending route. The route is cleared in the view model before navigating,
        // so the held value does not navigate again when collection restarts.
        collectState(viewModel.navigateTypeEvent, this) { navigate ->
            if (navigate == null) return@collectState
            if (navigate is MessageRoute.BetTournament)
                AnalyticEventHandler.sendAnalytic(
                    this,
                    "betting_competition_tap_bannerID",
                )

            viewModel.clearNavigation()
            destinationTo(navigate)
        }

        // Only BalanceData updates the toolbar; Loading and errors keep whatever balance was shown
        // last.
        collectState(viewModel.userBalance, this) { balance ->
            when (balance) {
                UserBalanceState.Loading -> {}
                is UserBalanceState.BalanceError -> {}
                is UserBalanceState.BalanceData -> {
                    binding?.toolBar?.setBalance(
                        balance.balance.balance, balance.balance.currencyCode, balance.minStake
                    )
                }
            }
        }

        // Refresh localized texts when the language or the translations change
        collectState(
            viewModel.appLanguage.combine(GGApp.transifexUpdate) { lang, _ ->
                return@combine lang
            },
            this,
        ) {
            binding?.betFilter?.updateLanguage()
            binding?.toolBar?.updateLanguage()
        }
    }

    private fun bindMatchData(data: SportState.Data) {
        // The trailing lambda given to setData hides the inline progress and shows the list again;
        // filter, category and tournament taps showed that progress earlier.
        matchAdapter.setData(
            data.events,
            data.paginationState,
            data.oddFormat,
            data.scrollKey,
            data.sportList,
        ) {
            binding?.progress?.visibleOrGone(false)
            binding?.swipeRefresh?.visibleOrGone(true)
        }
        // With no banners the carousel is hidden and the adapter keeps its previous items.
        if (data.banners.isEmpty()) {
            binding?.rvFragmentBanners?.visibleOrGone(false)
        } else {
            binding?.rvFragmentBanners?.visibleOrGone(true)
            bannersAdapter?.setData(data.banners, data.oddFormat, data.sportList)
        }
        categoriesAdapter.setData(data.categories, data.selectedItemId, data.scrollKey)
        binding?.betFilter?.setFilterType(data.filter)
        // The bet filter is hidden for the "tournament_type_id" category, the same rule applied on
        // a category click.
        binding?.betFilter?.visibleOrGone(data.selectedItemId != "tournament_type_id")
        // Only a swipe-triggered refresh reaches this, so ordinary Data updates keep the user's
        // scroll position.
        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
            matchAdapter.scrollTopForce()
        }
    }

    private fun initListeners() {
        // isFavorite is the item's current state, so the callback toggles it: false adds with the
        // given status, true removes by id.
        matchAdapter.setClickFavorite { id, status, isFavorite ->
            if (!isFavorite) {
                viewModel.addToFavorite(id, status)
            } else {
                viewModel.removeFromFavorite(id)
            }
        }
        matchAdapter.scrollTopAction { binding?.swipeList?.scrollToPosition(0) }
        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }
        matchAdapter.setClickOdd {
            viewModel.actionOdd(it)
        }
        matchAdapter.setClickMarket {
            // The event status is passed as its enum ordinal, so the receiving route depends on
            // EventStatus constant order.
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    it.itemId,
                    it.matchData.sportId,
                    it.eventStatus.ordinal
                )
            )
        }
        matchAdapter.setClickTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        matchAdapter.setClickCountry {
            viewModel.selectCountries(it)
        }
        matchAdapter.setClickTopTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        // Shows the inline progress until the adapter's setData callback hides it again.
        matchAdapter.setClickFilter {
            binding?.progress?.visibleOrGone(true)
            binding?.swipeRefresh?.visibleOrGone(false)
            viewModel.selectTournament(it)
        }
        // Banner taps open the same match-detail route as list items, reading sportId from data
        // instead of matchData.
        bannersAdapter?.setClickItem {
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    it.itemId,
                    it.data.sportId,
                    it.eventStatus.ordinal
                )
            )
        }
        bannersAdapter?.setClickOdd {
            viewModel.actionOdd(it)
        }
        bannersAdapter?.setClickCmsItem {
            viewModel.processCmsAction(it)
        }

        categoriesAdapter.scrollAction { position ->
            binding?.rvCategorises.let { list ->
                list?.smoothScrollToCenteredPosition(position)
            }
        }
        // Tapping the already selected category only scrolls the list to the top. Otherwise the
        // filters are updated, the progress is shown and the chip is centered before the view
        // model loads the new category.
        categoriesAdapter.setClickCategory { item, isSelected, position ->
            if (isSelected) {
                binding?.swipeList?.scrollToPosition(0)
                return@setClickCategory
            }
            binding?.betFilter?.visibleOrGone(item != "tournament_type_id")
            bindTournamentFilter(item)
            binding?.progress?.visibleOrGone(true)
            binding?.swipeRefresh?.visibleOrGone(false)
            binding?.rvCategorises.let { list ->
                list?.smoothScrollToCenteredPosition(position)
            }
            viewModel.setCategory(item)
        }
        // The empty id and "tournament_type_id" have no all-events page, so long clicks on them do
        // nothing.
        categoriesAdapter.setLongClickCategory { item ->
            if (item != "" && item != "tournament_type_id") {
                destinationTo(MessageRoute.RouteAllEvents(item))
            }
        }
        // The progress is shown after the filter is handed to the view model; the next setData
        // callback hides it.
        binding?.betFilter?.setFilterTypeAction {
            viewModel.setBetFilter(it)
            binding?.progress?.visibleOrGone(true)
            binding?.swipeRefresh?.visibleOrGone(false)
        }
    }

    /**
     * Called on every auth change, replacing the earlier listeners. The bonuses chip only
     * redirects to login when unauthorized and does nothing when authorized.
     */
    private fun initChips(authorized: Boolean) {
        binding?.layoutChipGroupTop?.chipFavorite?.setOnClickListener {
            destinationTo(MessageRoute.Favorite)
        }
        binding?.layoutChipGroupTop?.chipBonuses?.setOnClickListener {
            if (!authorized) destinationTo(MessageRoute.LoginScreen)
        }
        binding?.layoutChipGroupTop?.chipPromotions?.setOnClickListener {
            if (authorized) {
                destinationTo(MessageRoute.PromotionsRoute(addToBackStack = true))
            } else {
                destinationTo(MessageRoute.LoginScreen)
            }
        }
        binding?.layoutChipGroupTop?.chipFreebet?.setOnClickListener {
            if (authorized) {
                destinationTo(MessageRoute.FreeBetRoute)
            } else {
                destinationTo(MessageRoute.LoginScreen)
            }
        }
    }

    private fun bindTournamentFilter(tournamentId: String) {
        // For example, "" or "brazil_football_id" hides the tournament option, while any other id
        // such as a sport id shows it.
        if (tournamentId != "" && tournamentId != "brazil_football_id") {
            binding?.betFilter?.showTournament()
        } else {
            binding?.betFilter?.hideTournament()
        }
    }
}
