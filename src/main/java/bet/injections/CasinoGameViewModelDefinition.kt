package bet.injections

import bet.casino.screens.game.CasinoGameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for CasinoGameViewModel; callers must pass parameters in a fixed order of five
 * positions.
 */
object CasinoGameViewModelDefinition: Function2<Scope, DefinitionParameters, CasinoGameViewModel> {

    override fun invoke(scope: Scope, defParams: DefinitionParameters): CasinoGameViewModel {

        // Positions 0 and 1 are the game id and slug; swapping them still type-checks but passes
        // wrong values.
        val gameId = defParams.elementAt<String?>(0, String::class)

        val gameSlug = defParams.elementAt<String?>(1, String::class)

        val gameHasDemo = defParams.elementAt<Boolean>(2, Boolean::class)

        // Position 3 is read as nullable, so callers may pass null for the favorite flag.
        val gameIsFavorite: Boolean? = defParams.elementAt<Boolean?>(3, Boolean::class)

        val isDemo = defParams.elementAt<Boolean>(4, Boolean::class)

        return CasinoGameViewModel(
            gameId = gameId,
            gameSlug = gameSlug,
            gameHasDemo = gameHasDemo,
            gameIsFavorite = gameIsFavorite,
            isDemo = isDemo,
            interactor = scope.get(),
            kycVerificationMessageInteractor = scope.get(),
            tokensRepo = scope.get(),
        )
    }
}
