/*
 * Runs a match search screen. Non-empty queries from the search view go to SearchViewModel, and
 * its searchState is collected and mapped to one of four layouts: progress, result list, not-found
 * text, or all three hidden. The paging adapter reports page requests, favorite toggles, odd
 * clicks and taps on markets or tournaments; the taps open other screens through MainActivity
 * routes. Every callback is wired in onActivityCreated, and all view access goes through the
 * nullable binding.
 */
package bet.ui.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_ui.utils.hideKeyboard
import bet.databinding.FragmentSearchBinding
import bet.ui.activity.MainActivity
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.SearchState
import org.koin.android.viewmodel.ext.android.viewModel

class SearchFragment : BaseBindingMainFragment<FragmentSearchBinding>() {
    companion object {
        private val TAG = SearchFragment::class.simpleName
    }

    private val viewModel: SearchViewModel by viewModel()
    /**
     * One adapter lives as long as the fragment, so a re-created view gets the same adapter
     * instance, and its data, attached again in onActivityCreated.
     */
    private val adapter = PagingMatchAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, attachToParent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.seatchView?.backAction = {
            activity?.onBackPressed()
        }

        // Empty queries are dropped here, so submitting blank text leaves the current state and
        // results on screen.
        binding?.seatchView?.searchAction = {
            if (it.isNotEmpty()) viewModel.searchAction(it)
        }

        // Clearing the field sends the view model back to its initial state, which the collector
        // below shows as all three views hidden.
        binding?.seatchView?.clearCallback = {
            viewModel.setInitState()
        }

        binding?.rvSearch?.adapter = adapter
        binding?.rvSearch?.addItemDecoration(ItemMatchDecorator())

        // The adapter supplies the page to load; the view model's answer comes back through
        // searchState as Data with a new paginationState.
        adapter.setPaginationEvent { nextPage -> viewModel.loadNextData(nextPage) }

        adapter.scrollTopAction {
            binding?.rvSearch?.scrollToPosition(0)
        }

        // The flag is the match's current favorite state: false adds it with its match type, true
        // removes it by id alone.
        adapter.setClickFavorite { id, matchType, isfavorite ->
            if (!isfavorite) viewModel.addToFavorite(id, matchType)
            else viewModel.removeFromFavorite(id)
        }

        adapter.setClickOdd { odd ->
            viewModel.actionOdd(odd)
        }

        adapter.setClickMarket { matchItem ->
            openDetail(matchItem.matchData, matchItem.eventStatus)
        }

        adapter.setClickTournament { slug ->
            openTournament(slug)
        }

        collectState(
            viewModel.searchState,
            this
        ) { state ->
            when (state) {
                is SearchState.Data -> {
                    // An empty result shows the not-found text without calling setData, so the
                    // adapter keeps its previous items behind the hidden list.
                    if (state.data.isEmpty()) showNotFound()
                    else {
                        showResult()
                        // Each non-empty result hands the adapter the list together with its
                        // paging state, odd format, query key and sport list in one call.
                        adapter.setData(
                            list = state.data,
                            paging = state.paginationState,
                            oddFormat = state.oddFormat,
                            scrollKey = state.searchKey,
                            listSport = state.sportList
                        )
                    }
                }
                is SearchState.Error -> {
                    // Errors are logged; a failed search gives its progress indicator way to the
                    // not-found text, while a failed page leaves the shown results as they are.
                    Log.i(TAG, "${state.error}")
                    if (binding?.progressLoad?.visibility == View.VISIBLE) showNotFound()
                }
                is SearchState.Init -> {
                    showInit()
                }
                is SearchState.Loading -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Hiding the keyboard and dropping focus when the screen stops keeps the keyboard from staying
     * open over the next screen.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().hideKeyboard()
        binding?.seatchView?.clearSearchFocus()
    }

    private fun openDetail(data: GGBaseMatchData, status: ESportEventStatus) {
        (requireActivity() as? MainActivity)?.destinationTo(
            MessageRoute.RouteDetailMatch(
                matchId = data.id,
                sportId = data.sportId,
                eventStatus = status.ordinal
            )
        )
    }

    private fun openTournament(tournamentSlug: String) {
        (requireActivity() as? MainActivity)?.destinationTo(MessageRoute.RouteTournament(tournamentSlug))
    }

    /**
     * The four show methods each set all three views, so at most one of them is visible at a time.
     */
    private fun showProgress() {
        binding?.progressLoad?.visibleOrGone(true)
        binding?.rvSearch?.visibleOrGone(false)
        binding?.tvSearchNoFound?.visibleOrGone(false)
    }

    private fun showResult() {
        binding?.progressLoad?.visibleOrGone(false)
        binding?.rvSearch?.visibleOrGone(true)
        binding?.tvSearchNoFound?.visibleOrGone(false)
    }

    private fun showNotFound() {
        binding?.progressLoad?.visibleOrGone(false)
        binding?.rvSearch?.visibleOrGone(false)
        binding?.tvSearchNoFound?.visibleOrGone(true)
    }

    private fun showInit() {
        binding?.progressLoad?.visibleOrGone(false)
        binding?.rvSearch?.visibleOrGone(false)
        binding?.tvSearchNoFound?.visibleOrGone(false)
    }
}
