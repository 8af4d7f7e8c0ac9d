/*
 * Builds a GamesCollectionViewModel for Koin. The theme slug comes from the String at parameter
 * position 0, and the reducer comes from the scope.
 */
package bet.injections

import bet.casino.screens.games_collection.GamesCollectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GamesCollectionViewModelDefinition :
    Function2<Scope, DefinitionParameters, GamesCollectionViewModel> {

    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters,
    ): GamesCollectionViewModel {

        // Callers must put the slug first, as a String.
        val key = defParams.elementAt<String>(0, String::class)
        return GamesCollectionViewModel(
            themeSlug = key,
            reducer = scope.get(),
        )
    }
}
