/*
 * Builds a DepositPayoutInteractor from two values the caller passes at injection time plus a
 * deposit-payout repository from the Koin scope.
 */
package bet.injections

import bet.data.repositories.deposit.IDepositPayoutRepository
import bet.domains.interactors.deposit.DepositPayoutInteractor
import bet.domains.interactors.deposit.IDepositPayoutInteractor
import bet.payment.enums.EPaymentType

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DepositPayoutInteractorFactory :
    Function2<Scope, DefinitionParameters, IDepositPayoutInteractor> {
    /**
     * Values are read by index and type, so the call site must pass exactly that order; a missing
     * or wrongly typed entry makes elementAt fail before construction.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IDepositPayoutInteractor {
        // parameters: payment type, then a boolean flag
        return DepositPayoutInteractor(
            params.elementAt<EPaymentType>(0, EPaymentType::class),
            params.elementAt<Boolean>(1, Boolean::class),
            scope.get<IDepositPayoutRepository>()
        )
    }
}
