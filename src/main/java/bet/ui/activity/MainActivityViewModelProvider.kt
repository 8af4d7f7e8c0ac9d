/*
 * Callable factory that obtains MainActivityViewModel through Koin's getViewModel extension on the
 * activity. The owner lambda decides which store holds the instance, and the qualifier and
 * parameters are applied when the view model is created.
 */
package bet.ui.activity

import androidx.appcompat.app.AppCompatActivity

import bet.viewmodel.MainActivityViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> MainActivityViewModel {
    /**
     * The arguments are positional in the order qualifier, owner, class, parameters; reordering
     * them would bind the wrong values or fail to compile.
     */
    override fun invoke(): MainActivityViewModel {
        return activity.getViewModel(
            qualifier,
            owner,
            MainActivityViewModel::class,
            parameters
        )
    }

}
