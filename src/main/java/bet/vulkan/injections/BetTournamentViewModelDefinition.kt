/*
 * Builds a BetTournamentViewModel for Koin, passing the slug given at injection time on to the
 * tournament interactor lookup so the interactor is created for the same slug.
 */
package bet.vulkan.injections

import bet.vulkan.domains.interactors.bet_tournament.IBetTournamentInteractor
import bet.vulkan.ui.fragments.bet_tournament.BetTournamentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetTournamentViewModelDefinition : Function2<Scope, DefinitionParameters, BetTournamentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BetTournamentViewModel {
        // The caller must pass the slug as the first parameter; Koin throws if no parameter is at
        // that index.
        val slug: String = parameters.elementAt(0, String::class)
        return BetTournamentViewModel(
            scope.get(IBetTournamentInteractor::class, null, BetTournamentSlugParameters(slug)),
        )
    }
}
