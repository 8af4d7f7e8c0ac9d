/*
 * Shows a paged list of matches with a category filter strip, pull-to-refresh, favourite toggling
 * and navigation to a match's detail screen. Adapter callbacks and swipe refresh call into
 * ResultMatchesViewModel, whose collected state flow decides what the match adapter and category
 * adapter show. It also switches the progress indicator and the two lists between visible and
 * gone. Adapters are attached in onViewCreated and detached in onDestroyView.
 */
package bet.ui.fragments.profile.results

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.core.collectState
import bet.core.smoothScrollToCenteredPosition
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_ui.adapters.filter_category.FilterCategoryAdapter
import bet.databinding.FragmentProfileResultMatchBinding
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.SportState
import org.koin.android.viewmodel.ext.android.viewModel

class ResultMatchesFragment :
    BaseBindingMainFragment<FragmentProfileResultMatchBinding>() {

    /**
     * Inflates the view binding with the parent and attach flag the base fragment supplies.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileResultMatchBinding =
        FragmentProfileResultMatchBinding.inflate(
            inflater,
            container,
            attachToParent
        )

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvCategorises?.adapter = categoriesAdapter
        binding?.swipeList?.adapter = matchAdapter

        binding?.swipeList?.addItemDecoration(ItemMatchDecorator())

        matchAdapter.scrollTopAction {
            binding?.swipeList?.scrollToPosition(0)
        }

        matchAdapter.setPaginationEvent {
            viewModel.loadNextData(it)
        }

        // isFavorite is the match's current state, so true removes it by id alone, while adding
        // also needs the type.
        matchAdapter.setClickFavorite { id, type, isFavorite ->
            when (isFavorite) {
                true -> {
                    viewModel.removeFromFavorite(id)
                }

                else -> {
                    viewModel.addToFavorite(id, type)
                }
            }
        }
        // The event status is passed as its enum ordinal, so the route carries a plain number.
        matchAdapter.setClickMarket {
            destinationTo(
                MessageRoute.RouteDetailMatch(
                    matchId = it.getItemId(),
                    sportId = it.matchData.sportId,
                    eventStatus = it.eventStatus.ordinal
                )
            )
        }

        categoriesAdapter.scrollAction {
            binding?.rvCategorises?.scrollToPosition(it)
        }
        // When click is true only the match list jumps to the top. Otherwise the list is emptied
        // and hidden behind the progress indicator, and the tapped category is centred before the
        // new category is requested.
        categoriesAdapter.clickCategory = { item, click, index ->
            if (click) binding?.swipeList?.scrollToPosition(0)
            else {
                matchAdapter.clearData()
                binding?.swipeList?.visibleOrGone(false)
                binding?.progress?.visibleOrGone(true)
                binding?.rvCategorises?.smoothScrollToCenteredPosition(index)
                viewModel.setCategory(item)
            }
        }
        // Error shows both lists again and stops the refresh spinner without touching adapter
        // contents, so the previous data stays on screen.
        collectState(viewModel.stateFlow, this) { part ->
            when (part) {
                is SportState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.rvCategorises?.visibleOrGone(false)
                    binding?.swipeList?.visibleOrGone(false)
                }

                is SportState.Data -> {
                    bindMatchData(part)
                }

                is SportState.Error -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.rvCategorises?.visibleOrGone(true)
                    binding?.swipeList?.visibleOrGone(true)
                    binding?.swipeRefresh?.isRefreshing = false
                    Log.i(TAG, "Exception ${part.message}")
                }
            }
        }
        // The spinner is turned off again only in the Data and Error branches.
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.refreshAll()
        }
    }

    /**
     * clearViews runs before super.onDestroyView, so it reads binding before the base teardown
     * runs.
     */
    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    /**
     * Visibility is restored in the callback handed to setData, so the lists appear only when the
     * adapter invokes it. The category strip and refresh spinner are updated at once, and both
     * adapters get the same scrollKey.
     */
    private fun bindMatchData(state: SportState.Data) {
        matchAdapter.setData(
            list = state.events,
            paging = state.paginationState,
            oddFormat = state.oddFormat,
            scrollKey = state.scrollKey,
            listSport = state.sportList
        ) {
            binding?.progress?.visibleOrGone(false)
            binding?.swipeRefresh?.visibleOrGone(true)
            binding?.rvCategorises?.visibleOrGone(true)
            binding?.swipeList?.visibleOrGone(true)
        }
        categoriesAdapter.setData(state.categories, state.selectedItemId, state.scrollKey)
        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun clearViews() {
        binding?.apply {
            rvCategorises.adapter = null
            swipeList.adapter = null
        }
    }

    private val viewModel: ResultMatchesViewModel by viewModel()

    /**
     * Both adapters are fields, so they live as long as the fragment rather than its view, which
     * is why clearViews detaches them.
     */
    private val categoriesAdapter = FilterCategoryAdapter()
    private val matchAdapter = PagingMatchAdapter()

    companion object {
        // Tag for the error log line.
        private val TAG = ResultMatchesFragment::class.simpleName
    }
}
