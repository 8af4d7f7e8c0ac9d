/*
 * Saves the language's locale value, not the enum itself, under USER_LANGUAGE.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences
import bet.core.ELanguages

internal fun MutablePreferences.setAppLanguage(language: ELanguages) {
    set(DataStoreRepo.USER_LANGUAGE, language.locale)
}
