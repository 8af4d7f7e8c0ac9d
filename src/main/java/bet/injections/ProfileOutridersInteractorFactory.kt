/*
 * Builds a ProfileOutridersInteractor from the outriders profile repository and the sport DAO
 * resolved from the current Koin scope.
 */
package bet.injections

import bet.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.domains.interactors.profile.outriders.IProfileOutridersInteractor
import bet.domains.interactors.profile.outriders.ProfileOutridersInteractor
import bet.room.dao.SportDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileOutridersInteractorFactory : Function2<Scope, DefinitionParameters, IProfileOutridersInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IProfileOutridersInteractor {
        // Repository first, DAO second, matching the constructor by position; injection parameters
        // are ignored.
        return ProfileOutridersInteractor(scope.get<IOutridersProfileRepo>(), scope.get<SportDao>())
    }
}
