/*
 * Renders a favorites screen from a view model's state flow: a horizontal top list, a paged match
 * list, three tab headers with count badges, an empty-state preview and a login/balance toolbar.
 * Each FavoriteState goes through initObservers, and a Data state goes on through bindData to
 * setTopData, setMarkers and selectTab. Clicks on tabs, matches, odds and pagination go back to
 * the view model or become navigation routes. The isRefreshingNow flag is shared between the
 * pull-to-refresh listener and the state handlers. The adapters live as long as the fragment; they
 * are attached in onViewCreated and detached in onDestroyView.
 */
package bet.ui.fragments.favorite

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bet.R
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.EVerificationType
import bet.core_models.favorite.EFavoriteType
import bet.databinding.FragmentGgFavoriteBinding
import bet.source.ToolBarDataContainer
import bet.ui.activity.MainActivity
import bet.ui.adapters.FavoriteTopAdapter
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.FavoriteTopDecorator
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.FavoriteState
import base.BaseBindingMainFragment
import org.koin.android.viewmodel.ext.android.viewModel

class FavoriteGGFragment : BaseBindingMainFragment<FragmentGgFavoriteBinding>() {

    private val viewModel: FavoriteViewModel by viewModel()

    /**
     * Both adapters are fields, so they outlive each view; clearViews sets the lists' adapters to
     * null so an old RecyclerView is not kept registered on them.
     */
    private val matchAdapter = PagingMatchAdapter()
    private val topAdapter = FavoriteTopAdapter()
    /**
     * Set only by pull-to-refresh. The next Data state stops the spinner and scrolls to the top.
     * An Error state stops the spinner without scrolling.
     */
    private var isRefreshingNow = false

