/*
 * Lists the available theme types for the profile screen as adapter items, with the current type
 * flagged as selected. The view model is resolved through Koin and scoped to the profile
 * navigation graph rather than to this fragment. createThemeList supplies the rows, and
 * initThemeAdapter wraps them in a ThemeTypeAdapter with an empty click handler.
 */
package bet.vulkan.ui.fragments.profile.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.EThemeType
import bet.vulkan.databinding.FragmentProfileThemeFormatBinding
import bet.vulkan.ui.adapter.profile.ThemeTypeAdapter
import bet.vulkan.viewmodel.profile.ProfileCommonViewModel
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

class ThemeTypeFragment : BaseBindingFragment<FragmentProfileThemeFormatBinding>() {

    // Shared with the other screens of the profile navigation graph
    private val viewModel: ProfileCommonViewModel by lazy {
        // The store belongs to the back-stack entry of the R.id.profile graph, so the first access
        // needs a NavController whose back stack holds that graph; being lazy, this runs only
        // then.
        val viewModelStore = findNavController().getViewModelStoreOwner(R.id.profile).viewModelStore
        KoinJavaComponent.getKoin().getViewModel(
            ViewModelParameter(ProfileCommonViewModel::class, null, null, viewModelStore)
        )
    }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentProfileThemeFormatBinding {

        return FragmentProfileThemeFormatBinding.inflate(inflater, container, attachToParent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initThemeAdapter(typeTheme: EThemeType) = ThemeTypeAdapter(
        createThemeList(typeTheme)
    ) {

    }

    private fun createThemeList(selectedItem: EThemeType): List<ThemeTypeAdapter.ThemeTypeItem> {
        val items = selectedItem
        return mutableListOf<ThemeTypeAdapter.ThemeTypeItem>().apply {
            // Gives one item per enum constant in declaration order, and only the constant equal
            // to selectedItem is flagged true; getString needs the fragment attached to a context.
            EThemeType.values().forEach { type ->
                add(ThemeTypeAdapter.ThemeTypeItem(getString(type.title), type == items))
            }
        }
    }
}
