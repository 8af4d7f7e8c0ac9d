/*
 * Sealed UI state for the favorites screen. Data keeps three separate event lists with their
 * counts, the active EFavoriteType, expand/hide lists, pagination status and display settings such
 * as odd format and locale. Loading and Error cover the other cases. getEvents picks the list for
 * the active type.
 */
package bet.vulkan.ui.states

import bet.core.ELanguages
import bet.core.TextFormatterUtil
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.room.entity.SportEntity
import data.enums.EFavoriteType
import data.enums.OddFormat

sealed class FavoriteState{
    data  class Data(
        val actionEvents: List<IMatchMarker>,
        val outridersEvents: List<IMatchMarker>,
        val resultEvents: List<IMatchMarker>,
        val outridersCount: Int,
        val matchesCount: Int,
        val resultsCount: Int,
        val state: EFavoriteType,
        val topData:  List<TopSportsData>,
        val expand: List<String>,
        val hide: List<String>,
        val paginationState: EStatusPagination,
        val banners: List<ITopBannerMarker>,
        val sportList: List<SportEntity>,
        val isHaveOdds: Boolean,
        val oddFormat: OddFormat,
        val locale: ELanguages

    ): FavoriteState(){
        /**
         * The when has no else, so every EFavoriteType value needs a branch here. For example,
         * state RESULT returns resultEvents and ignores the other two lists.
         */
        fun getEvents(): List<IMatchMarker>{
            return when(state){
                EFavoriteType.ACTION -> actionEvents
                EFavoriteType.RESULT -> resultEvents
                EFavoriteType.OUTRIDERS -> outridersEvents
            }
        }
    }
    /**
     * Carries the type being loaded, defaulting to ACTION when none is given.
     */
    data class Loading(val state: EFavoriteType = EFavoriteType.ACTION): FavoriteState()
    /**
     * The message may be null.
     */
    data class Error(val message: TextFormatterUtil?): FavoriteState()
}
