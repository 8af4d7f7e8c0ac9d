/*
 * Builds a TermsAndConditionsViewModel by resolving TermsAndConditionsRepo from the given Koin
 * scope; the definition parameters are not read.
 */
package bet.injections

import bet.data.repositories.TermsAndConditionsRepo
import bet.ui.dialogs.terms_dialog.TermsAndConditionsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsViewModel =
        TermsAndConditionsViewModel(
            scope.get<TermsAndConditionsRepo>()
        )
}
