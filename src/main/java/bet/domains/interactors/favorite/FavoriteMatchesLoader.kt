/*
 * Fetches favorite entries of type ACTION through the interactor's repository, reading a shared
 * force-update flag when called.
 */
package bet.domains.interactors.favorite

import bet.core_models.favorite.EFavoriteType
import kotlin.jvm.internal.Ref

// region top level

internal class FavoriteMatchesLoader(
    private val interactor: FavoriteInteractor,
    private val forceUpdate: Ref.BooleanRef
) {
    /**
     * Offset is fixed at 0, so this always requests from the start.
     */
    suspend fun invoke() = interactor.repo.getData(
        EFavoriteType.ACTION,
        0,
        forceUpdate.element
    )
}

// endregion
