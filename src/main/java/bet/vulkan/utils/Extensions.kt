/*
 * Provides a lazily resolved Koin view model kept in the ViewModelStore of a navigation graph's
 * back stack entry, so every fragment inside that graph gets the same instance until the graph is
 * popped.
 */
package bet.vulkan.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

// View model shared by all destinations of the given navigation graph
inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
    navGraphId: Int,
    qualifier: Qualifier?,
    noinline parameters: ParametersDefinition?
): Lazy<VM> = lazy {
    // Runs only on first access of the Lazy, so by then the fragment needs a NavController and the
    // graph must be on the back stack.
    val store: ViewModelStore = findNavController()
        .getViewModelStoreOwner(navGraphId).viewModelStore
    KoinJavaComponent.getKoin().getViewModel(
        ViewModelParameter(
            VM::class,
            qualifier,
            parameters,
            store
        )
    )
}
