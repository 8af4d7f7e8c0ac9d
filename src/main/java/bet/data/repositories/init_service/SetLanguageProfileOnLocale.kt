/*
 * On a StateLocale event, passes that same locale on to setLanguageUserProfile for the profile.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.setLanguageProfileOnLocale(locale: InitService.StateLocale) {
    setLanguageUserProfile(locale)
}
