/*
 * Shows the user's bet history as a paged list, with a filter between uncalculated and played
 * bets, a login prompt for guests and an empty-state preview. The fragment sends filter changes,
 * swipe refreshes, page requests and refund changes to a view model shared with its host activity.
 * It then redraws from each BetHistoryState that the model's betsHistory LiveData emits. Item and
 * button clicks navigate through MainActivity, or through destinationTo for history items. An
 * optional tab argument is applied to the model in onCreate, before any state is observed.
 */
package bet.vulkan.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.EBetHistoryType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.databinding.FragmentBetHistoryBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapters.FavoriteTopAdapter
import bet.vulkan.ui.adapters.decoration.HistoryBetDecorator
import bet.vulkan.ui.adapters.profile.BetHistoryAdapter
import bet.vulkan.ui.state.BetHistoryState
import bet.vulkan.viewmodel.profile.BetsHistoryViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class BetsHistoryFragment : BaseBindingFragment<FragmentBetHistoryBinding>() {

    /**
     * Koin's sharedViewModel scopes the model to the activity, so the filter and loaded pages
     * outlive this fragment's view and are shared with other fragments that use the same model.
     */
    private val betsHistoryVM by sharedViewModel<BetsHistoryViewModel>()

    private val adapter = BetHistoryAdapter()

    private val topAdapter = FavoriteTopAdapter()

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = FragmentBetHistoryBinding.inflate(inflater, container, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the exact string "PLAYED" changes the filter. A missing or different argument
        // leaves the shared model's current filter as it was. The call runs before super.onCreate,
        // so the filter is already set when observation starts in onViewCreated.
        arguments?.getString(Const.CURRENT_TAB)?.let { tab ->
            if (tab == "PLAYED") {
                betsHistoryVM.setNewFilter(EBetHistoryType.PLAYED)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.previewParent?.btnReplenish?.setOnClickListener {
            (requireActivity() as MainActivity).destinationTo(
                route = MessageRoute.BetsWithoutRecreate
            )
        }
        binding?.rvBetsHistory?.adapter = adapter
        binding?.rvBetsHistory?.addItemDecoration(HistoryBetDecorator())
        // Pull-to-refresh stays off until the first BetHistoryData arrives; the handler then
        // enables it for any tab except DISABLED.
        binding?.swipeRefresh?.isEnabled = false
        binding?.swipeRefresh?.setOnRefreshListener {
            betsHistoryVM.fetchData()
        }
        with(binding?.previewParent) {
            this?.tvMessage?.setText(R.string.betslip__not_made_bet_yet)
        }
        // The adapter supplies the page number to request, and the model decides how to append the
        // result.
        adapter.setPaginationEvent { pageNumber ->
            betsHistoryVM.loadNextData(pageNumber)
        }
        adapter.setRefundStateChanged { betHistoryId, refundStates ->
            betsHistoryVM.refundChangeState(betHistoryId, refundStates)
        }
        betsHistoryVM.betsHistory.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BetHistoryState.BetHistoryData -> {
                    binding?.rvBetsHistory?.visibleOrGone(true)
                    binding?.progressHistory?.visibleOrGone(
                        state.paginationState == EStatusPagination.LOADING
                    )
                    binding?.eventTypeFlow?.root?.visibleOrGone(true)
                    adapter.setData(
                        newData = state.data,
                        eBetHistoryType = state.tab,
                        statusPagination = state.paginationState,
                        oddsFormat = state.oddFormat
                    ) {
                        // Scrolling waits for doOnPreDraw so that it happens after the list has
                        // laid out the new items rather than against the old content.
                        binding?.rvBetsHistory?.doOnPreDraw {
                            binding?.rvBetsHistory?.scrollToPosition(0)
                        }
                    }
                    // setPreview runs after the list was made visible, so an empty, completed
                    // result can hide the list again.
                    setPreview(state)
                    displayFilter(state.tab)
                    binding?.swipeRefresh?.isEnabled = state.tab != EBetHistoryType.DISABLED
                    // Clears the refresh spinner on any data emission, whether it came from a
                    // swipe or from paging.
                    binding?.swipeRefresh?.isRefreshing = false
                }
                is BetHistoryState.NotLoginUser -> {
                    binding?.progressHistory?.visibleOrGone(false)
                    binding?.previewParent?.root?.visibleOrGone(true)
                    binding?.previewParent?.tvMessage?.setText(R.string.mini_betslip__login_and_bet)
                    binding?.rvBetsHistory?.visibleOrGone(false)
                    // For guests the list is hidden and the top adapter is filled instead; its
                    // clicks open a sport page.
                    topAdapter.setData(state.topData)
                }
                is BetHistoryState.BetHistoryError -> {
                    binding?.progressHistory?.visibleOrGone(false)
                    binding?.rvBetsHistory?.visibleOrGone(true)
                    binding?.eventTypeFlow?.root?.visibleOrGone(true)
                    binding?.swipeRefresh?.isRefreshing = false
                }
                BetHistoryState.BetHistoryLoading -> {
                    // The list is swapped for the full-screen progress only when nothing is shown
                    // yet or a swipe refresh is running. While a further page loads, the existing
                    // items stay visible.
                    if (adapter.itemCount == 0 || binding?.swipeRefresh?.isRefreshing == true) {
                        binding?.rvBetsHistory?.visibleOrGone(false)
                        binding?.progressHistory?.visibleOrGone(true)
                        binding?.eventTypeFlow?.root?.visibleOrGone(false)
                    }
                }
            }
        }
        // The model can request a jump to the top; a false value does nothing.
        betsHistoryVM.topScroll.observe(viewLifecycleOwner) { isTop ->
            if (isTop) {
                binding?.rvBetsHistory?.scrollToPosition(0)
            }
        }
        topAdapter.setClickItem { sportId ->
            (requireActivity() as MainActivity).destinationTo(MessageRoute.RouteSport(id = sportId))
        }
        adapter.setClickEvent { item ->
            when (item) {
                is BetHistoryExpress -> {
                    destinationTo(MessageRoute.BetHistoryExpressDetailRoute(item.id))
                }
                is BetOrdinary -> {
                    // The status is passed as the enum's ordinal Int, so the route receives the
                    // position of ALL in ESportEventStatus.
                    destinationTo(
                        MessageRoute.RouteDetailMatch(
                            item.odd.sportEventId, item.odd.sportId, ESportEventStatus.ALL.ordinal
                        )
                    )
                }
            }
        }
    }

    private fun setPreview(data: BetHistoryState.BetHistoryData) {
        // Example: empty data with COMPLETE shows the "no bets yet" preview. Empty data while
        // pagination is still LOADING keeps the list shown instead.
        if (data.data.isEmpty() && data.paginationState == EStatusPagination.COMPLETE) {
            binding?.previewParent?.root?.visibleOrGone(true)
            binding?.rvBetsHistory?.visibleOrGone(false)
        } else {
            binding?.rvBetsHistory?.visibleOrGone(true)
            binding?.previewParent?.root?.visibleOrGone(false)
        }
    }


    /**
     * Runs on every data emission and reattaches both listeners each time. A tap only asks the
     * model for a new filter, and the highlight changes when the next state arrives with that tab.
     * Any tab other than PLAYED, DISABLED included, highlights the not-calculated button.
     */
    private fun displayFilter(filter: EBetHistoryType) {
        binding?.eventTypeFlow?.tvFilterNotCalculate?.setOnClickListener {
            betsHistoryVM.setNewFilter(EBetHistoryType.UNCALCULATED)
        }
        binding?.eventTypeFlow?.tvFilterPlayed?.setOnClickListener {
            betsHistoryVM.setNewFilter(EBetHistoryType.PLAYED)
        }
        binding?.eventTypeFlow?.tvFilterNotCalculate?.isSelected =
            filter != EBetHistoryType.PLAYED
        binding?.eventTypeFlow?.tvFilterPlayed?.isSelected =
            filter == EBetHistoryType.PLAYED
    }

    /**
     * Argument key read in onCreate; callers put the tab name under it.
     */
    object Const {
        const val CURRENT_TAB = "CURRENT_TAB"
    }
}
