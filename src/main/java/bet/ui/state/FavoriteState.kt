/*
 * States for the favorites screen: Loading, Error with a nullable message, and Data holding a full
 * snapshot. Data keeps the action, outriders and result lists together with their separate counts.
 * Its state field alone picks which list getEvents returns.
 */
package bet.ui.state

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.wrappers.TopSportsData

sealed class FavoriteState {
    object Loading : FavoriteState()
    data class Error(val message: TextFormatterUtil?) : FavoriteState()
    data class Data(
        val actionEvents: List<IMatchMarker>,
        val outridersEvents: List<IMatchMarker>,
        val resultEvents: List<IMatchMarker>,
        val outridersCount: Int,
        val matchesCount: Int,
        val resultsCount: Int,
        val state: EFavoriteType,
        val topData: List<TopSportsData>,
        val expand: List<String>,
        val hide: List<String>,
        val paginationState: EStatusPagination,
        val sportList: List<SportEntity>,
        val isHaveOdds: Boolean,
        val oddFormat: OddFormat,
        val locale: ELanguages
    ) : FavoriteState() {
        /**
         * The when covers every EFavoriteType value without an else, so a new enum constant fails
         * to compile here until it is mapped to a list.
         */
        fun getEvents() : List<IMatchMarker> = when (state) {
            EFavoriteType.ACTION -> actionEvents
            EFavoriteType.RESULT -> resultEvents
            EFavoriteType.OUTRIDERS -> outridersEvents
        }
    }
}
