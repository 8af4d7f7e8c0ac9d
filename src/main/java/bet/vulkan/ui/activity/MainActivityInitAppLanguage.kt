/*
 * Suspending helper that returns the locale it is given, unchanged.
 */
package bet.vulkan.ui.activity

import bet.core.ELanguages

private suspend fun initAppLanguage(appLocale: ELanguages, isLogged: Boolean) = appLocale
