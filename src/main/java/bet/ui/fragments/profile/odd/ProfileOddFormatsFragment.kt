/*
 * Shows every odds format in a list with the stored one marked, and closes itself once the user's
 * choice has been saved. The view model's currentFormat feeds the adapter. A tap calls
 * updateOddFormat, and its resultSave signal triggers closeCurrentFragment.
 */
package bet.ui.fragments.profile.odd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.core_models.OddFormat
import bet.databinding.FragmentProfileOddsFormatBinding
import bet.ui.adapters.profile.OddFormatAdapter
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileOddFormatsFragment :
    BaseBindingMainFragment<FragmentProfileOddsFormatBinding>() {

    private val viewModel by viewModel<ProfileOddFormatViewModel>()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentProfileOddsFormatBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentFormat.observe(viewLifecycleOwner) {
            // A new adapter is built each time currentFormat emits, replacing the previous
            // selection state.
            binding?.rvOddFormats?.adapter = initOddFormatAdapter(it)
        }

        viewModel.resultSave.observe(viewLifecycleOwner) {
            closeCurrentFragment()
        }
    }

    private fun initOddFormatAdapter(selectedOddFormat: OddFormat) =
        OddFormatAdapter(OddFormat.values().map {
            // Only the entry equal to the loaded format is flagged as selected.
            OddFormatAdapter.OddFormatItem(it, it == selectedOddFormat)
        }) {
            viewModel.updateOddFormat(it.oddFormat)
        }
}
