/*
 * Maps a news response to NewsItem. It strips the HTML header before converting the content for
 * the preview, keeps the date part before "T", and builds image URLs by prefixing the media host.
 */
package bet.vulkan.domains.mappers.profile

import bet.vulkan.data.model.profile.news.NewsItem
import bet.vulkan.utils.convertToHtml
import bet.vulkan.utils.deleteHtmlHeader
import data.models.profile.news.NewsResponseItem

internal fun NewsResponseItem.mapToNewsItem(): NewsItem {
    val host = "https://media-host.example/"

    return NewsItem(
        id = this.id,
        title = this.title,
        preview = convertToHtml(this.content.deleteHtmlHeader()).toString(),
        date = this.publishDate.substringBefore("T"),
        detailDate = this.publishDate,
        previewImgUrl = this.images.firstOrNull { it.type == "preview" }?.let { host + it.src } ?: "",
        detailImgUrl = this.images.firstOrNull { it.type == "detail" }?.let { host + it.src } ?: ""

    )
}
