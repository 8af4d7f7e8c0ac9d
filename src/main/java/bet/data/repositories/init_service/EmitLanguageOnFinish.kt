/*
 * When initialization finishes, emits the finished user state's locale into the companion
 * languageApp flow.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.Companion.emitLanguageOnFinish(finish: InitService.InitFinish) {
    languageApp.emit(finish.userState.locale)
}
