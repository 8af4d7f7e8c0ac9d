/*
 * Creates a FeedbackInteractor whose only dependency is the Firebase data source resolved from the
 * Koin scope.
 */
package bet.injections

import bet.domains.interactors.profile.feedback.FeedbackInteractor
import bet.domains.interactors.profile.feedback.IFeedbackInteractor
import bet.source.firebase.IFirebaseDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackInteractorFactory : Function2<Scope, DefinitionParameters, IFeedbackInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IFeedbackInteractor {
        // The named argument binds by parameter name, so reordering the constructor is harmless,
        // but renaming firebaseDataSource breaks this call.
        return FeedbackInteractor(
            firebaseDataSource = scope.get<IFirebaseDataSource>()
        )
    }
}
