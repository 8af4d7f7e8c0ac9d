/*
 * Rethrows the received BaseError; the category-list return type only fits the function shape.
 */
package bet.source

import bet.core.errors.BaseError
import web.cms.GetGameCategoriesQuery

internal object GameCategoriesErrorRethrower : Function1<BaseError, List<GetGameCategoriesQuery.GamesCategory>> {
    override fun invoke(error: BaseError): List<GetGameCategoriesQuery.GamesCategory> {
        throw error
    }
}
