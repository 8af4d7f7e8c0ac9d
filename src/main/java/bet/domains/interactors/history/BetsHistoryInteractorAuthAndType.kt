/*
 * Pairs the user's auth state with the chosen bet history type.
 */
package bet.domains.interactors.history

import bet.core_models.auth.AuthStateData
import bet.data.enums.EBetHistoryType

internal fun authAndType(userAuth: AuthStateData, type: EBetHistoryType, flag: Boolean) = userAuth to type
