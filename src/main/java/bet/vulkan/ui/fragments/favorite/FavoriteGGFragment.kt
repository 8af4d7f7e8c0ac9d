/*
 * Shows a favorites screen with a banner carousel, a strip of top sports and a paged list of
 * favorite matches split into three tabs, all inside a motion layout. onActivityCreated sets up
 * the carousel, the adapters and the toolbar. initObservers turns view model flows into UI
 * updates, and initListeners sends clicks to the view model or to MainActivity navigation. Each
 * FavoriteState.Data passes through bindData, which fills all three adapters, the tab counters and
 * the tab highlight. onStop saves the motion progress and the banner position so the next
 * onActivityCreated can restore them.
 */
package bet.vulkan.ui.fragments.favorite

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.graphql.web.auth.data.EUserState
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.databinding.FragmentGgFavoriteBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapter.TopBannersAdapter
import bet.vulkan.ui.adapters.FavoriteTopAdapter
import bet.vulkan.ui.adapters.PagingMatchAdapter
import bet.vulkan.ui.adapters.decoration.FavoriteTopDecorator
import bet.vulkan.ui.adapters.decoration.ItemMatchDecorator
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.ui.states.FavoriteState
import data.enums.EFavoriteType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ext.android.viewModel
import utils.banners.BannerCreator

class FavoriteGGFragment : BaseBindingFragment<FragmentGgFavoriteBinding>() {

    /**
     * Motion progress captured in onStop and reapplied in onActivityCreated; setTopData forces it
     * back to 0 when there are no events.
     */
    private var bannersProgress = 0f
    /**
     * Banner index captured in onStop and handed to BannerCreator as the start position for the
     * next view; becomes -1 if bannersAdapter is null at stop time.
     */
    private var lastBannerPosition = 0
    private val viewModel: FavoriteViewModel by viewModel()
    private val matchAdapter = PagingMatchAdapter()
    private val topAdapter = FavoriteTopAdapter()
    /**
     * Created anew in each onActivityCreated, so each new view gets its own banner adapter; the !!
     * in the builder relies on the assignment just before it.
     */
    private var bannersAdapter: TopBannersAdapter? = null
    /**
     * True from a swipe-to-refresh until the next Data or Error state arrives.
     */
    private var isRefreshingNow = false

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGgFavoriteBinding {
        // Always passes false for attaching, whatever attachToParent says, so the returned root is
        // not added to the container here.
        return FragmentGgFavoriteBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bannersAdapter = TopBannersAdapter()
        // Configures rvFragmentBanners with paging snap, a 7000 ms auto-scroll time and the
        // position saved in onStop, using the view's lifecycle owner.
        BannerCreator
            .create(binding?.rvFragmentBanners)
            .setSnapHelper(PagerSnapHelper())
            .setTimeAutoScroll(7000L)
            .setConstrictionItemsInDp(64)
            .setScrollAnimationSpeed(150f)
            .setOffsetOfItemsInDp(4)
            .setAdapter(bannersAdapter!!)
            .setLifecycleFragment(this.viewLifecycleOwner)
            .setStartPosition(lastBannerPosition)
            .build()
        binding?.rvTopSport?.addItemDecoration(FavoriteTopDecorator())
        binding?.rvTopSport?.adapter = topAdapter
        binding?.swipeList?.addItemDecoration(ItemMatchDecorator())
        // Restores the saved progress before data arrives; setTopData may still reset it to 0 if
        // the list turns out empty.
        binding?.parentMotion?.progress = bannersProgress
        binding?.swipeList?.adapter = matchAdapter
        // Must run after bannersAdapter is assigned, since initListeners registers its click
        // handlers on it.
        initObservers()
        initListeners()
        binding?.toolBar?.setOnSingUpClicked {
            (requireActivity() as? MainActivity)?.destinationTo(MessageRoute.SingUp(null, true))
        }
        // Asks for user data, then maps each auth state so any state other than NO_AUTH shows the
        // signed-in toolbar; search is hidden on every emission.
        AuthService.getUserData()
        AuthService.authState
            .map { it.currentState }
            .onEach {
                binding?.toolBar?.isAuth(it != EUserState.NO_AUTH)
                binding?.toolBar?.setSearchIsVisible(false)
            }
            .launchIn(lifecycleScope)
        binding?.toolBar?.setOnLoginClicked {
            destinationTo(MessageRoute.LoginScreen)
        }
    }

