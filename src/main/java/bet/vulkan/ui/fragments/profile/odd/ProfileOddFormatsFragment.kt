/*
 * Lists every OddFormat value with the stored one checked, and closes itself once a new choice is
 * saved. currentFormat from the view model builds the adapter. Tapping an item calls
 * updateOddFormat, whose resultSave emission closes the fragment through MainActivity.
 */
package bet.vulkan.ui.fragments.profile.odd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentProfileOddsFormatBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapter.profile.OddFormatAdapter
import bet.vulkan.ui.adapter.profile.OddFormatAdapter.OddFormatItem
import data.enums.OddFormat
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileOddFormatsFragment: BaseBindingFragment<FragmentProfileOddsFormatBinding>() {
    private val viewModel: ProfileOddFormatViewModel by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileOddsFormatBinding = FragmentProfileOddsFormatBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentFormat.observe(viewLifecycleOwner) {
            // A fresh adapter is built on each currentFormat emission instead of updating the
            // existing one. The assignment is skipped while binding is null.
            binding?.rvOddFormats?.adapter = initOddFormatAdapter(it)
        }
        // Reacts to any emission, whatever its value. Nothing happens if the host activity is not
        // a MainActivity.
        viewModel.resultSave.observe(viewLifecycleOwner) {
            (requireActivity() as? MainActivity)?.closeCurrentFragment()
        }
    }

    private fun initOddFormatAdapter(
        selectedOddFormat: OddFormat
    ) = OddFormatAdapter(data = OddFormat.values()
        .map {
            OddFormatItem(
                oddFormat = it,
                isChecked = it == selectedOddFormat
            )
        }
    ) {
        // The click only saves. The list is not redrawn, because currentFormat is loaded once in
        // the view model's init.
        viewModel.updateOddFormat(it.oddFormat)
    }
}
