/*
 * Builds a SelectorItemViewModel with no arguments; neither the Koin scope nor the parameters are
 * used.
 */
package bet.injections

import bet.core_ui.dialogs.selectItemDialog.SelectorItemViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectorItemViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): SelectorItemViewModel =
        SelectorItemViewModel()
}
