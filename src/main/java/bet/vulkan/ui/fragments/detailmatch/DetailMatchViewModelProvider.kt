/*
 * Callable factory that returns the DetailMatchViewModel for a fragment through Koin's
 * getViewModel. It forwards an optional qualifier, an owner supplier and optional parameters, and
 * adds nothing of its own.
 */
package bet.vulkan.ui.fragments.detailmatch

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import bet.ui.fragments.detailmatch.DetailMatchViewModel

class DetailMatchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> DetailMatchViewModel {

    override fun invoke(): DetailMatchViewModel {
        // Repeated calls for the same owner get the instance already held in that owner's
        // ViewModelStore.
        return fragment.getViewModel(
            qualifier,
            owner,
            DetailMatchViewModel::class,
            parameters,
        )
    }
}
