/*
 * Shows the games of one casino provider in a list, driven by a view model state flow. The view
 * model is built from three fragment arguments, and the adapter's callbacks send show-more, select
 * and favourite actions back to it, while play opens a pre-game route. Each collected state
 * toggles the progress bar and the list, and a data state fills the adapter and sets the toolbar
 * title. Error and loading states change only visibility.
 */
package bet.casino.screens.provider_games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import bet.casino.databinding.FragmentProviderGamesBinding
import bet.casino.ui.adapters.CasinoLobbyPagingAdapter
import bet.casino.ui.adapters.decorators.CasinoGameDecorator
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.listeners.pagining.EStatusPagination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProviderGamesFragment : BaseBindingFragment<FragmentProviderGamesBinding>() {

    companion object {
        const val PROVIDER_ID_KEY = "PROVIDER_ID_KEY"
        const val PROVIDER_NAME_KEY = "PROVIDER_NAME_KEY"
        const val VENDOR_IDS_KEY = "VENDOR_IDS_KEY"
    }

    /**
     * Missing arguments fall back to an empty id, an empty name and an empty vendor list, so the
     * view model is always created even without a bundle.
     */
    private val viewModel: ProviderGamesViewModel by viewModel {
        parametersOf(
            arguments?.getString(PROVIDER_ID_KEY) ?: "",
            arguments?.getString(PROVIDER_NAME_KEY) ?: "",
            arguments?.getStringArray(VENDOR_IDS_KEY)?.toList() ?: emptyList<String>()
        )
    }
    /**
     * Held at fragment level, so the same adapter instance is reattached when the view is
     * recreated.
     */
    private val gamesAdapter: CasinoLobbyPagingAdapter = CasinoLobbyPagingAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentProviderGamesBinding =
        FragmentProviderGamesBinding.inflate(inflater, container, attachToParent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated here and stored in `binding`, which the later steps read through
        // null-safe calls.
        val binding = FragmentProviderGamesBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvProviderGames?.adapter = gamesAdapter
        binding?.rvProviderGames?.addItemDecoration(CasinoGameDecorator())

        gamesAdapter.setActionShowMore {
            viewModel.loadMore()
        }

        gamesAdapter.setSelectGame {
            viewModel.selectGame(it)
        }

        gamesAdapter.setActionFavorite {
            viewModel.favoriteClicked(it)
        }

        // Passes the tapped game's id, name, demo flag, image, vendor and favourite flag on to the
        // pre-game route.
        gamesAdapter.setPlayGame {
            destinationTo(
                MessageRoute.PreGameRoute(
                    gameId = it.gameId,
                    gameName = it.name,
                    isHasDemo = it.isDemoSupport,
                    gameImage = it.image,
                    gameVendor = it.vendorName,
                    gameIsFavourite = it.isFavorite,
                )
            )
        }

        // Visibility is set before the `when`, so an error state hides both the progress bar and
        // the list.
        viewModel.state.collectState(this) {
            binding?.progressBar?.isVisible = it is ProviderGamesState.Loading
            binding?.rvProviderGames?.isVisible = it is ProviderGamesState.Data
            when (it) {
                is ProviderGamesState.Data -> {
                    // Pagination is always marked complete and scroll is ignored, so more games
                    // are requested only through the show-more action.
                    gamesAdapter.setData(
                        games = it.games,
                        paginationState = EStatusPagination.COMPLETE,
                        onScrolled = { }
                    )
                    // The toolbar is rebound on every data emission, and its back action pops the
                    // navigation back stack.
                    binding?.toolBarTitleBack?.bindSimpleToolbar(
                        title = it.providerName,
                        onBackPressed = {
                            findNavController().popBackStack()
                        }
                    )
                }

                is ProviderGamesState.Error -> {}

                is ProviderGamesState.Loading -> {}
            }
        }
    }
}
