/*
 * Bundles the auth state and language into one Pair, auth state first.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData

internal fun popularCasinoGamesAuthAndLanguages(
    data: AuthStateData,
    languages: ELanguages
) = data to languages
