/*
 * Holds the theme-format screen of the profile section: it inflates its view binding and can build
 * a ThemeTypeAdapter whose rows come from every EThemeType value, with the given theme marked as
 * selected. The ProfileCommonViewModel comes from Koin's sharedViewModel, so it is scoped to the
 * hosting activity and shared with the other fragments there.
 */
package bet.ui.fragments.profile.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.data.enums.EThemeType
import bet.databinding.FragmentProfileThemeFormatBinding
import bet.ui.adapters.profile.ThemeTypeAdapter
import bet.viewmodel.profile.ProfileCommonViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class ThemeTypeFragment : BaseBindingMainFragment<FragmentProfileThemeFormatBinding>() {

    /**
     * Lazily resolved on first access, which must happen after the fragment is attached to its
     * activity.
     */
    private val viewModel: ProfileCommonViewModel by sharedViewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileThemeFormatBinding {
        return FragmentProfileThemeFormatBinding.inflate(
            inflater,
            container,
            attachToParent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initThemeAdapter(typeTheme: EThemeType): ThemeTypeAdapter {
        return ThemeTypeAdapter(createThemeList(typeTheme)) {

        }
    }

    private fun createThemeList(selectedItem: EThemeType): List<ThemeTypeAdapter.ThemeTypeItem> {
        val list = arrayListOf<ThemeTypeAdapter.ThemeTypeItem>()

        // Rows follow the enum's declaration order, and at most one row is selected, the one equal
        // to selectedItem; each title is resolved through getString from the enum's resource id.
        EThemeType.values().forEach {
            ThemeTypeAdapter.ThemeTypeItem(
                getString(it.title),
                isSelected = it == selectedItem,
            ).also(list::add)
        }

        return list
    }
}
