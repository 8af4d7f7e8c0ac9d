/*
 * Returns the language argument as it is, whatever the auth state and flag.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData

internal fun topBannerLanguages(
    authState: AuthStateData,
    authenticated: Boolean,
    languages: ELanguages
) = languages
