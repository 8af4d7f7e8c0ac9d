/*
 * Shows the user's last-played casino games and, when that list is empty, swaps in an empty-state
 * layout that offers suggested games or a button to the popular category. Two separate paging
 * adapters back the two lists. Both send favorite and show-more taps to the same view model and
 * open the pre-game screen on play. Once the view is set up, the fragment collects three state
 * streams: global auth state, last-played state and suggested-games state. Losing authentication
 * redirects the user to the casino lobby.
 */
package bet.casino.screens.last_played

import android.view.LayoutInflater
import android.view.ViewGroup
import bet.casino.data.ECasinoCategories
import bet.casino.databinding.FragmentLastPlayedGamesBinding
import bet.casino.ui.adapters.CasinoLobbyPagingAdapter
import bet.casino.ui.adapters.decorators.CasinoGameDecorator
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_models.auth.EUserState
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.source.auth.AuthStateManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class LastPlayedGamesFragment : BaseBindingFragment<FragmentLastPlayedGamesBinding>() {

    private val viewModel: LastPlayedGamesViewModel by viewModel()
    /**
     * Both adapters are fields so the state collectors can push data into them long after the
     * views are bound.
     */
    private val lastPlayedAdapter = CasinoLobbyPagingAdapter()
    private val suggestedGamesAdapter = CasinoLobbyPagingAdapter()

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentLastPlayedGamesBinding {
        return FragmentLastPlayedGamesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Binding is nullable, so every view access in this fragment goes through a safe call and
        // silently does nothing when no view is bound.
        binding?.apply {
            rvGames.adapter = lastPlayedAdapter
            rvGames.addItemDecoration(CasinoGameDecorator())
            layoutEmptyState.rvSuggestedGames.adapter = suggestedGamesAdapter
            layoutEmptyState.rvSuggestedGames.addItemDecoration(CasinoGameDecorator())
        }

        lastPlayedAdapter.setActionFavorite {
            // The same handlers serve both lists, so the view model gets only the tapped item and
            // no sign of which list it came from.
            viewModel.favoriteClicked(it)
        }
        lastPlayedAdapter.setActionShowMore {
            viewModel.loadMore(it)
        }
        lastPlayedAdapter.setPlayGame {
            // The route carries the game's display fields along with its id: name, image, vendor,
            // demo support and favorite flag.
            destinationTo(MessageRoute.PreGameRoute(it.gameId, gameName = it.name, isHasDemo = it.isDemoSupport,
                gameImage = it.image, gameVendor = it.vendorName, gameIsFavourite = it.isFavorite))
        }

        suggestedGamesAdapter.setActionFavorite {
            viewModel.favoriteClicked(it)
        }
        suggestedGamesAdapter.setActionShowMore {
            viewModel.loadMore(it)
        }

        suggestedGamesAdapter.setPlayGame {
            destinationTo(
                MessageRoute.PreGameRoute(it.gameId, gameName = it.name, isHasDemo = it.isDemoSupport,
                    gameImage = it.image, gameVendor = it.vendorName, gameIsFavourite = it.isFavorite)
            )
        }

        // The suggested-games collector shows this button only when suggestions come back empty or
        // fail.
        binding?.layoutEmptyState?.btnToPopularGames?.setOnClickListener {
            destinationTo(
                MessageRoute.CasinoScreenRoute(
                    filterId = ECasinoCategories.POPULAR.slug
            ))
        }

        // Called last so the adapters and listeners are already attached when the first state is
        // delivered.
        subscribeOnState()
    }

    private fun subscribeOnState() {
        with(viewModel) {
            AuthStateManager.authState.collectState(this@LastPlayedGamesFragment) {
                // Any auth emission with NO_AUTH sends the user to the lobby category, not back to
                // this screen.
                if (it.currentState == EUserState.NO_AUTH) {
                    destinationTo(
                        MessageRoute.CasinoScreenRoute(
                            filterId = ECasinoCategories.LOBBY.slug
                    ))
                }
            }
            lastPlayedState.collectState(this@LastPlayedGamesFragment) {
                // For Data with an empty list, the empty-state layout is shown and suggestions are
                // requested. Every empty Data emission requests them again. For a non-empty list,
                // the layout is hidden and the games go to the adapter with COMPLETE status.
                if (it is LastPlayedGamesState.Data) {
                    binding?.progressBar.visibleOrGone(false)
                    if (it.games.isEmpty()) {
                        binding?.layoutEmptyState?.root.visibleOrGone(true)
                        viewModel.loadSuggestedGames()
                    } else {
                        binding?.layoutEmptyState?.root.visibleOrGone(false)
                        lastPlayedAdapter.setData(it.games, EStatusPagination.COMPLETE) {}
                    }
                } else if (it is LastPlayedGamesState.Error) {
                    binding?.progressBar.visibleOrGone(false)
                    binding?.layoutEmptyState?.root.visibleOrGone(true)
                } else if (it is LastPlayedGamesState.Loading) {
                    // Loading also hides the empty-state layout, so stale suggestions are not
                    // shown behind the spinner.
                    binding?.progressBar.visibleOrGone(true)
                    binding?.layoutEmptyState?.root.visibleOrGone(false)
                }
            }
            suggestedGamesState.collectState(this@LastPlayedGamesFragment) {
                // Each branch sets the button, the suggestion group and the spinner together, so
                // exactly one of the three is visible per state. For example, Loading shows only
                // the spinner and Error shows only the button.
                if (it is SuggestedGamesState.Data) {
                    if (it.games.isEmpty()) {
                        binding?.layoutEmptyState?.btnToPopularGames.visibleOrGone(true)
                        binding?.layoutEmptyState?.groupSuggestion.visibleOrGone(false)
                        binding?.layoutEmptyState?.progressBarSuggested.visibleOrGone(false)
                    } else {
                        suggestedGamesAdapter.setData(it.games, EStatusPagination.COMPLETE) {}
                        binding?.layoutEmptyState?.btnToPopularGames.visibleOrGone(false)
                        binding?.layoutEmptyState?.groupSuggestion.visibleOrGone(true)
                        binding?.layoutEmptyState?.progressBarSuggested.visibleOrGone(false)
                    }
                } else if (it is SuggestedGamesState.Error) {
                    binding?.layoutEmptyState?.btnToPopularGames.visibleOrGone(true)
                    binding?.layoutEmptyState?.groupSuggestion.visibleOrGone(false)
                    binding?.layoutEmptyState?.progressBarSuggested.visibleOrGone(false)
                } else if (it == SuggestedGamesState.Loading) {
                    binding?.layoutEmptyState?.btnToPopularGames.visibleOrGone(false)
                    binding?.layoutEmptyState?.groupSuggestion.visibleOrGone(false)
                    binding?.layoutEmptyState?.progressBarSuggested.visibleOrGone(true)
                }
            }
        }
    }

}
