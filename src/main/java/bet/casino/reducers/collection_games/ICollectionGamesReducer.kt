package bet.casino.reducers.collection_games

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.games_collection.GamesCollectionState

import kotlinx.coroutines.flow.Flow

/**
 * The state methods return flows; loadMore and favoriteClicked are suspend calls without a result.
 */
interface ICollectionGamesReducer {
    suspend fun getGamesByThemeState(themeSlug:String): Flow<out GamesCollectionState>
    suspend fun createGamesByThemeState(isAuth:Boolean,themeSlug:String): Flow<out GamesCollectionState>
    suspend fun loadMore(themeSlug: String)
    suspend fun favoriteClicked(game: ICasinoGameMarker)
    /** The title of the collection (game theme) with this slug; null when there is none. */
    suspend fun getThemeTitle(themeSlug: String): String?
}
