package bet.domains.mappers.profile

import bet.data.model.profile.news.NewsItem
import bet.utils.convertToHtml
import bet.utils.deleteHtmlHeader

import data.models.profile.news.NewsResponseItem

fun NewsResponseItem.mapToNewsItem(): NewsItem {
    // The first image of each type is taken, so a response without a preview or detail image
    // throws.
    val previewUrl = "https://news-host.example/" + images.filter { it.type == "preview" }[0].src
    val detailUrl = "https://news-host.example/" + images.filter { it.type == "detail" }[0].src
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
