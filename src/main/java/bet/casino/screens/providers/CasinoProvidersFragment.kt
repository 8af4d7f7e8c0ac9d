/*
 * Shows the casino provider list and opens a provider's games when an item is tapped. The view is
 * inflated into `binding`, and the adapter is attached. The fragment then collects the view
 * model's state, switching between the progress bar and the list. Only a Data state pushes
 * providers into the adapter.
 */
package bet.casino.screens.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.casino.databinding.FragmentCasinoProvidersBinding
import bet.casino.ui.adapters.CasinoProvidersAdapter
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoProvidersFragment : BaseBindingFragment<FragmentCasinoProvidersBinding>() {
    private val viewModel: CasinoProvidersViewModel by viewModel()
    /**
     * A tapped provider's id, name and vendors go into the games route, so that screen needs no
     * further lookup.
     */
    private val adapter: CasinoProvidersAdapter = CasinoProvidersAdapter() { provider ->
        destinationTo(MessageRoute.CasinoProviderGames(provider.id, provider.name, provider.vendors))
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCasinoProvidersBinding {
        return FragmentCasinoProvidersBinding.inflate(inflater, container, attachToParent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the view is returned, so the later `binding?` calls in
        // onViewCreated can find the views.
        return FragmentCasinoProvidersBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before collecting starts, so the first Data state already has a
        // list to fill.
        binding?.rvProviders?.adapter = adapter

        viewModel.state.collectState(this) { state ->
            binding?.progressBar?.setVisibility(if (state is CasinoProvidersState.Loading) View.VISIBLE else View.GONE)
            binding?.rvProviders?.setVisibility(if(state is CasinoProvidersState.Data) View.VISIBLE else View.GONE)

            when (state) {
                is CasinoProvidersState.Loading -> {

                }
                is CasinoProvidersState.Data -> {
                    adapter.setData(state.providers)
                }
                is CasinoProvidersState.Error -> {

                }
            }
        }
    }
}
