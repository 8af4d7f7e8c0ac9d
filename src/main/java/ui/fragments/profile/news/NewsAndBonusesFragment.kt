/*
 * Shows a paged list of news items, driven by a view model shared through Koin's sharedViewModel.
 * Each start requests the first page, filtered to bonuses when the bonuses-only argument is true.
 * Each stop clears the view model's data, so the list reloads from offset zero when the fragment
 * comes back. Observed states switch between the list and a shimmer placeholder. The adapter's
 * pagination callback requests further pages, and a pending detail id argument opens the matching
 * item once.
 */
package ui.fragments.profile.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseBindingMainFragment

import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.databinding.FragmentNewsAndBonusesBinding
import bet.ui.adapters.decoration.HistoryBetDecorator
import bet.ui.adapters.profile.ProfileNewsAdapter
import bet.ui.state.NewsState
import bet.viewmodel.profile.ProfileNewsSharedViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

class NewsAndBonusesFragment : BaseBindingMainFragment<FragmentNewsAndBonusesBinding>() {

    private val viewModel by sharedViewModel<ProfileNewsSharedViewModel>()

    /**
     * The adapter is a field, so it lives as long as the fragment rather than the view. A tapped
     * item opens its detail screen by id.
     */
    private val adapter = ProfileNewsAdapter {
        destinationTo(MessageRoute.NewsDetailRoute(it.id))
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNewsAndBonusesBinding = FragmentNewsAndBonusesBinding.inflate(
        inflater,
        container,
        attachToParent
    )

    override fun onViewCreated() {
        super.onViewCreated()
        setUpListeners()
        setUpBindings()
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadNextNews(
            offset = 0,
            isBonusesOnly = arguments?.getBoolean(IS_BONUSES_ONLY_ARG) ?: false
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.clearData()
    }

    override fun onDestroyView() {
        // Detaching here drops the link between the long-lived adapter and the RecyclerView that
        // is being destroyed.
        binding?.rvNewsList?.adapter = null
        super.onDestroyView()
    }

    private fun setUpBindings() {
        with(binding) {
            this?.rvNewsList?.adapter = adapter
            this?.rvNewsList?.layoutManager = LinearLayoutManager(requireContext())
            this?.rvNewsList?.addItemDecoration(
                HistoryBetDecorator(bottomSpace = 16)
            )
        }
    }

    private fun setUpListeners() {
        viewModel.newsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null state leaves every view as it is.
                null -> Unit
                is NewsState.Data -> {
                    binding?.rvNewsList.visibleOrGone(true)
                    binding?.loadShimmer?.root.visibleOrGone(false)
                    (binding?.rvNewsList?.adapter as ProfileNewsAdapter).setData(
                        state.news.newsItem,
                        state.news.pagingStatus
                    ) {
                        // This runs after setData and hides the paging spinner that
                        // paginationEvent showed.
                        binding?.progress.visibleOrGone(false)
                        // Opens the requested news item once it appears in the loaded list
                        val detailId = arguments?.getString(DETAIL_ID_ARG)
                        if (detailId != null) {
                            val findDetailNews = state.news.newsItem.find {
                                // Ids match by substring in either direction, so an argument
                                // "abc-12" matches item "12", and the first match wins.
                                detailId.contains(it.id) || it.id.contains(detailId)
                            }
                            if (findDetailNews != null) {
                                // Navigation uses the argument's id, not the id of the item that
                                // matched.
                                destinationTo(
                                    MessageRoute.NewsDetailRoute(
                                        detailId
                                    )
                                )
                                // Clearing the id keeps the detail screen from reopening on later
                                // pages or on the next onStart.
                                arguments = arguments?.apply { putString(DETAIL_ID_ARG, null) }
                            }
                        }
                    }
                }
                is NewsState.Error -> {
                    binding?.rvNewsList.visibleOrGone(false)
                    binding?.loadShimmer?.root.visibleOrGone(false)
                }
                NewsState.Loading -> {
                    binding?.rvNewsList.visibleOrGone(false)
                    binding?.loadShimmer?.root.visibleOrGone(true)
                }
            }
        }
        // The adapter passes the offset to load next, and the spinner stays visible until the next
        // Data callback.
        adapter.paginationEvent = {
            binding?.progress.visibleOrGone(true)
            viewModel.loadNextNews(
                offset = it,
                isBonusesOnly = arguments?.getBoolean(IS_BONUSES_ONLY_ARG) ?: false
            )
        }
    }

    companion object {
        const val IS_BONUSES_ONLY_ARG = "isBonusesOnlyArgument"
        const val DETAIL_ID_ARG = "detailIdArgs"
    }
}
