/*
 * Routes uncaught coroutine failures into the favorites screen state by replacing that state with
 * an error state that carries text built from the exception.
 */
package bet.vulkan.ui.fragments.favorite

import bet.core.errors.createTextError
import bet.ui.state.FavoriteState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import bet.ui.fragments.favorite.FavoriteViewModel

class FavoriteViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FavoriteViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // tryEmit is used because handleException cannot suspend.
        viewModel._stateFlow.tryEmit(FavoriteState.Error(exception.createTextError()))
    }
}
