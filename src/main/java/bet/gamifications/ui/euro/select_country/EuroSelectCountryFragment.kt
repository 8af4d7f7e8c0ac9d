/*
 * Shows a tournament's teams and sends row taps and the confirm button to the view model as
 * events. It renders every state the view model emits. The toolbar either closes the screen or
 * opens the FAQ sheet. The effect and state collectors are started only after the views are wired
 * up. A NavigateToGame effect moves on to the Euro route with onboarding switched on.
 */
package bet.gamifications.ui.euro.select_country

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import bet.gamifications.ui.adapters.euro.SelectCountryAdapter
import bet.gamifications.ui.euro.faq_banner.BottomFaqEuroWidget
import bet.gemifications.R
import bet.gemifications.databinding.FragmentEuroSelectCountryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EuroSelectCountryFragment: BaseBindingFragment<FragmentEuroSelectCountryBinding>() {
    private val viewModel: EuroSelectCountryViewModel by viewModel()
    /**
     * The adapter is built with the fragment, but the lambda reads the lazy view model only when a
     * row is tapped.
     */
    private val adapter = SelectCountryAdapter { viewModel.setEvent(EuroSelectCountryContract.Events.CountryClicked(it)) }
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEuroSelectCountryBinding {
        return FragmentEuroSelectCountryBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.rvCountries?.adapter = adapter
        binding?.toolBar?.bindActionToolbar(
            R.string.gamification__choose_the_team,
            actionIconId = R.drawable.ic_info_circle_fill,
            onBackPressed = ::closeCurrentFragment,
            onActionClickListener = {
                BottomFaqEuroWidget.show(parentFragmentManager)
            },
            actionIconColorId = R.color.primary_orange,
        )

        binding?.btSelectCountry?.setOnClickListener {
            viewModel.setEvent(EuroSelectCountryContract.Events.SelectCountryClicked)
        }
        subscribeEffect()
        subscribeState()
    }

    private fun subscribeState() {
        // Each state is rendered in full: visibility, list data and button enablement are all
        // reset, so no view keeps a value from an earlier state.
        viewModel.uiState.collectState(this) { state ->
            binding?.content?.isVisible = state.processState == EuroSelectCountryContract.ProcessState.Success
            binding?.progressBar?.isVisible = state.processState == EuroSelectCountryContract.ProcessState.Loading
            adapter.setData(state.countries)
            // The confirm button stays disabled while selectedId is null, that is, until a country
            // has been chosen.
            binding?.btSelectCountry?.isEnabled = state.selectedId != null

            // An error is shown once as a toast and then the screen closes, so the user never
            // stays on a failed list.
            if (state.processState is EuroSelectCountryContract.ProcessState.Error) {
                Toast
                    .makeText(
                        requireContext(),
                        state.processState.error.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    )
                    .show()
                closeCurrentFragment()
            }
        }
    }

    private fun subscribeEffect() {
        viewModel.effect.collectState(this) { effect ->
            handleEffect(effect)
        }
    }

    private fun handleEffect(effect: EuroSelectCountryContract.Effect) {
        when(effect) {
            EuroSelectCountryContract.Effect.NavigateToGame -> {
                // Onboarding starts because this effect follows a confirmed team selection.
                return destinationTo(
                    MessageRoute.Euro(startOnboarding = true)
                )
            }
        }
    }
}