    companion object {
        val TAG = FavoriteGGFragment::class.java.simpleName
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGgFavoriteBinding {
        // The attachToParent argument is ignored and false is always passed; the container still
        // supplies the layout params.
        return FragmentGgFavoriteBinding.inflate(inflater, container, false)
    }

    /**
     * Decorations and adapters are set before the observers start, so the first state collected
     * already has adapters to fill.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvTopSport?.addItemDecoration(FavoriteTopDecorator())
        binding?.rvTopSport?.adapter = topAdapter
        binding?.swipeList?.addItemDecoration(ItemMatchDecorator())
        binding?.swipeList?.adapter = matchAdapter
        initObservers()
        initListeners()
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun initListeners() {
        binding?.parentActions?.setOnClickListener {
            viewModel.setNewTab(EFavoriteType.ACTION)
        }
        binding?.parentResults?.setOnClickListener {
            viewModel.setNewTab(EFavoriteType.RESULT)
        }
        binding?.parentOutriders?.setOnClickListener {
            viewModel.setNewTab(EFavoriteType.OUTRIDERS)
        }
        // Only the event argument is used; on this screen the favorite toggle removes the item.
        matchAdapter.setClickFavorite { event, _, _ ->
            viewModel.removeItem(event)
        }
        topAdapter.clickItem = {
            destinationTo(MessageRoute.RouteSport(it))
        }
        matchAdapter.setClickTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        // The ordinal of eventStatus is sent, so reordering that enum changes what the detail
        // route receives.
        matchAdapter.setClickMarket {
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = it.getItemId(),
                    eventStatus = it.eventStatus.ordinal,
                    sportId = it.matchData.sportId
                )
            )
        }
        matchAdapter.setClickOdd {
            viewModel.actionOdd(it)
        }
        matchAdapter.setClickHideAll {
            viewModel.actionHideOutriders(it)
        }
        matchAdapter.setClickMore {
            viewModel.actionExpandOutriders(it)
        }
        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }
        // Coupon data is refreshed only when the host is a MainActivity; the view model refresh
        // always runs. The flag is cleared by the next Data or Error state.
        binding?.swipeRefresh?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshData()
            isRefreshingNow = true
        }
    }

    private fun initObservers() {
        // The progress overlay is visible only for Loading; every other state hides it.
        viewModel.stateFlow.collectState(this) { state ->
            binding?.progress?.root?.visibility =
                if (state is FavoriteState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is FavoriteState.Data -> bindData(state)
                is FavoriteState.Error -> {
                    Log.i(TAG, state.message.toString())
                    // The preview is shown only when the list is not already visible, so an error
                    // after content keeps the existing matches on screen.
                    if (binding?.swipeList?.visibility != View.VISIBLE)
                        binding?.previewParent?.visibleOrGone(true)
                    binding?.swipeRefresh?.isRefreshing = false
                    isRefreshingNow = false
                }
                is FavoriteState.Loading -> {
                    // Loading empties the adapter and hides both the list and the preview, leaving
                    // only the progress overlay.
                    matchAdapter.clearData()
                    binding?.swipeList?.visibleOrGone(false)
                    binding?.previewParent?.visibleOrGone(false)
                }
            }
        }
        viewModel.navigateTypeEvent.observe(viewLifecycleOwner) {
            // Because LiveData redelivers its latest value to each new view lifecycle, the route
            // is cleared before navigating; null values are skipped.
            it ?: return@observe
            if (it is MessageRoute.BetTournament) AnalyticEventHandler.sendAnalytic(
                this,
                "betting_competition_tap_bannerID"
            )
            viewModel.clearNavigation()
            destinationTo(it)
        }
        // The toolbar is rebuilt on every emission. A verification tap opens KYC when a document
        // is requested, and closes the message for Done; other verification types do nothing.
        ToolBarDataContainer.toolBarDataFlow.collectState(this) {
            binding?.toolBar?.initLoginBalanceToolbar(
                it,
                onDepositClicked = { navigateToDeposit() },
                onLoginClicked = { destinationTo(MessageRoute.LoginScreen) },
                onSignUpClicked = { destinationTo(MessageRoute.SingUp()) },
                actionVerificationClicked = { type ->
                    if (type.isDocumentRequest)
                        destinationTo(MessageRoute.KYCRoute())
                    else if (type is EVerificationType.Done)
                        viewModel.closeVerificationMessage()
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
                }
            )
        }
    }

    private fun bindData(data: FavoriteState.Data) {
        matchAdapter.setData(
            list = data.getEvents(),
            paging = data.paginationState,
            oddFormat = data.oddFormat,
            scrollKey = "",
            listSport = data.sportList
        )
        // Visibility follows the size of the event list for the current tab, not matchesCount.
        setTopData(data.getEvents().size)
        setMarkers(data.matchesCount, data.outridersCount, data.resultsCount)
        selectTab(data.state)
        topAdapter.setData(data.topData)
        binding?.swipeList?.toggleSliding(data.isHaveOdds)
        // Only a Data state that follows a pull-to-refresh stops the spinner and jumps to the top;
        // pagination and tab changes keep the scroll position.
        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
            matchAdapter.scrollTopForce()
        }
    }

    /**
     * For example, with 0 items the list is hidden, the preview is shown, the motion progress is
     * reset to 0 and the transition is disabled so it cannot be dragged. With 5 items the list is
     * shown, the preview is hidden and the transition is enabled again.
     */
    private fun setTopData(sizeItems: Int) {
        binding?.swipeList?.visibleOrGone(sizeItems != 0)
        binding?.previewParent?.visibleOrGone(sizeItems == 0)
        if (sizeItems == 0)
            binding?.parentMotion?.progress = 0.0f
        binding?.parentMotion?.getTransition(R.id.favoriteTransition)?.setEnabled(
            sizeItems != 0
        )
    }

    /**
     * A badge is hidden when its count is zero, but its text is set either way. For example,
     * active=3 and outriders=0 show "3" on actions and hide the outriders badge.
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
     * Both when blocks are expressions over the enum, so a new EFavoriteType will not compile
     * until it is mapped here. All six labels are reset to the base color first, then the selected
     * tab and its badge are colored orange.
     */
    private fun selectTab(state: EFavoriteType) {
        val tab = when (state) {
            EFavoriteType.ACTION -> binding?.tvActions
            EFavoriteType.RESULT -> binding?.tvResult
            EFavoriteType.OUTRIDERS -> binding?.tvOutriders
        }
        val tabCount = when (state) {
            EFavoriteType.ACTION -> binding?.tvActionsCount
            EFavoriteType.RESULT -> binding?.tvResultCount
            EFavoriteType.OUTRIDERS -> binding?.tvOutridersCount
        }
        val items = arrayListOf(
            binding?.tvActions,
            binding?.tvActionsCount,
            binding?.tvResult,
            binding?.tvResultCount,
            binding?.tvOutriders,
            binding?.tvOutridersCount
        )
        val colorBase =
            ContextCompat.getColor(requireContext(), R.color.color_gg_primary_text)
        items.forEach { item -> item?.setTextColor(colorBase) }
        tab?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_gg_orange_text)
        )
        tabCount?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_gg_orange_text)
        )
    }

    /**
     * Called before super.onDestroyView, while the binding still refers to the views.
     */
    private fun clearViews() {
        binding?.rvTopSport?.adapter = null
        binding?.swipeList?.adapter = null
    }
}
