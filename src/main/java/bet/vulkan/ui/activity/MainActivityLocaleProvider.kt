/*
 * Provider that asks InitService for the current app locale on each call.
 */
package bet.vulkan.ui.activity

import bet.core.ELanguages
import bet.data.repositories.init_service.InitService

private object MainActivityLocaleProvider : Function0<ELanguages> {
    override fun invoke(): ELanguages = InitService.getAppLocale()
}
