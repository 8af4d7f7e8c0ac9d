/*
 * Bundles the auth state and language into one Pair for the recently-won stream.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData

internal fun recentlyWonAuthAndLanguages(data: AuthStateData, languages: ELanguages) = data to languages
