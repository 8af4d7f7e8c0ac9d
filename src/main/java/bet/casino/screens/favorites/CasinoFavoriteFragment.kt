/*
 * Builds a games grid from CasinoFavoriteViewModel's state. It also sends the user to other
 * screens when they choose a game or tap the popular-games button. The adapter's favourite and
 * show-more callbacks go straight to the view model. State changes come back through
 * subscribeOnState, which toggles the views and refills the adapter.
 */
package bet.casino.screens.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import bet.casino.data.ECasinoCategories
import bet.casino.databinding.FragmentCasinoFavoriteBinding
import bet.casino.ui.adapters.CasinoLobbyPagingAdapter
import bet.casino.ui.adapters.decorators.CasinoGameDecorator
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.listeners.pagining.EStatusPagination
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoFavoriteFragment : BaseBindingFragment<FragmentCasinoFavoriteBinding>() {

    private val viewModel: CasinoFavoriteViewModel by viewModel()
    private val adapter = CasinoLobbyPagingAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentCasinoFavoriteBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        // The ?. calls do nothing when binding is null, so no view is touched then.
        binding?.rvGames?.adapter = adapter
        binding?.rvGames?.addItemDecoration(CasinoGameDecorator())

        // The fragment keeps no game list of its own. Taps are forwarded and the result arrives as
        // a new state.
        adapter.setActionFavorite(viewModel::favoriteClicked)
        adapter.setActionShowMore(viewModel::loadMore)
        // The chosen game's id, name and demo flag are passed to the pre-game route.
        adapter.setPlayGame {
            destinationTo(
                MessageRoute.PreGameRoute(
                    gameId = it.gameId,
                    gameName = it.name,
                    isHasDemo = it.isDemoSupport,
                )
            )
        }
        binding?.btnToPopularGames?.setOnClickListener {
            destinationTo(MessageRoute.CasinoScreenRoute(ECasinoCategories.POPULAR.slug))
        }
        // This is called after the adapter and listeners are wired, so the first state fills a
        // configured list.
        subscribeOnState()
    }

    private fun subscribeOnState() {
        viewModel.state.collectState(this) {
            // The state type alone decides these flags. On Error, both content and progress are
            // hidden.
            binding?.clContent?.isVisible = it is CasinoFavoriteState.Data
            binding?.progressBar?.isVisible = it is CasinoFavoriteState.Loading
            when (it) {
                is CasinoFavoriteState.Data -> {
                    // The empty placeholder shows only when Data holds zero games.
                    binding?.flFavoriteEmpty?.isVisible = it.games.isEmpty()
                    // Pagination is always marked COMPLETE here, and the completion lambda is
                    // empty.
                    adapter.setData(
                        games = it.games,
                        paginationState = EStatusPagination.COMPLETE
                    ) {
                    }
                }

                is CasinoFavoriteState.Error -> Unit

                is CasinoFavoriteState.Loading -> Unit
            }
        }
    }
}
