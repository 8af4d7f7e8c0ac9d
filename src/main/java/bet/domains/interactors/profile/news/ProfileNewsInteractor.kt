/*
 * Turns repository news queries into UI states, and any thrown exception becomes an Error state
 * carrying its message. News pages build up across calls in one list, so each getNews result holds
 * every entry received so far, without duplicate ids and sorted by publish date. clearData empties
 * that list; until it is called, entries from an earlier search stay in later results.
 */
package bet.domains.interactors.profile.news

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.profile.news.NewsDetailsItem
import bet.data.model.profile.news.NewsItem
import bet.data.model.profile.news.NewsResponseNew
import bet.data.repositories.profile.news.IProfileNewsRepository
import bet.ui.state.NewsDetailsState
import bet.ui.state.NewsState
import java.time.OffsetDateTime
import java.time.ZoneId
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

class ProfileNewsInteractor(private val repo: IProfileNewsRepository) : IProfileNewsIteractor {

    /**
     * Shared state across getNews calls, holding every entry since construction or the last
     * clearData. It is replaced by a new merged list on each page.
     */
    private var currentMatches = mutableListOf<GetNewsQuery.New>()

    override suspend fun getNews(input: SearchNewsInputTypeInput): NewsState {
        return try {
            val data = repo.getNews(input)
            NewsState.Data(mapToNewsResponseItem(data))
        } catch (e: Exception) {
            // When the exception has no message, toString on the null yields the text "null".
            NewsState.Error(e.message.toString())
        }
    }

    override suspend fun getNewsDetails(newsId: String): NewsDetailsState {
        return try {
            val data = repo.getNewsDetails(newsId)
            NewsDetailsState.Data(mapToNewsDetailsItem(data))
        } catch (e: Exception) {
            NewsDetailsState.Error(e.message.toString())
        }
    }

    override fun clearData() {
        currentMatches.clear()
    }

    private fun mapToNewsResponseItem(data: GetNewsQuery.Data): NewsResponseNew {
        // An empty page means the server has nothing more, so paging is marked COMPLETE. Any
        // non-empty page yields NEXT, even if all of its entries were already held.
        val paginationStatus = if (data.news.news.isEmpty()) {
            EStatusPagination.COMPLETE
        } else EStatusPagination.NEXT
        // Merge the new page into the accumulated list, drop duplicates by id, newest first
        currentMatches = (currentMatches + data.news.news)
            .distinctBy { it.newsEntry.id }
            .sortedByDescending {
                // Parses publishDate as an ISO offset date-time and converts it to local time for
                // ordering. A value that fails to parse throws, and getNews turns that into an
                // Error state.
                OffsetDateTime.parse(it.newsEntry.publishDate.toString())
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            }
            .toMutableList()

        val relevantCurrency = data.relevantCurrency

        // count is passed through from the server response, not the size of the merged list. For
        // example, it stays the same when a page adds only duplicates.
        return NewsResponseNew(
            count = data.news.count,
            currency =relevantCurrency,
            pagingStatus = paginationStatus,
            newsItem = currentMatches.map { it ->
                NewsItem(
                    id = it.newsEntry.id,
                    title = it.newsEntry.title,
                    content = it.newsEntry.content,
                    publishDate = it.newsEntry.publishDate.toString(),
                    publishDateTime = it.newsEntry.endDate.toString(),
                    imagePreviewLink = it.newsEntry.previewPictureId,
                    imageDetailLink = it.newsEntry.previewPictureId
                )
            }
        )
    }

    /**
     * Copies the detail fields one to one, with publishDate turned into its string form.
     */
    private fun mapToNewsDetailsItem(data: GetNewsDetailQuery.Data): NewsDetailsItem {
        return NewsDetailsItem(
            parsedContent = data.newsDetail.newsDetail.parsedContent,
            title = data.newsDetail.newsDetail.title,
            detailPictureId = data.newsDetail.newsDetail.detailPictureId,
            publishDate = data.newsDetail.newsDetail.publishDate.toString()
        )
    }
}
