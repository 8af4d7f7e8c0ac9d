/*
 * Builds a BetTournamentViewModel for Koin by reading a slug at parameter position 0 and resolving
 * the interactor with it.
 */
package bet.injections

import bet.domains.interactors.bet_tournament.IBetTournamentInteractor
import bet.ui.fragments.bet_tournament.BetTournamentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object BetTournamentViewModelDefinition : Function2<Scope, DefinitionParameters, BetTournamentViewModel>{

    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters,
    ): BetTournamentViewModel {
        val slug = defParams.elementAt<String>(0, String::class)
        // The slug never reaches the view model directly; it only goes to the interactor's
        // definition through parametersOf.
        val interactor = scope.get<IBetTournamentInteractor> { parametersOf(slug) }
        return BetTournamentViewModel(interactor)
    }
}
