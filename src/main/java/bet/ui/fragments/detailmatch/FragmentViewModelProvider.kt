/*
 * Resolves a view model through Koin's getViewModel for the fragment on each call, passing the
 * stored qualifier, owner supplier and parameters.
 */
package bet.ui.fragments.detailmatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Always requests DetailMatchViewModel, even though the declared return type is the general
     * ViewModel.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, DetailMatchViewModel::class, parameters)
}
