/*
 * Function object that reads InitService.appLocale anew on each call instead of caching it.
 */
package bet.ui.activity

import bet.core.ELanguages
import bet.data.repositories.init_service.InitService

internal object AppLocaleProvider : () -> ELanguages {
    override fun invoke(): ELanguages {
        return InitService.appLocale
    }
}
