/*
 * Lists the app's languages with the current one marked, and saves the user's pick through the
 * view model. The list comes from languagesListByProject, and the current locale is the first
 * value of InitService.localeUpdate, read in a coroutine. When the view model reports a save
 * result, the fragment closes itself and moves to the bets route.
 */
package bet.vulkan.ui.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import bet.core.languagesListByProject
import bet.core.navigation.MessageRoute
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.databinding.FragmentAppLanguageBinding
import bet.vulkan.ui.adapters.profile.AppLanguageAdapter
import bet.vulkan.viewmodel.profile.ProfileLanguageViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileAppLanguageFragment : BaseBindingFragment<FragmentAppLanguageBinding>() {

    private val languageVM: ProfileLanguageViewModel by viewModel()

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached if the
     * view is rebuilt.
     */
    private val adapter = AppLanguageAdapter()

    override fun getBinging(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppLanguageBinding {
        return FragmentAppLanguageBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        binding?.toolbar?.let { toolbar ->
            val hostActivity = requireActivity()
            toolbar.bindSimpleToolbar(R.string.profile__app_language) {
                hostActivity.onBackPressed()
            }
        }

        binding?.rvLanguages?.adapter = adapter
        adapter.setResult {
            // Each pick the adapter reports is passed straight to the view model to save.
            languageVM.saveLanguage(it)
        }

        // Runs in the fragment's lifecycle scope, not the view's, so the list is filled only after
        // the first locale value arrives.
        lifecycleScope.launch {
            val appLanguages = languagesListByProject

            // first() suspends until one value is emitted and then stops collecting, so later
            // locale changes do not refresh the marked language.
            val currentLanguage = InitService.localeUpdate.first()
            adapter.setData(appLanguages, currentLanguage.locale)
        }


        languageVM.resultSave.observe(viewLifecycleOwner, Observer {
            // The screen is closed before navigating, and this happens on every save result
            // whatever its value.
            closeCurrentFragment()
            destinationTo(MessageRoute.Bets)
        })
    }
}
