/*
 * Shows one sport's tournaments and a paged list of its matches. The data comes from a view model
 * built with the sport id taken from the fragment's arguments. Listeners on the adapters and views
 * send user actions (paging, favorites, odds, refresh, tournament filtering) to the view model, or
 * navigate through MainActivity. States collected from dataLiveData switch between the progress
 * view and the content, and Data states are pushed into both adapters.
 */
package bet.ui.fragments.all_events

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.databinding.FragmentAllEventsBinding
import bet.ui.activity.MainActivity
import bet.ui.adapters.FilterTournamentsAdapter
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.adapters.decoration.ItemTournamentDecorator
import bet.ui.state.AllEventState
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllEventsFragment :
    BaseBindingMainFragment<FragmentAllEventsBinding>() {

    /**
     * requireArguments throws if the fragment has no arguments, so callers must supply SPORT_ID.
     * The lambda runs only when the view model is first accessed.
     */
    private val viewModel by viewModel<AllEventFragmentViewModel> {
        parametersOf(requireArguments().getString(SPORT_ID))
    }

    /**
     * Both adapters are fields and outlive the view. clearViews detaches them from the
     * RecyclerViews when the view is destroyed.
     */
    private val tournamentsAdapter = FilterTournamentsAdapter()
    private val matchAdapter = PagingMatchAdapter()

    /**
     * Set by a swipe refresh, so that the next Data state can stop the refresh spinner.
     */
    private var isRefreshingNow = false


    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAllEventsBinding {
        // The attachToParent argument is ignored, and false is always passed.
        return FragmentAllEventsBinding.inflate(inflater, container, false)
        }

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.ivBackArrow?.setOnClickListener {
            this.requireActivity().onBackPressed()
        }
        binding?.rvTournaments?.addItemDecoration(ItemTournamentDecorator(this.requireContext()))
        binding?.rvTournaments?.adapter = tournamentsAdapter

        binding?.rvMatches?.adapter = matchAdapter
        binding?.rvMatches?.addItemDecoration(ItemMatchDecorator())

        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun initListeners() {
        matchAdapter.scrollTopAction { binding?.rvMatches?.scrollToPosition(0) }

        matchAdapter.setPaginationEvent { scrollKey ->
            viewModel.loadNextData(scrollKey)
        }
        // isFavorite is the current state, so a match that is not a favorite is added along with
        // its status, and a favorite one is removed.
        matchAdapter.setClickFavorite { id, eventStatus, isFavorite ->
            if (!isFavorite) viewModel.addToFavorite(
                id,
                eventStatus
            ) else viewModel.removeFromFavorite(id)
        }
        matchAdapter.setClickOdd { viewModel.actionOdd(it) }
        // The event status is passed as an enum ordinal, so the receiving screen depends on the
        // enum keeping the same order.
        matchAdapter.setClickMarket { match ->
            (requireActivity() as? MainActivity)?.destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = match.getItemId(),
                    sportId = match.matchData.sportId,
                    eventStatus = match.eventStatus.ordinal
                )
            )
        }

        tournamentsAdapter.clickTournament = { viewModel.setTournaments(it) }

        binding?.ivSportLogo?.setOnClickListener { binding?.rvMatches?.scrollToPosition(0) }
        // Coupon data in the activity and the event data are refreshed together. The flag lets
        // setData end the spinner once new data arrives.
        binding?.swipeRefresh?.setOnRefreshListener {
            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            viewModel.refreshData()
            isRefreshingNow = true
        }

        matchAdapter.setClickTournament {
            (requireActivity() as? MainActivity)?.destinationTo(MessageRoute.RouteTournament(it))
        }
    }

    private fun initObservers() {
        // An Error state only logs its message and hides both the progress view and the content.
        viewModel.dataLiveData.collectState(this) { state ->
            when (state) {
                AllEventState.Loading -> {
                    binding?.progress?.root.visibleOrGone(true)
                    binding?.parentMotion.visibleOrGone(false)
                }
                is AllEventState.Data -> {
                    binding?.progress?.root.visibleOrGone(false)
                    binding?.parentMotion.visibleOrGone(true)
                    setData(state)
                }
                is AllEventState.Error -> {
                    binding?.progress?.root.visibleOrGone(false)
                    binding?.parentMotion.visibleOrGone(false)
                    Log.i(TAG, state.message.toString())
                }
            }
        }

        // The odds flag is handed directly to rvMatches.toggleSliding.
        viewModel.dataHaveOdds.collectState(this) {
            binding?.rvMatches?.toggleSliding(it)
        }
    }

    private fun setData(state: AllEventState.Data) {
        // The first tournament decides which sport is shown. An empty tournament list returns
        // early, so neither adapter is updated and a running refresh spinner is not stopped.
        val currentTournament = state.tournaments.firstOrNull() ?: return
        val currentSport = state.sportList.firstOrNull { it.id == currentTournament.sportId }

        binding?.tvTitle?.text = "${currentSport?.getSportName(requireContext())}. "
        // load the sport logo only if it is not shown yet
        if(binding?.ivSportLogo?.drawable == null) {
            binding?.ivSportLogo?.loadGlide(currentSport?.drawableImage)
        }
        tournamentsAdapter.setData(state.tournaments)
        matchAdapter.setData(
            state.matches,
            state.paginationState,
            state.oddFormat,
            state.scrollKey,
            state.sportList
        )
        // Only Data that follows a swipe refresh clears the spinner. Other Data states, such as
        // those from paging, leave it alone.
        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
        }
    }

    private fun clearViews() {
        binding?.let {
            it.rvMatches.adapter = null
            it.rvTournaments.adapter = null
        }
    }

    companion object {
        private val TAG = AllEventsFragment::class.simpleName
        /**
         * The argument key under which callers store the sport id that the view model is created
         * with.
         */
        const val SPORT_ID = "SPORT_ID"
    }
}
