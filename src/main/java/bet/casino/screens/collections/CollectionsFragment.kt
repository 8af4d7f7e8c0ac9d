/*
 * Shows the casino collections list and keeps it in step with the view model's state flow.
 * onCreateView inflates the binding, and onViewCreated attaches the adapter and toolbar, then
 * collects state. The progress bar is visible only while loading. Data fills the list with themes,
 * while EmptyGames and Error both show a single empty placeholder row. Tapping a theme navigates
 * by its slug, and the binding is cleared when the view is destroyed.
 */
package bet.casino.screens.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.casino.R
import bet.casino.data.games.EmptySearchObject
import bet.casino.databinding.FragmentCasinoCollectionsBinding
import bet.casino.ui.adapters.CollectionsAdapter
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import kotlin.collections.listOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectionsFragment :
    BaseBindingFragment<FragmentCasinoCollectionsBinding>() {

    private val viewModel: CollectionsViewModel by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCasinoCollectionsBinding {
        return FragmentCasinoCollectionsBinding.inflate(inflater, container, attachToParent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This stores the binding in the shared field that onViewCreated and the state callback
        // read, so the !! below holds because the field was just assigned.
        binding = FragmentCasinoCollectionsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvCollections?.adapter = adapter

        binding?.toolBar?.bindSimpleToolbar(
            R.string.casino_collections,
            backIconId = R.drawable.ic_arrow_back_collections,
            onBackPressed = requireActivity()::onBackPressed
        )

        // Every state other than Loading hides the progress bar, including Data, Error and
        // EmptyGames.
        viewModel.getState().collectState(this, action = { state ->
            binding?.progressBar?.visibility = if (state is CollectionsState.Loading) View.VISIBLE
            else View.GONE

            when (state) {
                is CollectionsState.Data -> adapter.setData(state.games)
                is CollectionsState.EmptyGames -> adapter.setData(
                    listOf(
                        EmptySearchObject(R.string.casino_collections_empty)
                    )
                )

                is CollectionsState.Error -> {
                    // Error renders the same placeholder as EmptyGames, and the state's formatted
                    // error text is not used here.
                    adapter.setData(listOf(EmptySearchObject(R.string.casino_collections_empty)))
                }

                else -> {
                    //do nothing
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding?. calls elsewhere do nothing, though adapter.setData still runs.
        binding = null
    }

    /**
     * This is initialized at construction, so it exists before onViewCreated attaches it, and each
     * tap routes to the theme's slug.
     */
    val adapter = CollectionsAdapter { theme ->
        destinationTo(MessageRoute.GamesCollection(theme.slug))
    }

}
