/*
 * Fetches favorite outriders through the interactor's repository, passing the shared force-update
 * flag's current value.
 */
package bet.domains.interactors.favorite

import kotlin.jvm.internal.Ref

// region top level

internal class FavoriteOutridersLoader(
    private val interactor: FavoriteInteractor,
    private val forceUpdate: Ref.BooleanRef
) {
    suspend fun invoke() = interactor.repo.getDataOutriders(forceUpdate.element)
}

// endregion
