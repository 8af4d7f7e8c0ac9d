/*
 * Shows the user's freebets as a horizontal pager that snaps one card at a time, with a dots
 * indicator, and below it a paged list of matches that work with the freebet in view. States from
 * the view model's freeBets flow drive both lists: FreeMatchLoading fills the freebet pager, and
 * FreeBets fills the match list. Snapping to another card clears the matches, shows progress and
 * passes that freebet to the view model. The match adapter's callbacks send paging, odd and
 * favorite actions to the view model and turn clicks into navigation routes.
 */
package ui.fragments.freebet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import base.BaseBindingMainFragment

import bet.R
import bet.core.collectState
import bet.core.dpToPx
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.databinding.FragmentFreeBetBinding
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.adapters.freebet.FreebetDetailsAdapter
import bet.ui.customviews.DotsIndicatorDecoration
import bet.ui.extensions.SnapOnScrollListener
import bet.ui.state.FreeBetState
import bet.viewmodel.FreeBetViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class FreeBetFragment :
    BaseBindingMainFragment<FragmentFreeBetBinding>() {

    private val viewModel by viewModel<FreeBetViewModel>()
    /**
     * The adapters and decorator belong to the fragment instance, not to the view, so the same
     * objects are reused when the view is recreated.
     */
    private val matchAdapter = PagingMatchAdapter()
    private val itemMatchDecorator = ItemMatchDecorator()
    private val freeBetsAdapter = FreebetDetailsAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFreeBetBinding = FragmentFreeBetBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvAvailableFreeBets?.adapter = freeBetsAdapter
        setUpBindings()
        setUpObservers()
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun setUpBindings() {
        binding?.apply {
            rvAvailableFreeBets.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The four sizes are dp values converted to pixels for the current screen density,
            // followed by two colour resources.
            rvAvailableFreeBets.addItemDecoration(
                DotsIndicatorDecoration(
                    3.dpToPx(requireContext()),
                    6.dpToPx(requireContext()),
                    8.dpToPx(requireContext()),
                    14.dpToPx(requireContext()),
                    ContextCompat.getColor(requireContext(), R.color.surface_light),
                    ContextCompat.getColor(requireContext(), R.color.primary_orange)
                )
            )
            // PagerSnapHelper settles on a single card after each fling, so the listener below
            // always has exactly one snapped position to report.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rvAvailableFreeBets)
            // Reload compatible matches for the freebet snapped into view
            rvAvailableFreeBets.addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    1
                ) {
                    // The previous freebet's matches are cleared and progress is shown before the
                    // new request, so stale matches are never visible under another card. The
                    // value it is the snapped adapter position.
                    matchAdapter.clearData()
                    binding?.progress?.visibleOrGone(true)
                    viewModel.setFreebet(freeBetsAdapter.getItemAt(it))
                }
            )
            rvCompatibleMatches.adapter = matchAdapter
            rvCompatibleMatches.addItemDecoration(this@FreeBetFragment.itemMatchDecorator)

            // This button belongs to the empty-state layout shown for FreeBetState.Empty.
            inclNoFreebets.btnPromotions.setOnClickListener {
                destinationTo(  MessageRoute.PromotionsRouteGlobal() )
            }
        }
    }

    private fun setUpObservers() {
        // Every branch sets the visibility of the views it cares about explicitly, so the screen
        // does not depend on which state came before. Error hides the spinner and the empty view
        // but leaves the match list and error text as they are.
        collectState(viewModel.freeBets, this) {
            when (it) {
                is FreeBetState.Error -> {
                    binding?.inclNoFreebets?.root.visibleOrGone(false)
                    binding?.progress?.visibleOrGone(false)
                }

                FreeBetState.Empty -> {
                    binding?.inclNoFreebets?.root.visibleOrGone(true)
                    binding?.progress?.visibleOrGone(false)
                }

                // Loading hides the match list so nothing from an earlier freebet stays on screen.
                FreeBetState.Loading -> {
                    binding?.inclNoFreebets?.root.visibleOrGone(false)
                    binding?.progress?.visibleOrGone(true)
                    binding?.tvErrorText?.visibleOrGone(false)
                    binding?.rvCompatibleMatches?.visibleOrGone(false)
                }

                is FreeBetState.FreeBets -> {
                    setMatchData(it)
                }
                is FreeBetState.FreeMatchLoading -> {
                    binding?.inclNoFreebets?.root.visibleOrGone(false)
                    // The pager gets its data here, and progress stays visible while the matches
                    // for the selected freebet load.
                    freeBetsAdapter.setData(it.freebets, it.currency,it.markets)
                    binding?.progress?.visibleOrGone(true)
                    binding?.tvErrorText?.visibleOrGone(false)
                    binding?.rvCompatibleMatches?.visibleOrGone(false)
                }
                else -> {}
            }
        }
        // The match adapter asks for further pages through this callback, and the view model loads
        // them.
        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }
        matchAdapter.setClickOdd {
            viewModel.selectOdd(it)
        }
        matchAdapter.setClickFavorite { matchId, status, isAdd ->
            viewModel.addFavorite(matchId, status, isAdd)
        }
        // A market click opens match details using the match id, its sport and the ordinal of its
        // event status.
        matchAdapter.setClickMarket {
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    it.getItemId(),
                    sportId = it.matchData.sportId,
                    eventStatus = it.eventStatus.ordinal
                )
            )
        }
        matchAdapter.setClickTopTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
        matchAdapter.setClickTournament {
            destinationTo(MessageRoute.RouteTournament(it))
        }
    }

    /**
     * Sliding is turned off while new data is applied, then turned back on only when isHaveOdds is
     * true. Progress is hidden at once and again in the callback the adapter runs once the data is
     * applied.
     */
    private fun setMatchData(it: FreeBetState.FreeBets) {
        binding?.inclNoFreebets?.root.visibleOrGone(false)
        binding?.progress?.visibleOrGone(false)
        binding?.tvErrorText?.visibleOrGone(false)
        binding?.rvCompatibleMatches?.toggleSliding(false)
        binding?.rvCompatibleMatches?.visibleOrGone(true)
        matchAdapter.setData(
            it.matches,
            it.pagingState,
            it.oddFormat, "",
            it.sportEntity
        ) {
            binding?.progress?.visibleOrGone(false)
        }

        // The list is forced back to the top so a newly selected freebet starts from its first
        // match.
        matchAdapter.scrollTopForce()
        binding?.rvCompatibleMatches?.toggleSliding(it.isHaveOdds)

    }

    /**
     * Detaching the adapters means the destroyed RecyclerViews are not held by the adapters, which
     * live on in the fragment's fields.
     */
    private fun clearViews() {
        binding?.apply {
            rvAvailableFreeBets.adapter = null
            rvCompatibleMatches.adapter = null
        }
    }
}
