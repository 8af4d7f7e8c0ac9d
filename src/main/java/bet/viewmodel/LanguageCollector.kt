/*
 * On each language change, updates the translation locale, publishes the language to the view
 * model, then sends the locale to the init service, in that order.
 */
package bet.viewmodel

import bet.GGApp
import bet.core.ELanguages
import bet.data.repositories.init_service.InitService
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<ELanguages> {

    override suspend fun emit(value: ELanguages) {
        GGApp.setNewTransifexLocale(value.locale)
        viewModel._appLanguage.emit(value)
        InitService.sendLocale(value)
    }

}
