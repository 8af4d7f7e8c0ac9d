/*
 * Builds a DepositPayoutViewModel for Koin. The payment type and closing flag read from the
 * caller's parameters are passed on, in the same order, to the interactor's definition.
 */
package bet.injections

import bet.domains.interactors.deposit.IDepositPayoutInteractor
import bet.payment.enums.EPaymentType
import bet.ui.fragments.deposit.DepositPayoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object DepositPayoutViewModelDefinition:
    Function2<Scope, DefinitionParameters, DepositPayoutViewModel> {

    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ): DepositPayoutViewModel {

        val startType = defParams.elementAt<EPaymentType>(0, EPaymentType::class)
        val blockClosing =  defParams.elementAt<Boolean>(1, Boolean::class)
        val interactor = scope.get<IDepositPayoutInteractor>{
            // The order startType, blockClosing must match the positions the interactor's
            // definition reads.
            parametersOf(startType, blockClosing)
        }

        return DepositPayoutViewModel(interactor)
    }
}
