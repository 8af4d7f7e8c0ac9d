/*
 * Rethrows the BaseError it receives, so the CasinoGamePreGameEntity return type is never
 * produced.
 */
package bet.source

import bet.core.errors.BaseError
import bet.core_models.casino.CasinoGamePreGameEntity

internal object GameBySlugErrorRethrower : Function1<BaseError, CasinoGamePreGameEntity> {
    override fun invoke(error: BaseError): CasinoGamePreGameEntity {
        throw error
    }
}