    override fun onStop() {
        super.onStop()
        // Read here because the view and its motion layout are torn down before the fragment comes
        // back.
        bannersProgress = binding?.parentMotion?.progress ?: 0f
        lastBannerPosition = bannersAdapter?.currentPosition ?: -1
    }

    private fun initListeners() {
        // Tab clicks only inform the view model; the highlight changes when the following Loading
        // or Data state reaches selectTab.
        binding?.parentActions?.setOnClickListener { viewModel.setNewTab(EFavoriteType.ACTION) }
        binding?.parentResults?.setOnClickListener { viewModel.setNewTab(EFavoriteType.RESULT) }
        binding?.parentOutriders?.setOnClickListener { viewModel.setNewTab(EFavoriteType.OUTRIDERS) }
        bannersAdapter?.setClickOdd { viewModel.actionOdd(it) }
        bannersAdapter?.setClickCmsItem { viewModel.processCmsAction(it) }
        bannersAdapter?.setClickItem {
            (requireActivity() as? MainActivity)?.destinationTo(
                MessageRoute.RouteDetailMatch(
                    it.itemId,
                    it.data.sportId,
                    it.eventStatus.ordinal
                )
            )
        }
        // Only the id is used; the other two callback values are ignored.
        matchAdapter.setClickFavorite { id, _, _ ->
            viewModel.removeItem(id)
        }
        topAdapter.setClickItem {
            (requireActivity() as MainActivity).destinationTo(MessageRoute.RouteSport(it))
        }
        matchAdapter.setClickTournament {
            (requireActivity() as? MainActivity)?.destinationTo(
                MessageRoute.RouteTournament(it)
            )
        }
        matchAdapter.setClickMarket {
            (requireActivity() as? MainActivity)?.destinationTo(
                MessageRoute.RouteDetailMatch(it.itemId, it.matchData.sportId, it.eventStatus.ordinal)
            )
        }
        matchAdapter.setClickOdd { viewModel.actionOdd(it) }
        matchAdapter.setClickHideAll { viewModel.actionHideOutriders(it) }
        matchAdapter.setClickMore { viewModel.actionExpandOutriders(it) }
        // The adapter requests the next page; the resulting pagination state returns through
        // FavoriteState.Data.
        matchAdapter.setPaginationEvent { viewModel.loadNextData(it) }
        binding?.swipeRefresh?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshData()
            // Set after triggering the refresh; bindData clears the spinner and scrolls to top
            // only when this flag is true; the Error state also ends a refresh.
            isRefreshingNow = true
        }
        binding?.toolBar?.setOnBalanceClicked {
            destinationTo(MessageRoute.MyBalance)
        }
        binding?.toolBar?.setOnDepositClicked {
            AnalyticEventHandler.sendAnalytic(this, "dep_open")
            PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
        }
    }

    private fun initObservers() {
        viewModel.stateFlow.collectState(this) {
            when (it) {
                is FavoriteState.Data -> {
                    bindData(it)
                }
                is FavoriteState.Error -> {
                    // Error keeps the list as it is but hides the spinner and ends any pending
                    // swipe refresh.
                    Log.i(TAG, it.message.toString())
                    binding?.progress?.root?.visibleOrGone(false)
                    binding?.swipeRefresh?.isRefreshing = false
                    isRefreshingNow = false
                }
                is FavoriteState.Loading -> {
                    binding?.progress?.root?.visibleOrGone(true)
                    binding?.swipeList?.visibleOrGone(false)
                    binding?.previewParent?.visibleOrGone(false)
                    selectTab(it.state)
                }
            }
        }
        // Null values are ignored; clearNavigation is called before the route is passed on to
        // MainActivity, and a BetTournament route also sends an analytics event.
        viewModel.navigateTypeEvent.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            if (it is MessageRoute.BetTournament) {
                AnalyticEventHandler.sendAnalytic(this, "betting_competition_tap_bannerID")
            }
            viewModel.clearNavigation()
            (requireActivity() as MainActivity).destinationTo(it)
        }
        viewModel.userBalance.collectState(this) {
            // Only BalanceData updates the toolbar; error and loading states leave whatever
            // balance is already shown.
            when (it) {
                is UserBalanceState.BalanceData -> {
                    binding?.toolBar?.setBalance(
                        it.balance.balance,
                        it.balance.currencyCode, it.minStake
                    )
                }
                is UserBalanceState.BalanceError -> {}
                UserBalanceState.Loading -> {
                }
            }
        }
        // The toolbar shows a message for the verification type; tapping it opens KYC for
        // WaitingDocuments, closes the message for Done, and does nothing otherwise.
        viewModel.kycVerificationState.collectState(this) { type ->
            binding?.toolBar?.setVerificationMessage(type) {
                when (it) {
                    is EVerificationType.WaitingDocuments -> {
                        destinationTo(MessageRoute.KYCRoute)
                    }
                    is EVerificationType.Done -> {
                        viewModel.closeVerificationMessage()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Applies one full Data state: adapters, counters, tab highlight and visibility all come from
     * the same snapshot.
     */
    private fun bindData(data: FavoriteState.Data) {
        matchAdapter.setData(
            data.events,
            data.paginationState,
            data.oddFormat,
            "",
            data.sportList
        )
        bannersAdapter?.setData(data.banners, data.oddFormat, data.sportList)
        // Visibility depends on the loaded event count, not on the tab counters.
        setTopData(data.events.size)
        setMarkers(
            active = data.matchesCount,
            outriders = data.outridersCount,
            result = data.resultsCount
        )
        selectTab(data.state)
        topAdapter.setData(data.topData)
        binding?.swipeList?.toggleSliding(data.isHaveOdds)
        binding?.progress?.root?.visibleOrGone(false)
        // Only after a swipe refresh does the list jump to the top; ordinary updates such as
        // pagination leave the scroll position alone.
        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
            matchAdapter.scrollTopForce()
        }
    }

    /**
     * With 0 items the list and banners are hidden, the preview is shown, progress is set to 0 and
     * favoriteTransition is disabled; with 5 items the reverse applies and the transition is
     * enabled.
     */
    private fun setTopData(sizeItems: Int) {
        binding?.swipeList?.visibleOrGone(sizeItems != 0)
        binding?.rvFragmentBanners?.visibleOrGone(sizeItems != 0)
        binding?.previewParent?.visibleOrGone(sizeItems == 0)
        if (sizeItems == 0) {
            binding?.parentMotion?.progress = 0f
        }
        binding?.parentMotion?.getTransition(R.id.favoriteTransition)?.setEnable(sizeItems != 0)
    }

    /**
     * A zero count hides its badge but still writes the text, so with result = 0 tvResultCount is
     * hidden yet holds "0".
     */
    private fun setMarkers(active: Int, outriders: Int, result: Int) {
        binding?.tvActionsCount?.visibleOrGone(active != 0)
        binding?.tvOutridersCount?.visibleOrGone(outriders != 0)
        binding?.tvResultCount?.visibleOrGone(result != 0)
        binding?.tvResultCount?.text = result.toString()
        binding?.tvActionsCount?.text = active.toString()
        binding?.tvOutridersCount?.text = outriders.toString()
    }

    /**
     * Resets five labels to the primary color, then colors the chosen tab and its counter orange.
     * RESULT has no counter to highlight, and tvResultCount is never in the reset list, so its
     * color is never changed here.
     */
    private fun selectTab(state: EFavoriteType) {
        val tvOn = when (state) {
            EFavoriteType.ACTION -> binding?.tvActions
            EFavoriteType.RESULT -> binding?.tvResult
            EFavoriteType.OUTRIDERS -> binding?.tvOutriders
        }
        val tvCountOn = when (state) {
            EFavoriteType.ACTION -> binding?.tvActionsCount
            EFavoriteType.RESULT -> null
            EFavoriteType.OUTRIDERS -> binding?.tvOutridersCount
        }
        val listText = arrayListOf(
            binding?.tvActions,
            binding?.tvResult,
            binding?.tvActionsCount,
            binding?.tvOutriders,
            binding?.tvOutridersCount
        )
        listText.forEach {
            it?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gg_primary_text))
        }
        tvOn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gg_orange_text))
        tvCountOn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gg_orange_text))
    }

    companion object {
        /**
         * Used as the log tag for Error state messages.
         */
        val TAG = FavoriteGGFragment::class.simpleName
    }
}
