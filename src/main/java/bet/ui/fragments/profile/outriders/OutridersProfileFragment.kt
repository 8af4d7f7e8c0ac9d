/*
 * Shows a paged, refreshable list of matches driven by OutridersProfileViewModel's state flow.
 * Adapter click callbacks and the swipe-to-refresh gesture are forwarded to view-model calls. Each
 * collected state toggles the progress bar, list and refresh indicator. The adapter is detached in
 * onDestroyView before the base class tears down the view.
 */
package bet.ui.fragments.profile.outriders

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.core.collectState
import bet.core.visibleOrGone
import bet.databinding.FragmentProfileOutridersBinding
import bet.ui.adapters.PagingMatchAdapter
import bet.ui.adapters.decoration.ItemMatchDecorator
import bet.ui.state.SportState
import org.koin.android.viewmodel.ext.android.viewModel

class OutridersProfileFragment : BaseBindingMainFragment<FragmentProfileOutridersBinding>() {
    private val viewModel: OutridersProfileViewModel by viewModel()

    /**
     * Created once per fragment instance, so it can outlive a single view hierarchy.
     */
    private val matchAdapter = PagingMatchAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentProfileOutridersBinding {
        return FragmentProfileOutridersBinding
            .inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.swipeList?.adapter = matchAdapter

        binding?.swipeList?.addItemDecoration(ItemMatchDecorator())

        matchAdapter.scrollTopAction { binding?.swipeList?.scrollToPosition(0) }

        // The adapter passes the current favorite flag, so true removes the match and false adds
        // it along with its status.
        matchAdapter.setClickFavorite { id, status, isFavorite ->
            if (isFavorite) {
                viewModel.removeFromFavorite(id)
            } else {
                viewModel.addToFavorite(id, status)
            }
        }

        matchAdapter.setClickOdd { viewModel.actionOdd(it) }
        matchAdapter.setClickMore { viewModel.expandItems(it) }
        matchAdapter.setClickHideAll { viewModel.hideItems(it) }
        // Filter and tournament clicks both route to the same selectTournament call.
        matchAdapter.setClickFilter { viewModel.selectTournament(it) }
        matchAdapter.setClickTournament { viewModel.selectTournament(it) }

        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.refreshAll()
        }

        // Loading hides the list behind the progress bar. Error restores the list, stops the
        // refresh spinner and only logs the message.
        viewModel.stateFlow.collectState(this) { state ->
            if (state is SportState.Loading) {
                binding?.progress?.visibleOrGone(true)
                binding?.swipeList?.visibleOrGone(false)
            } else if (state is SportState.Data) {
                bindMatchData(state)
            } else if (state is SportState.Error) {
                binding?.progress?.visibleOrGone(false)
                binding?.swipeList?.visibleOrGone(true)
                binding?.swipeRefresh?.isRefreshing = false
                Log.i(TAG, "Exception " + state.message)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from it, so the fragment-scoped
        // adapter does not keep the destroyed view alive.
        binding?.swipeList?.adapter = null
        super.onDestroyView()
    }

    private fun bindMatchData(state: SportState.Data) {
        // Visibility changes wait for the callback passed to setData, so progress stays visible
        // until the adapter invokes it. The refresh spinner stops immediately.
        matchAdapter.setData(
            state.events,
            state.paginationState,
            state.oddFormat,
            state.scrollKey,
            state.sportList
        ) {
            binding?.progress?.visibleOrGone(false)
            binding?.swipeRefresh?.visibleOrGone(true)
            binding?.swipeList?.visibleOrGone(true)
        }
        binding?.swipeRefresh?.isRefreshing = false
    }

    companion object {
        private val TAG = OutridersProfileFragment::class.simpleName
    }
}
