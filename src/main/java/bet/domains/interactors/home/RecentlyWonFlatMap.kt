/*
 * Emits the recently-won state by emitting everything from an inner flow, so each auth and
 * language pair yields one Success state with an empty list.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<HomeContract.RecentlyWonState>.emitRecentlyWonFlow(
    authAndLanguage: Pair<AuthStateData, ELanguages>
) {
    emitAll(flow { emitRecentlyWonSuccess() })
}
