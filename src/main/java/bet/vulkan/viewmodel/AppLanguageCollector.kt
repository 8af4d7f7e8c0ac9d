/*
 * Collects each chosen language and handles it in order: it republishes the value on the view
 * model's language flow, sends it to the init service, then passes its locale to the app-level
 * locale setter.
 */
package bet.vulkan.viewmodel

import bet.core.ELanguages
import bet.GGApp
import bet.data.repositories.init_service.InitService
import kotlinx.coroutines.flow.FlowCollector
import bet.viewmodel.MainActivityViewModel

internal class AppLanguageCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<ELanguages> {
    override suspend fun emit(value: ELanguages) {
        viewModel._appLanguage.emit(value)
        InitService.sendLocale(value)
        GGApp.setNewTransifexLocale(value.locale)
    }
}
