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

        // Positions 0 and 1 are the game URL and slug; swapping them still type-checks but passes
        // wrong values.
        val gameUrl = defParams.elementAt<String>(0, String::class)

        val gameSlug = defParams.elementAt<String>(1, String::class)

        val freeSpinMode = defParams.elementAt<Boolean>(2, Boolean::class)

        // Positions 3 and 4 are read as nullable, so callers may pass null for mobile and favorite
        // flags.
        val isMobile: Boolean? = defParams.elementAt<Boolean?>(3, Boolean::class)

        val isFavorite: Boolean? = defParams.elementAt<Boolean?>(4, Boolean::class)

        return CasinoGameViewModel(
            gameUrl = gameUrl,
            gameSlug = gameSlug,
            freeSpinMode = freeSpinMode,
            isMobile = isMobile,
            isFavorite = isFavorite,
            kycMsgInteractor = scope.get(),
            casinoGameInteractor = scope.get(),
            casinoSourceData = scope.get(),
        )
    }
}
