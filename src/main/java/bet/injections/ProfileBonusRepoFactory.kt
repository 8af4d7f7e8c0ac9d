/*
 * Koin definition that builds the profile bonus repository around the bonus GraphQL service it
 * resolves from the scope.
 */
package bet.injections

import bet.data.repositories.profile.bonus.IProfileBonusRepo
import bet.data.repositories.profile.bonus.ProfileBonusRepo
import bet.graphql.web.betting.services.GGWebBonusService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileBonusRepoFactory : Function2<Scope, DefinitionParameters, IProfileBonusRepo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IProfileBonusRepo {
        // The default, unqualified GGWebBonusService binding is used.
        return ProfileBonusRepo(
            scope.get<GGWebBonusService>(
                null,
                null
            )
        )
    }
}
