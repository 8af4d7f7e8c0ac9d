package bet.domains.interactors.favorite

import bet.core_models.favorite.EFavoriteType

// region top level

internal class FavoriteStateSelector {
    // Ignores the boolean and passes the favorite type through
    suspend operator fun invoke(forceUpdate: Boolean, favoriteType: EFavoriteType) = favoriteType
}

// endregion
