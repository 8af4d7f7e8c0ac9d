/*
 * Builds a ProfileLanguageViewModel from two scope-resolved dependencies, the DataStoreRepo and
 * the PlatformService, passed in that order. The definition parameters are not read.
 */
package bet.injections

import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.viewmodel.profile.ProfileLanguageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLanguageViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLanguageViewModel =
        ProfileLanguageViewModel(
            scope.get<DataStoreRepo>(),
            scope.get<PlatformService>()
        )
}
