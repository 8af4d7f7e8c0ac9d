/*
 * On a StateLocale event, loads sports through InitService's loadSports and suspends until it
 * completes.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.loadSportsOnLocale(locale: InitService.StateLocale) {
    loadSports()
}
