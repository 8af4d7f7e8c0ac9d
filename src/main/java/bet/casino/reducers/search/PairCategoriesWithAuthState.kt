/*
 * Reduces three upstream values to the categories and auth state pair that
 * LoadSearchStateOnCategoriesAndAuth consumes.
 */
package bet.casino.reducers.search

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity

/**
 * Drops the language and keeps only categories and the current auth state; the language still
 * makes upstream combine re-fire on change.
 */
internal class PairCategoriesWithAuthState :
    suspend (ELanguages, AuthStateData, List<CasinoCategoryEntity>) -> Pair<List<CasinoCategoryEntity>, EUserState> {

    /**
     * Only currentState is taken from AuthStateData; its other fields never reach the pair.
     */
    override suspend fun invoke(
        lang: ELanguages,
        authStateData: AuthStateData,
        categories: List<CasinoCategoryEntity>,
    ): Pair<List<CasinoCategoryEntity>, EUserState> = categories to authStateData.currentState
}
