/*
 * Shows the user's bet history as a paged, pull-to-refresh list with two filter tabs, driven by a
 * view model shared with other screens. User actions (tab taps, refresh, reaching the list end,
 * refund toggles) are sent to the view model as events through setEvent. The screen redraws from
 * uiState, showing the list, a progress bar, an empty-history preview or a login prompt. One-off
 * effects arrive on a separate flow and either show an error dialog or scroll to the top. The
 * balance toolbar is shown and fed only when this fragment is the betsHistoryFragment2
 * destination.
 */
package bet.ui.fragments.profile.bet_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import base.BaseBindingMainFragment

import bet.R
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType
import bet.core_models.enums.ESportEventStatus
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.data.model.profile.history_bets.types.BetHistory
import bet.databinding.FragmentBetHistoryBinding
import bet.source.ToolBarDataContainer
import bet.ui.adapters.FavoriteTopAdapter
import bet.ui.adapters.decoration.HistoryBetDecorator
import bet.ui.adapters.profile.BetHistoryAdapter

import org.koin.android.viewmodel.ext.android.sharedViewModel

class BetsHistoryFragment : BaseBindingMainFragment<FragmentBetHistoryBinding>() {

    /**
     * sharedViewModel takes the instance from the host activity, so the selected tab and loaded
     * pages outlive this fragment's view.
     */
    private val betsHistoryVM by sharedViewModel<BetsHistoryViewModel>()
    /**
     * Created with the fragment rather than the view, so onDestroyView must detach it from the
     * RecyclerView.
     */
    private val adapter = BetHistoryAdapter()
    private val topAdapter = FavoriteTopAdapter()

    object Const {
        // Argument key; only the value EBetHistoryType.PLAYED.name has any effect.
        const val CURRENT_TAB = "CURRENT_TAB"
    }

    override fun getBinging(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean,
    ) = FragmentBetHistoryBinding.inflate(inflater, container, attachToParent)

