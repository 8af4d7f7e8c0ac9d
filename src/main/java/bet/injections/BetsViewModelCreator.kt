/*
 * Builds a BetsViewModel for Koin: three dependencies are resolved from the given scope, and two
 * values come from the caller's definition parameters.
 */
package bet.injections

import bet.core.enums.EBetFilter
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.sport.IBetsInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.fragments.bets.BetsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetsViewModelCreator {
    /**
     * Parameters are read by position, so the caller must pass the String first and the EBetFilter
     * second.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): BetsViewModel =
        BetsViewModel(
            scope.get<IBetsInteractor>(),
            scope.get<InitService>(),
            scope.get<IKycVerificationMessageInteractor>(),
            parameters.component1<String>(),
            parameters.component2<EBetFilter>()
        )
}
