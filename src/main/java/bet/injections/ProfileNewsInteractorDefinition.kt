/*
 * Supplies Koin with the profile news interactor, typed as IProfileNewsIteractor and built only
 * from the news repository resolved in the scope.
 */
package bet.injections

import bet.data.repositories.profile.news.IProfileNewsRepository
import bet.domains.interactors.profile.news.IProfileNewsIteractor
import bet.domains.interactors.profile.news.ProfileNewsInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileNewsInteractorDefinition : Function2<Scope, DefinitionParameters, IProfileNewsIteractor> {
    /**
     * Nothing is read from the parameters; the scope must already hold an IProfileNewsRepository.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IProfileNewsIteractor = ProfileNewsInteractor(
        scope.get<IProfileNewsRepository>()
    )
}
