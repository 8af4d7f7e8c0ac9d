/*
 * Koin definition that builds the profile news repository around the same bonus GraphQL service
 * type the bonus repository uses.
 */
package bet.injections

import bet.data.repositories.profile.news.IProfileNewsRepository
import bet.data.repositories.profile.news.ProfileNewsRepository
import bet.graphql.web.betting.services.GGWebBonusService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileNewsRepositoryFactory : Function2<Scope, DefinitionParameters, IProfileNewsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IProfileNewsRepository {
        // With a null qualifier, the lookup returns whatever unnamed GGWebBonusService binding the
        // scope holds.
        return ProfileNewsRepository(
            scope.get<GGWebBonusService>(
                null,
                null
            )
        )
    }
}
