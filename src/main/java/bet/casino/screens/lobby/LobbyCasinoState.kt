/*
 * Models the casino lobby screen as one of five states: plain loading, loaded games, a category
 * without games, loading games, or an error. Every state except Loading and Error keeps the
 * category list, the selected id and the quest flag.
 */
package bet.casino.screens.lobby

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.listeners.pagining.EStatusPagination

sealed class LobbyCasinoState {
    object Loading : LobbyCasinoState()

    data class Data(
        val categories: List<CasinoCategoryEntity>,
        val data: List<ICasinoGameMarker>,
        val paginationState: EStatusPagination,
        val selectedId: String,
        val casinoQuestEnables: Boolean
    ) : LobbyCasinoState()

    data class EmptyGames(
        val categories: List<CasinoCategoryEntity>,
        val selectedId: String,
        val casinoQuestEnables: Boolean
    ) : LobbyCasinoState()

    /**
     * Has the same fields as Data, so the current games and pagination status are kept while more
     * games load.
     */
    data class LoadingGames(
        val categories: List<CasinoCategoryEntity>,
        val data: List<ICasinoGameMarker>,
        val paginationState: EStatusPagination,
        val selectedId: String,
        val casinoQuestEnables: Boolean
    ) : LobbyCasinoState()

    /**
     * Keeps only the formatted message and drops the categories and selection.
     */
    data class Error(
        val error: TextFormatterUtil
    ) : LobbyCasinoState()
}
