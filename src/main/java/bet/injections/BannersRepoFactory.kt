/*
 * Koin definition that builds the banner repository around the single betting GraphQL service it
 * resolves from the scope.
 */
package bet.injections

import bet.data.repositories.banners.BannersRepo
import bet.data.repositories.banners.IBannerRepo
import bet.graphql.web.betting.services.GGWebBettingService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BannersRepoFactory : Function2<Scope, DefinitionParameters, IBannerRepo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBannerRepo {
        // A null qualifier and null parameters fetch the default, unnamed GGWebBettingService
        // binding by type alone.
        return BannersRepo(
            scope.get<GGWebBettingService>(
                null,
                null
            )
        )
    }
}
