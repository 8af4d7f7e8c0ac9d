/*
 * Displays one games collection as a list, driven by a Koin view model keyed by the collection
 * string from the fragment arguments. The view model's title flow feeds the toolbar, and its state
 * flow decides which of the progress bar, game list or empty layout is visible. Adapter callbacks
 * send favourite clicks and show-more requests to the view model and open a pre-game route for a
 * played game. The binding is set in onCreateView and cleared in onDestroyView, so view access
 * goes through null-safe calls.
 */
package bet.casino.screens.games_collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.casino.R
import bet.casino.databinding.FragmentCasinoGamesCollectionBinding
import bet.casino.ui.adapters.GameCollectionsAdapter
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GamesCollectionFragment :
    BaseBindingFragment<FragmentCasinoGamesCollectionBinding>() {

    companion object {
        const val GAME_COLLECTION = "GAME_COLLECTION"
    }

    /**
     * Created lazily on first access; if the arguments bundle or the GAME_COLLECTION key is
     * missing, the view model receives null.
     */
    private val viewModel: GamesCollectionViewModel by viewModel { parametersOf(arguments?.getString(GAME_COLLECTION)) }
    val adapter = GameCollectionsAdapter()
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentCasinoGamesCollectionBinding.inflate(inflater, container, attachToParent)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentCasinoGamesCollectionBinding.inflate(layoutInflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvGames?.adapter = adapter
        // The route carries the collection's slug; the toolbar shows the collection's title.
        viewModel.title.collectState(this) { title ->
            binding?.toolBar?.bindSimpleToolbar(
                title = title.orEmpty(),
                backIconId = R.drawable.ic_arrow_back_collections,
                onBackPressed = requireActivity()::onBackPressed
            )
        }

        viewModel.state.collectState(this) { state: GamesCollectionState ->

            binding?.progressBar?.visibility =
                if (state is GamesCollectionState.Loading) View.VISIBLE else View.GONE
            binding?.rvGames?.visibility =
                if (state is GamesCollectionState.Data) View.VISIBLE else View.GONE
            binding?.emptyGamesLayout?.visibility =
                if (state is GamesCollectionState.EmptyGames || state is GamesCollectionState.Error) View.VISIBLE else View.GONE

            // These callbacks are reassigned on every emitted state, each assignment replacing the
            // previous lambda.
            adapter.actionFavorite = {
                viewModel.favoriteClicked(it)
            }

            adapter.playGame = {
                destinationTo(
                    MessageRoute.PreGameRoute(
                        gameId = it.gameId,
                        gameName = it.name,
                        isHasDemo = it.isDemoSupport,
                        gameImage = it.image,
                        gameVendor = it.vendorName,
                        gameIsFavourite = it.isFavorite
                    )
                )
            }

            when (state) {
                is GamesCollectionState.Data -> {
                    adapter.setData(state.games)
                    // Show-more is wired only once a Data state arrives, and from then on it
                    // forwards to loadMore.
                    adapter.actionShowMore = {
                        viewModel.loadMore()
                    }
                }
                is GamesCollectionState.EmptyGames,
                is GamesCollectionState.Loading,
                is GamesCollectionState.Error -> {}
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any later callbacks then skip their
        // view updates through the safe calls.
        binding = null
    }

}
