/*
 * One page of news results with a count, a currency and pagination status.
 */
package bet.data.model.profile.news

import bet.core_ui.listeners.pagining.EStatusPagination

data class NewsResponseNew (
    val count: Int,
    val currency: String,
    val pagingStatus: EStatusPagination,
    val newsItem: List<NewsItem>
)
