/*
 * Wraps the news payload together with the reply's status string.
 */
package data.models.profile.news

data class NewsResponse(
    val data: NewsResponseData,
    val status: String
)
