/*
 * Shows the project's language list with the current locale marked and saves the picked language
 * through the view model. Once the save reports a result, it closes itself and opens the home
 * route.
 */
package bet.ui.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import base.BaseBindingMainFragment

import bet.R
import bet.core.languagesListByProject
import bet.core.navigation.MessageRoute
import bet.data.repositories.init_service.InitService
import bet.databinding.FragmentAppLanguageBinding
import bet.ui.adapters.profile.AppLanguageAdapter
import bet.viewmodel.profile.ProfileLanguageViewModel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

class ProfileAppLanguageFragment : BaseBindingMainFragment<FragmentAppLanguageBinding>() {

    private val adapter = AppLanguageAdapter()

    private val languageVM: ProfileLanguageViewModel by viewModel()

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentAppLanguageBinding =
        FragmentAppLanguageBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()

        binding?.toolbar?.bindSimpleToolbar(R.string.profile__app_language) {
            requireActivity().onBackPressed()
        }

        binding?.rvLanguages?.adapter = adapter
        // Each tap in the list goes straight to saving, with no confirmation step.
        adapter.result = { languageVM.saveLanguage(it) }

        // first() reads the current locale once, so later locale emissions do not reset the marked
        // row.
        lifecycleScope.launch {
            adapter.setData(languagesListByProject, InitService.localeUpdate.first().locale)
        }

        // Any emission, whatever its value, ends this screen and navigates home.
        languageVM.resultSave.observe(viewLifecycleOwner) {
            closeCurrentFragment()
            destinationTo(MessageRoute.Home())
        }
    }

    /**
     * The adapter is a fragment field that outlives the view, so detaching it before super lets
     * the recycler view release it.
     */
    override fun onDestroyView() {
        binding?.rvLanguages?.adapter = null
        super.onDestroyView()
    }
}
