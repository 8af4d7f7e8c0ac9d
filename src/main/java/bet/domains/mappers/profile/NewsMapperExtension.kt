package bet.domains.mappers.profile

import bet.data.model.profile.news.NewsItem
import bet.utils.convertToHtml
import bet.utils.deleteHtmlHeader

import data.models.profile.news.NewsResponseItem

fun NewsResponseItem.mapToNewsItem(): NewsItem {
    // The first image of each type is taken; a response without a preview or detail image gives
    // an empty link.
    val previewUrl = images.firstOrNull { it.type == "preview" }?.let { "https://news-host.example/" + it.src } ?: ""
    val detailUrl = images.firstOrNull { it.type == "detail" }?.let { "https://news-host.example/" + it.src } ?: ""
    val html = content.deleteHtmlHeader().convertToHtml().toString()
    // Keeps only the calendar part of an ISO timestamp, e.g. "2020-01-02T10:00" becomes
    // "2020-01-02".
    val date = publishDate.substringBefore("T")
    return NewsItem(
        id = id,
        title = title,
        content = html,
        publishDate = date,
        publishDateTime = publishDate,
        imagePreviewLink = previewUrl,
        imageDetailLink = detailUrl
    )
}
