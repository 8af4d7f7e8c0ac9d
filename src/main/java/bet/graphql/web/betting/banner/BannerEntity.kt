/*
 * Holds the data for one banner and delivers only the first non-null source. setOnLoadDataListener
 * checks the fields in a fixed order (cms, tournament, sportEvent, liveOfTheDay, matchOfTheDay)
 * and calls the matching OnLoadData callback once. If all fields are null, no callback runs. The
 * listener is not stored, so it has to be passed on each call.
 */
package bet.graphql.web.betting.banner

import bet.graphql.web.betting.model.DataOkHttpResponse

import web.betting.GetClassicTopBannerQuery
import web.betting.SportEventLiveOfTheDayQuery
import web.betting.SportEventMatchOfTheDayQuery

class BannerEntity(
    val cms: DataOkHttpResponse? = null,
    val tournament: GetClassicTopBannerQuery.Tournament? = null,
    val sportEvent: GetClassicTopBannerQuery.Sportevent? = null,
    val liveOfTheDay: SportEventLiveOfTheDayQuery.Data? = null,
    val matchOfTheDay: SportEventMatchOfTheDayQuery.Data? = null
) {

    fun setOnLoadDataListener(onLoadData: OnLoadData) {
        if (cms != null) onLoadData.onLoadCMS(cms)
        else if (tournament != null) onLoadData.onLoadTournament(tournament)
        else if (sportEvent != null) onLoadData.onLoadSportEvent(sportEvent)
        else if (liveOfTheDay != null) onLoadData.onLoadLiveOfTheDay(liveOfTheDay)
        else if (matchOfTheDay != null) onLoadData.onLoadMatchOfTheDay(matchOfTheDay)
    }

    /**
     * Each setOnLoadDataListener call invokes at most one of these methods.
     */
    interface OnLoadData {
        fun onLoadCMS(cms: DataOkHttpResponse)
        fun onLoadTournament(tournament: GetClassicTopBannerQuery.Tournament)
        fun onLoadSportEvent(sportEvent: GetClassicTopBannerQuery.Sportevent)
        fun onLoadLiveOfTheDay(liveOfTheDay: SportEventLiveOfTheDayQuery.Data)
        fun onLoadMatchOfTheDay(matchOfTheDay: SportEventMatchOfTheDayQuery.Data)
    }
}
