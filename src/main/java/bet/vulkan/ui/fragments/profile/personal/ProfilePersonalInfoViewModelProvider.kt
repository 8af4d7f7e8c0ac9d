/*
 * Resolves ProfilePersonalInfoViewModel through Koin's getViewModel for the fragment. It passes
 * along the optional qualifier, the owner supplier and the optional parameters unchanged.
 */
package bet.vulkan.ui.fragments.profile.personal

import androidx.fragment.app.Fragment

import bet.viewmodel.ProfilePersonalInfoViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class ProfilePersonalInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ProfilePersonalInfoViewModel>{
    /**
     * Runs the Koin lookup again on every invoke. The owner function is passed along rather than
     * called here.
     */
    override fun invoke(): ProfilePersonalInfoViewModel {
        return fragment.getViewModel( qualifier, owner , ProfilePersonalInfoViewModel::class, parameters)
    }

}
