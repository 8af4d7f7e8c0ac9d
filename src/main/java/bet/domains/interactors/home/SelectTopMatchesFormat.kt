/*
 * Chooses the odd format for top matches: the given format is returned as is, whatever the other
 * inputs.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.auth.AuthStateData

internal suspend inline fun selectTopMatchesFormat(
    authStateData: AuthStateData,
    splitEventsData: Boolean,
    currentLanguage: ELanguages,
    oddFormat: OddFormat,
): OddFormat =
    oddFormat
