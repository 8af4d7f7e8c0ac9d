/*
 * Builds the auth-state and language pair that emitTopTournaments takes as input.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData

private suspend inline fun pairTopTournamentsInputs(
    authStateData: AuthStateData,
    splitEventsData: Boolean,
    currentLanguage: ELanguages
): Pair<AuthStateData, ELanguages> =
    authStateData to currentLanguage
