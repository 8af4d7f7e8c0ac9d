/*
 * Builds a SupportChatViewModel from the DataStoreRepo resolved in the given Koin scope, ignoring
 * the definition parameters.
 */
package bet.injections

import bet.source.DataStoreRepo
import bet.viewmodel.support.SupportChatViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SupportChatViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): SupportChatViewModel =
        SupportChatViewModel(
            scope.get<DataStoreRepo>()
        )
}
