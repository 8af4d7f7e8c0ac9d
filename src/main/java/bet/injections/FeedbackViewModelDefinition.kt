/*
 * Koin factory that builds FeedbackViewModel from one dependency resolved in the scope. Any
 * definition parameters are ignored.
 */
package bet.injections

import bet.viewmodel.profile.feedback.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = FeedbackViewModel(
        scope.get()
    )
}
