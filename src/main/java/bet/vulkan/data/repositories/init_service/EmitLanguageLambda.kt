/*
 * Publishes the locale from a finished initialization's user state to InitService's languageApp
 * flow.
 */
package bet.vulkan.data.repositories.init_service

import bet.data.repositories.init_service.InitService

internal class EmitLanguageLambda {
    suspend operator fun invoke(finish: InitService.InitFinish) {
        InitService.languageApp.emit(finish.userState.locale)
    }
}
