/*
 * Fetches news pages and details through the repository and turns them into UI states, turning any
 * exception into an error state. Each news page is merged into a list kept across calls. That list
 * is deduplicated by entry id and sorted newest first, so the returned list holds every item
 * loaded so far. Call clearData before asking for the first page of a new search, or items from
 * earlier loads stay in the result.
 */
package bet.vulkan.domains.interactors.profile.news

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.profile.news.NewsDetailsItem
import bet.vulkan.data.model.profile.news.NewsItem
import bet.vulkan.data.model.profile.news.NewsResponseNew
import bet.vulkan.data.repositories.profile.news.IProfileNewsRepository
import bet.vulkan.ui.state.NewsDetailsState
import bet.vulkan.ui.state.NewsState

import java.time.OffsetDateTime
import java.time.ZoneId

import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

class ProfileNewsInteractor(
    private val repo: IProfileNewsRepository
) : IProfileNewsIteractor {

    /**
     * Holds the entries from all pages loaded since the last clearData. Each mapped page replaces
     * it with a new list.
     */
    private var currentMatches = mutableListOf<GetNewsQuery.New>()

    override suspend fun getNews(input: SearchNewsInputTypeInput?): NewsState {
        // The request and the mapping are both guarded, so a failure becomes NewsState.Error.
        return try {
            val data = repo.getNews(input)
            NewsState.Data(mapToNewsResponseItem(data))
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            NewsState.Error(e.message.toString())
        }
    }

    override suspend fun getNewsDetails(newsId: String): NewsDetailsState {
        return try {
            // Details do not touch the accumulated page list.
            val item = mapToNewsDetailsItem(repo.getNewsDetails(newsId))
            NewsDetailsState.Data(newsDetailsItem = item)
        } catch (e: Exception) {
            NewsDetailsState.Error(e.message.toString())
        }
    }

    override fun clearData() {
        currentMatches.clear()
    }

    private fun mapToNewsResponseItem(data: GetNewsQuery.Data): NewsResponseNew {
        // An empty page ends paging: zero new entries gives COMPLETE, and any entries give NEXT.
        val nextPagingAvailable = data.news.news.isEmpty()
        val nextPaging = if (nextPagingAvailable) EStatusPagination.COMPLETE else EStatusPagination.NEXT

        // Entries already held come first, so when an id repeats, the copy already held wins. For
        // example, held [A, B] plus page [B, C] gives A, B, C before sorting. A publish date that
        // fails to parse throws, and getNews then returns an error.
        currentMatches = (currentMatches + data.news.news).distinctBy { it.newsEntry.id }
            .sortedByDescending { OffsetDateTime.parse(it.newsEntry.publishDate.toString()).atZoneSameInstant(
                ZoneId.systemDefault()).toLocalDateTime() }
            .toMutableList()

        return NewsResponseNew(
            data.news.count,
            data.relevantCurrency,
            nextPaging,
            currentMatches.map {
                NewsItem(
                    it.newsEntry.id,
                    it.newsEntry.title,
                    it.newsEntry.content,
                    it.newsEntry.publishDate.toString(),
                    it.newsEntry.endDate.toString(),
                    it.newsEntry.previewPictureId,
                    it.newsEntry.previewPictureId
                )
            }
        )
    }

    private fun mapToNewsDetailsItem(data: GetNewsDetailQuery.Data): NewsDetailsItem {
        return NewsDetailsItem(
            data.newsDetail.newsDetail.parsedContent,
            data.newsDetail.newsDetail.title,
            data.newsDetail.newsDetail.detailPictureId,
            data.newsDetail.newsDetail.publishDate.toString()
        )

    }
}
