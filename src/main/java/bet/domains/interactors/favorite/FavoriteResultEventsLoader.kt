/*
 * Fetches favorite entries of type RESULT through the interactor's repository, honoring a shared
 * force-update flag.
 */
package bet.domains.interactors.favorite

import bet.core_models.favorite.EFavoriteType
import kotlin.jvm.internal.Ref

// region top level

internal class FavoriteResultEventsLoader(
    private val interactor: FavoriteInteractor,
    private val forceUpdate: Ref.BooleanRef
) {
    /**
     * Offset is read from the interactor on each call, so paging follows that field's current
     * value.
     */
    suspend fun invoke() = interactor.repo.getData(
        EFavoriteType.RESULT,
        interactor.offset,
        forceUpdate.element
    )
}

// endregion