    /**
     * The tab event is sent only for PLAYED; a missing or other value leaves whatever tab the
     * shared view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val currentTab = arguments?.getString(Const.CURRENT_TAB)
        if (currentTab == EBetHistoryType.PLAYED.name) {
            betsHistoryVM.setEvent(BetHistoryContract.Event.SelectNewTab(EBetHistoryType.PLAYED))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding?.previewParent?.btnReplenish?.setOnClickListener {
            destinationTo(
                MessageRoute.BetsWithoutRecreate
            )
        }
        binding?.rvBetsHistory?.adapter = adapter
        binding?.rvBetsHistory?.addItemDecoration(HistoryBetDecorator())
        binding?.swipeRefresh?.setOnRefreshListener {
            betsHistoryVM.setEvent(BetHistoryContract.Event.RefreshData)
        }
        binding?.previewParent?.tvMessage?.setText(R.string.betslip__not_made_bet_yet)
        // Called by the adapter to request the next page.
        adapter.loadNext = {
            betsHistoryVM.setEvent(BetHistoryContract.Event.LoadNextData)
        }
        adapter.refundStateChanged = { betId, refund ->
            betsHistoryVM.setEvent(BetHistoryContract.Event.RefundChangeState(betId, refund))
        }
        subscribeOnEffect()
        subscribeOnState()
        topAdapter.clickItem = {
            destinationTo(MessageRoute.RouteSport(it))
        }
        // Express bets open their own detail screen by id, and ordinary bets open the match detail
        // with status ALL. Any other BetHistory subtype is ignored.
        adapter.clickEvent = {
            if (it is BetHistory.BetHistoryExpress) {
                destinationTo(MessageRoute.BetHistoryExpressDetailRoute(it.id))

            } else if (it is BetHistory.BetOrdinary) {
                destinationTo(
                    MessageRoute.RouteDetailMatch(
                        matchId = it.odd.sportEventId,
                        sportId = it.odd.sportId,
                        eventStatus = ESportEventStatus.ALL.ordinal,
                    )
                )
            }
        }
    }

    private fun subscribeOnState() {
        // Collected with this fragment as lifecycle owner; every emission reapplies the whole view
        // state.
        collectState(betsHistoryVM.uiState, this) { state ->
            binding?.swipeRefresh?.isEnabled =
                state.processState is BetHistoryContract.ProcessState.Success
            binding?.rvBetsHistory?.isVisible =
                state.processState is BetHistoryContract.ProcessState.Success
            binding?.progressHistory?.isVisible =
                state.processState is BetHistoryContract.ProcessState.Loading
            when (state.processState) {
                is BetHistoryContract.ProcessState.Success -> {
                    binding?.rvBetsHistory?.visibleOrGone(true)

                    // During Success the progress bar is reused while a further page loads,
                    // overriding the false set above.
                    binding?.progressHistory?.visibleOrGone(state.paginationState == EStatusPagination.LOADING)

                    // The callback given to setData defers the scroll to the next pre-draw, so it
                    // applies after the new items are laid out.
                    adapter.setData(data = state.data, state.tab, state.paginationState, state.oddFormat) {
                        binding?.rvBetsHistory?.doOnPreDraw {
                            binding?.rvBetsHistory?.scrollToPosition(0)
                        }
                    }
                    // May override the list visibility just set, when the result is empty and
                    // complete.
                    setPreview(state)
                    displayFilter(state.tab)
                    binding?.swipeRefresh?.isRefreshing = false
                }

                is BetHistoryContract.ProcessState.Error -> {

                }

                is BetHistoryContract.ProcessState.Loading -> {
                    // While loading, the progress bar replaces the preview, and the swipe spinner
                    // is stopped so two spinners never show.
                    binding?.previewParent?.root?.isVisible = false
                    binding?.swipeRefresh?.isRefreshing = false
                }

                is BetHistoryContract.ProcessState.NotLoginUser -> {
                    // Logged-out users get the login message in the preview area and data for the
                    // top adapter instead of history.
                    binding?.progressHistory?.visibleOrGone(false)
                    binding?.previewParent?.root?.visibleOrGone(true)
                    binding?.previewParent?.tvMessage?.setText(R.string.mini_betslip__login_and_bet)
                    binding?.rvBetsHistory?.visibleOrGone(false)
                    topAdapter.setData(state.processState.topData)
                }
            }
        }
    }

    private fun subscribeOnEffect() {
        collectState(betsHistoryVM.effect, this) {
            when (it) {
                is BetHistoryContract.Effect.Error -> {
                    // Confirming the dialog sends RefreshData, so OK doubles as a retry.
                    ActionDialog.show(
                        parentFragmentManager, viewLifecycleOwner,
                        message = it.error.getErrorMessage(requireContext()),
                        confirmBtnName = getString(R.string.g_g_common__ok),
                        resultOk = {
                            betsHistoryVM.setEvent(BetHistoryContract.Event.RefreshData)
                        }
                    )
                }

                is BetHistoryContract.Effect.ScrollToTop -> {
                    binding?.rvBetsHistory?.scrollToPosition(0)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, which the fragment-scoped adapter would otherwise keep
        // referencing after the view is gone.
        binding?.rvBetsHistory?.adapter = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // When hosted under another destination, the toolbar is neither shown nor subscribed to
        // balance data.
        if (navController.currentDestination?.id != R.id.betsHistoryFragment2) return
        binding?.toolBar?.visibleOrGone(true)
        observeBalanceAndVerificationState()

    }

    /**
     * Each toolbar data emission rebinds the toolbar and all its click callbacks.
     */
    private fun observeBalanceAndVerificationState() = collectState(ToolBarDataContainer.toolBarDataFlow, this) {
        binding?.toolBar?.initLoginBalanceToolbar(
            toolBarData = it,
            onDepositClicked = {
                navigateToDeposit()
            },
            onLoginClicked = {
                destinationTo(MessageRoute.LoginScreen)
            },
            onSignUpClicked = {
                destinationTo(MessageRoute.SingUp())
            },
            actionVerificationClicked = { type ->
                if (type.isDocumentRequest()) {
                    destinationTo(MessageRoute.KYCRoute())
                } else if (type is EVerificationType.Done) {
                    betsHistoryVM.setEvent(BetHistoryContract.Event.CloseVerificationMessage)
                }
            },
            onNotificationClicked = {
                AnalyticEventHandler.sendAnalytic(this@BetsHistoryFragment, "home_notification_center")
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

    private fun setPreview(state: BetHistoryContract.State) {
        // The preview appears only when there is no data and paging is COMPLETE. For example, an
        // empty list still in LOADING keeps the list shown.
        if (state.data.isEmpty() && state.paginationState == EStatusPagination.COMPLETE) {
            binding?.previewParent?.root?.visibleOrGone(true)
            binding?.rvBetsHistory?.visibleOrGone(false)
        } else {
            binding?.rvBetsHistory?.visibleOrGone(true)
            binding?.previewParent?.root?.visibleOrGone(false)
        }
    }

    /**
     * Called on every Success emission, so the listeners are re-set each time. Any tab other than
     * PLAYED highlights the not-calculated filter.
     */
    private fun displayFilter(filter: EBetHistoryType) {
        binding?.eventTypeFlow?.tvFilterNotCalculate?.setOnClickListener {
            betsHistoryVM.setEvent(BetHistoryContract.Event.SelectNewTab(EBetHistoryType.UNCALCULATED))
        }
        binding?.eventTypeFlow?.tvFilterPlayed?.setOnClickListener {
            betsHistoryVM.setEvent(BetHistoryContract.Event.SelectNewTab(EBetHistoryType.PLAYED))
        }
        binding?.eventTypeFlow?.tvFilterNotCalculate?.isSelected = filter != EBetHistoryType.PLAYED
        binding?.eventTypeFlow?.tvFilterPlayed?.isSelected = filter == EBetHistoryType.PLAYED
    }
}
