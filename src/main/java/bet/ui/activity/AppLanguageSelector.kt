/*
 * Suspending selector that returns the given language unchanged and ignores the refresh flag.
 */
package bet.ui.activity

import bet.core.ELanguages

internal class AppLanguageSelector {
    suspend operator fun invoke(eLanguage: ELanguages, isRefreshCalled: Boolean): ELanguages {
        return eLanguage
    }
}
