/*
 * Builds the favorite-state stream for one favorite tab: each new odd format or update event
 * reloads the state through FavoriteInteractor with the locale fixed at construction.
 */
package bet.domains.interactors.favorite

import bet.core.ELanguages
import bet.core_models.favorite.EFavoriteType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// region top level

class LoadFavoriteStateOnTab(
    private val interactor: FavoriteInteractor,
    private val locale: ELanguages
) {
    // Re-combines the odd format and update events for the selected favorite type
    suspend fun invoke(
        self: FlowCollector<Any?>,
        favoriteType: EFavoriteType
    ) {
        // The flag is a shared mutable box so the combiner and loaders read one value; it starts
        // true so the first load is forced.
        val forceUpdate = Ref.BooleanRef()
        forceUpdate.element = true
        // combine waits until both sources have emitted once and then reruns the loader on any
        // emission. The update event's value is ignored, and the same forceUpdate box goes to
        // every run, so a change the loader makes to it is seen by the next run.
        self.emitAll(
            combine(
                interactor.getOddFormatAsFlow(),
                interactor.updateEvents,
                { format, _ -> interactor.loadFavoriteState(format, favoriteType, forceUpdate, locale) }
            )
        )
    }
}

// endregion
