/*
 * Implements the pre-game repository by forwarding to the casino data source and sending null ids
 * as empty strings. Loaded games get their image URLs completed with the file domain. The
 * exception check matches a "name(provider)" key against the current exception list.
 */
package bet.casino.repo

import bet.core.ExceptionGamesContainer
import bet.core.removeSpace
import bet.core_models.casino.CasinoGamePreGameEntity
import bet.source.ICasinoSourceData
import bet.source.addDomainForFiles
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class PreGameRepo(private val source: ICasinoSourceData) : IPreGameRepo {

    override suspend fun getGameById(
        gameId: String?,
        gameSlug: String?,
        isAuthorized: Boolean,
        isHasDemo: Boolean
    ): CasinoGamePreGameEntity {
        // The slug takes precedence, so the id is used only when no slug is given.
        val game =
            if (gameSlug == null) {
                source.getGame(gameId ?: "", isAuthorized, isHasDemo)
            } else {
                source.getGameBySlug(gameSlug, isAuthorized, isHasDemo)
            }
        val pictureWithDomain = game.image.addDomainForFiles()
        val vendorImageUrlWithDomain = game.vendorImageUrl.addDomainForFiles()
        return game.copy(
            image = pictureWithDomain,
            vendorImageUrl = vendorImageUrlWithDomain
        )
    }

    override suspend fun updateFavoriteState(
        gameId: String?,
        isFavorite: Boolean
    ): BaseResult<Boolean> =
        source.updateFavoriteState(gameId ?: "", isFavorite)

    override fun getFavoriteChangedGames(): Flow<List<Pair<String?, Boolean>>> {
        return source.getFavoriteChangedGames()
    }

    override suspend fun getDemoLink(id: String?): BaseResult<String?> {
        return source.getDemoPLayLink(id ?: "")
    }

    override suspend fun getIsGameException(gameName: String?, providerName: String?): Boolean {
        // For game "Slots" and provider "Acme" the key is "Slots(Acme)" before removeSpace. A null
        // part appears as the text "null".
        val searchStr = "$gameName($providerName)".removeSpace()
        val gamesFlow = ExceptionGamesContainer.getExceptionGames?.invoke()
        val games = gamesFlow?.firstOrNull()
        // The result is false when there is no supplier, the flow emits nothing, or the list is
        // empty. Otherwise the match ignores case.
        return games.isNullOrEmpty().not() && games!!.contains(searchStr, true)
    }
}
